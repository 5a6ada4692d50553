/*
 * Connects installer callbacks to GoogleActivity's install dialog and game list. Progress
 * callbacks show or hide the dialog. A single-APK install is handed to the activity's result
 * launcher. The success and failure callbacks wait until the activity is resumed. They then hide
 * the dialog and show a result dialog. Closing that dialog clears InstallerManager's
 * isInstallRunning flag and starts the next queued task, so each queued install waits for the user
 * to dismiss the previous result.
 */
package com.nn.libminecenter.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.nn.common.utils.CLog
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.GameFileUtil
import com.nn.libinstall.service.InstallerManager
import com.nn.libinstall.utils.MiuiUtils
import com.nn.libminecenter.R
import java.io.File

class GoogleActivityInitListener(private val activity: GoogleActivity) : InstallerManager.InstallStateCallback() {

    override fun onInstallSingleApk(apkInstallIntent: Intent) {
        CLog.d("onInstallSingleApk...")
        // The dialog is shown before the system install screen is launched, so it is already up
        // when control returns to the activity.
        activity.showInstallDialog("正在安装...")
        activity.apkInstallLauncher.launch(apkInstallIntent)
    }

    override fun onInstallationSuccess(gameBaseId: String?, packageName: String?) {
        super.onInstallationSuccess(gameBaseId, packageName)
        CLog.d("onInstallationSuccess--->gameBaseId=$gameBaseId,packageName=$packageName")
        // launchWhenResumed suspends this block until the activity is at least RESUMED. This keeps
        // dialogs from being shown while the activity is in the background, such as behind the
        // system installer.
        activity.lifecycleScope.launchWhenResumed {
            activity.hideInstallDialog()

            // Reset the download state when the downloaded package file is gone
            activity.mGameMap[gameBaseId]?.let { gameBean ->
                val filePath = GameFileUtil.getFilePath(gameBean.gameBaseId, gameBean.versionCode, gameBean.downloadUrl, gameBean.location)
                // A blank path and a missing file both reset the game's state. This only happens
                // if gameBaseId is in mGameMap. An existing file leaves the state unchanged.
                if (filePath.isNullOrBlank()) {
                    gameBean.state = activity.resetDownloadState(gameBean.gameBaseId)
                } else {
                    if (!File(filePath).exists()) {
                        gameBean.state = activity.resetDownloadState(gameBean.gameBaseId)
                    }
                }
            }
            // This runs even when gameBaseId is not in mGameMap.
            activity.updateItem(gameBaseId)
            DialogUtil.showDialog(
                activity,
                null,
                "安装成功",
                false,
                activity.getString(com.nn.libdownload.R.string.ok),
                false
            ) {
                // The queue moves on only after the user dismisses the success dialog.
                InstallerManager.getInstance().isInstallRunning = false
                InstallerManager.getInstance().startInstallNextTask()
            }
        }
    }

    override fun onInstallationFailed(gameBaseId: String?, errors: Array<String>) {
        activity.lifecycleScope.launchWhenResumed {
            activity.hideInstallDialog()
            // On MIUI a dedicated dialog replaces the error message, whatever errors holds.
            if (MiuiUtils.isMiui()) {
                DialogUtil.showXiaoMiDialog(activity) {
                    InstallerManager.getInstance().isInstallRunning = false
                    InstallerManager.getInstance().startInstallNextTask()
                }
            } else {
                // Only the first error is shown. With an empty array, the queue moves on at once
                // without any dialog.
                if (errors.isNotEmpty()) {
                    CLog.e("onInstallationFailed:" + errors[0])
                    DialogUtil.showDialog(
                        activity,
                        "安装失败",
                        errors[0],
                        false,
                        activity.getString(R.string.ok),
                        false
                    ) {
                        InstallerManager.getInstance().isInstallRunning = false
                        InstallerManager.getInstance().startInstallNextTask()
                    }
                } else {
                    InstallerManager.getInstance().isInstallRunning = false
                    InstallerManager.getInstance().startInstallNextTask()
                }
            }

        }
    }

    /**
     * Called with no text here. The later stages pass their own stage text.
     */
    override fun onPreInstall() {
        CLog.d("onPreInstall...")
        activity.showInstallDialog()
    }

    override fun onUnPacking() {
        CLog.d("onUnPacking...")
        activity.showInstallDialog("正在解压文件...")
    }

    override fun onInstalling() {
        CLog.d("onInstalling...")
        activity.showInstallDialog("正在安装...")
    }

    override fun onInstallComplete() {
        CLog.d("onInstallComplete.")
        // The success and failure callbacks also hide the dialog after their own resume check.
        activity.hideInstallDialog()
    }
}
