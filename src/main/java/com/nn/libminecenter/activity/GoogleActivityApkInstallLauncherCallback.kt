/*
 * Handles the result of the APK installer screen started from GoogleActivity, judging success by
 * the installed version code and ignoring the ActivityResult. Inside the activity's coroutine
 * scope it hides the install dialog, reads the current task from the InstallerManager singleton,
 * and checks the installed version code against the task's. On failure it reports a cancel and
 * shows a failure dialog, using the MIUI-specific one on MIUI. On success it resets the download
 * state if the APK is gone, refreshes the item and tip, reports success and shows a dialog. Each
 * dialog's callback clears isInstallRunning and starts the next queued task.
 */
package com.nn.libminecenter.activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.nn.common.utils.ApkUtils
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.GameFileUtil
import com.nn.libinstall.service.InstallerManager
import com.nn.libinstall.utils.MiuiUtils
import java.io.File
import kotlinx.coroutines.launch

class GoogleActivityApkInstallLauncherCallback(
    private val activity: GoogleActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // lifecycleScope cancels this work if the activity is destroyed before the dialogs appear.
        activity.lifecycleScope.launch {
            activity.hideInstallDialog()
            // The task may be null, so it is read with ?. everywhere.
            val task = InstallerManager.getInstance().mInstallingTask
            val currentVer = ApkUtils.getVersionCode(activity, task?.packName)
            // Not installed, or installed with another version than the task expects: the install failed
            if (currentVer <= 0 || (task?.versionCode != null && task.versionCode != currentVer)) {
                InstallerManager.getInstance().reportInstallCancel(task?.packName)
                if (MiuiUtils.isMiui()) {
                    DialogUtil.showXiaoMiDialog(activity) {
                        InstallerManager.getInstance().isInstallRunning = false
                        InstallerManager.getInstance().startInstallNextTask()
                    }
                } else {
                    DialogUtil.showDialog(
                        activity,
                        null,
                        "安装失败",
                        false,
                        activity.getString(com.nn.libdownload.R.string.ok),
                        false
                    ) {
                        InstallerManager.getInstance().isInstallRunning = false
                        InstallerManager.getInstance().startInstallNextTask()
                    }
                }
            } else {
                if (task != null) {
                    // Rebuilds the local APK path from the task's game id, version, download URL
                    // and location.
                    val filePath =
                        GameFileUtil.getFilePath(
                            task.gameBaseId,
                            task.versionCode,
                            task.downloadUrl,
                            task.location
                        )
                    // A blank path and a missing file both reset that game's entry in mGameMap.
                    if (filePath.isNullOrBlank()) {
                        val currentBean = activity.mGameMap[task.gameBaseId]
                        currentBean?.state = activity.resetDownloadState(task.gameBaseId)
                    } else if (!File(filePath).exists()) {
                        val currentBean = activity.mGameMap[task.gameBaseId]
                        currentBean?.state = activity.resetDownloadState(task.gameBaseId)
                    }
                }
                // Runs even with a null task, passing a null id here and an empty one to
                // updateTip.
                activity.updateItem(task?.gameBaseId)
                activity.updateTip(task?.gameBaseId.orEmpty())
                InstallerManager.getInstance().reportInstallSuccess(task?.packName)
                DialogUtil.showDialog(
                    activity,
                    null,
                    "安装成功",
                    false,
                    activity.getString(com.nn.libminecenter.R.string.ok),
                    false
                ) {
                    InstallerManager.getInstance().isInstallRunning = false
                    InstallerManager.getInstance().startInstallNextTask()
                }
            }
        }
    }
}
