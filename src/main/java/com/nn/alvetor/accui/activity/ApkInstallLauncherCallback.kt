/*
 * Handles the result of the install screen opened from the game detail page. It judges success by
 * reading the installed version code of the task's package, not by the activity result. On success
 * it reloads the page's download state and resets or deletes the saved download record, depending
 * on whether the APK file is still on disk. It then refreshes the binding and reports success;
 * otherwise it reports a cancel. Every branch ends in a dialog whose callback clears
 * InstallerManager's running flag and starts the next queued install.
 */
package com.nn.alvetor.accui.activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.nn.common.net.download.DownloadState
import com.nn.common.utils.ApkUtils
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.GameFileUtil
import com.nn.alvetor.R
import com.nn.libinstall.service.InstallerManager
import com.nn.libinstall.utils.MiuiUtils
import kotlinx.coroutines.launch
import java.io.File

/**
 * 游戏详情页安装APK后的结果回调
 */
internal class ApkInstallLauncherCallback(private val activity: GameDetailActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Runs in the activity's lifecycle scope, so the work is cancelled if the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            activity.hideInstallDialog()

            val installerManager = InstallerManager.getInstance()
            val installingTask = installerManager.mInstallingTask
            val packName = installingTask?.packName
            val versionCode = ApkUtils.getVersionCode(activity, packName)
            val taskVersionCode = installingTask?.versionCode
            // Success needs an installed version above 0 that equals the task's version when the
            // task has one. For example, task 120 with 120 installed passes, but 119 installed
            // goes to the cancel branch.
            if (versionCode > 0 && (taskVersionCode == null || taskVersionCode == versionCode)) {//安装成功
                activity.mState = activity.loadGameState()
                // The APK path is built from game data, so without it this reports failure but
                // still advances the queue.
                if (activity.mGame == null) {
                    DialogUtil.showDialog(activity, null, "安装失败，请重试", false, activity.getString(R.string.ok), false) {
                        installerManager.isInstallRunning = false
                        installerManager.startInstallNextTask()
                    }
                    return@launch
                }

                installingTask?.run {
                    val filePath = GameFileUtil.getFilePath(activity.mGame!!.gameBaseId, activity.mGame!!.versionCode, activity.mGame!!.downloadUrl, activity.mGame!!.location)
                    if (filePath != null) {
                        val apkFile = File(filePath)
                        // The APK is gone, so the record is reset to IDLE with zero progress and
                        // saved.
                        if (!apkFile.exists()) {
                            activity.mState?.apply {
                                this.state = DownloadState.IDLE
                                this.fileLength = 0
                                this.downloadedLength = 0
                                this.percent = 0
                                this.formatProgress = null
                                this.formatSpeed = null
                                activity.downloadViewModel.saveDownloadInfo(this)
                            }
                        }
                    } else {
                        // With no path for this game, the saved record is deleted and the
                        // in-memory state is cleared.
                        activity.mState?.let { activity.downloadViewModel.deleteDownloadInfo(it.gameBaseId) }
                        activity.mState = null
                    }
                }
                // Pushes the possibly reset or null state to the layout before the success dialog.
                activity.binding.state = activity.mState
                installerManager.reportInstallSuccess(activity.mGame!!.packName)
                DialogUtil.showDialog(activity, null, "安装成功", false, activity.getString(R.string.ok), false) {
                    installerManager.isInstallRunning = false
                    installerManager.startInstallNextTask()
                }
            } else {
                installerManager.reportInstallCancel(packName)
                // MIUI gets its own dialog instead of the plain failure message, and both release
                // the queue the same way.
                if (MiuiUtils.isMiui()) {
                    DialogUtil.showXiaoMiDialog(activity) {
                        installerManager.isInstallRunning = false
                        installerManager.startInstallNextTask()
                    }
                } else {
                    DialogUtil.showDialog(activity, null, "安装失败", false, activity.getString(R.string.ok), false) {
                        installerManager.isInstallRunning = false
                        installerManager.startInstallNextTask()
                    }
                }
            }
        }
    }
}
