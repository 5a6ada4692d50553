/*
 * Runs after an install attempt ends. It counts the install as successful only if the task's
 * package reports a positive version code that matches the task's own code, when it has one.
 * Success may reset the task's download state and reports success. Failure reports a cancel.
 * Either way a dialog is shown whose action frees the installer for its next task, and the data is
 * then reloaded under the mutex.
 */
package com.nn.libdownload.activity

import com.nn.common.utils.ApkUtils
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.GameFileUtil
import com.nn.libdownload.R
import com.nn.libinstall.service.InstallerManager
import com.nn.libinstall.utils.MiuiUtils

import java.io.File

suspend fun DownloadManagerActivity.handleInstallResult() {
    hideInstallDialog()
    val mInstallingTask = InstallerManager.getInstance().mInstallingTask
    val versionCode = ApkUtils.getVersionCode(this, mInstallingTask?.packName)

    // Installed package must exist and match the task's version code, if the task has one
    val installSuccess = if (versionCode > 0) {
        // For example, an installed code of 12 succeeds when the task's code is 12 or null, or
        // when there is no task, and fails when the task's code is 11.
        mInstallingTask == null || mInstallingTask.versionCode == null || mInstallingTask.versionCode == versionCode
    } else {
        false
    }

    if (installSuccess) {
        mInstallingTask?.let { currentTask ->
            val filePath = GameFileUtil.getFilePath(
                currentTask.gameBaseId,
                currentTask.versionCode,
                currentTask.downloadUrl,
                currentTask.location
            )
            // The downloaded file is gone, so its download state is reset
            if (filePath.isNullOrBlank() || !File(filePath).exists()) {
                currentTask.state = resetDownloadState(currentTask.gameBaseId)
            }
        }
        InstallerManager.getInstance().reportInstallSuccess(mInstallingTask?.packName)
        DialogUtil.showDialog(this, null, "安装成功", false, getString(R.string.ok), false, InstallFinishedAction)
    } else {
        InstallerManager.getInstance().reportInstallCancel(mInstallingTask?.packName)
        // On MIUI the failure shows a separate dialog instead of the plain failure message.
        if (MiuiUtils.isMiui()) {
            DialogUtil.showXiaoMiDialog(this, XiaoMiDismissAction)
        } else {
            DialogUtil.showDialog(this, null, "安装失败", false, getString(R.string.ok), false, InstallFailedDismissAction)
        }
    }
    // Runs on both paths, so the reloaded data reflects any reset download state.
    reloadDataLocked()
}
