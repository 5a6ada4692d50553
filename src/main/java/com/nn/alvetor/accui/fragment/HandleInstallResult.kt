/*
 * Handles the end of an APK install. It compares the installed version of the current installer
 * task's package with the task's expected version to decide between failure and success, reports
 * the result to InstallerManager, and shows a result dialog. On success it also checks the game's
 * download state and refreshes its list item. In every branch, the dialog callback clears
 * isInstallRunning and then starts the next queued task, so the install queue only moves on from
 * that callback.
 */
package com.nn.alvetor.accui.fragment

import com.nn.common.utils.ApkUtils
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.GameFileUtil
import com.nn.alvetor.R
import com.nn.libinstall.service.InstallerManager
import com.nn.libinstall.utils.MiuiUtils
import java.io.File

/**
 * 安装结果回调处理
 */
internal suspend fun LocalGameFragment.handleInstallResult() {
    hideInstallDialog()
    val task = InstallerManager.getInstance().mInstallingTask
    val versionCode = ApkUtils.getVersionCode(requireContext(), task?.packName)
    // The install counts as failed when the looked-up version is 0 or less, or when the task names
    // a different version (for example, task 6 and installed 5); a task with a null version
    // accepts any positive installed version.
    if (versionCode <= 0L || (task?.versionCode != null && task.versionCode != versionCode)) {
        // 安装失败
        InstallerManager.getInstance().reportInstallCancel(task?.packName)
        if (MiuiUtils.isMiui()) {
            DialogUtil.showXiaoMiDialog(requireContext()) {
                InstallerManager.getInstance().isInstallRunning = false
                InstallerManager.getInstance().startInstallNextTask()
            }
        } else {
            DialogUtil.showDialog(
                requireContext(),
                null,
                "安装失败",
                false,
                getString(R.string.ok),
                false
            ) {
                InstallerManager.getInstance()
                    .isInstallRunning = false
                InstallerManager.getInstance()
                    .startInstallNextTask()
            }
        }
    } else {
        // 安装成功
        if (task != null) {
            val path = GameFileUtil.getFilePath(
                task.gameBaseId,
                task.versionCode,
                task.downloadUrl,
                task.location
            )
            // If the downloaded package file is gone, or no path is known, the task's state is
            // replaced with the reset download state for that game.
            if (path.isNullOrBlank() || !(File(path).exists())) {
                task.state = resetDownloadState(task.gameBaseId)
            }
            // Only games tracked in installingGames get their list item refreshed.
            val gameBean = installingGames.get(task.gameBaseId)
            if (gameBean != null) {
                binding.gmsLayout.updateItemDownloadInfo(gameBean)
            }
        }
        InstallerManager.getInstance().reportInstallSuccess(task?.packName)
        DialogUtil.showDialog(
            requireContext(),
            null,
            "安装成功",
            false,
            getString(R.string.ok),
            false
        ) {
            InstallerManager.getInstance()
                .isInstallRunning = false
            InstallerManager.getInstance()
                .startInstallNextTask()
        }
    }
}
