/*
 * Relays installer callbacks to the game detail screen. The progress stages show or update the
 * install dialog. Success or failure hides the dialog, refreshes the saved download state or
 * reports the error. Each final outcome clears InstallerManager's isInstallRunning flag and calls
 * startInstallNextTask. When a result dialog is shown, the queue moves on only from its confirm
 * callback.
 */
package com.nn.alvetor.accui.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.nn.common.net.download.DownloadState
import com.nn.common.utils.CLog
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.GameFileUtil
import com.nn.alvetor.R
import com.nn.libinstall.service.InstallerManager
import com.nn.libinstall.utils.MiuiUtils
import java.io.File

class InstallStateListener(private val activity: GameDetailActivity) : InstallerManager.InstallStateCallback() {
    override fun onInstallSingleApk(apkInstallIntent: Intent) {
        CLog.d("onInstallSingleApk...")
        activity.showInstallDialog("正在安装...")
        // The system installer opens through the activity's registered launcher, and the dialog
        // stays up until a later callback hides it.
        activity.apkInstallLauncher.launch(apkInstallIntent)
    }

    override fun onInstallationSuccess(gameBaseId: String?, packageName: String?) {
        super.onInstallationSuccess(gameBaseId, packageName)
        CLog.d("onInstallationSuccess--->gameBaseId=$gameBaseId,packageName=$packageName")
        // launchWhenResumed holds the refresh and the dialog until the activity is resumed, for
        // example after it returns from the system installer screen.
        activity.lifecycleScope.launchWhenResumed {
            activity.hideInstallDialog()
            //刷新下载按钮状态
            activity.mState = activity.loadGameState()
            //当删除文件后状态改变为需要下载
            val apkPath =
                GameFileUtil.getFilePath(
                    activity.mGame.gameBaseId,
                    activity.mGame.versionCode,
                    activity.mGame.downloadUrl,
                    activity.mGame.location
                )
            // When no path is resolved for this game, the saved download record is deleted and
            // mState becomes null.
            if (apkPath == null) {
                activity.mState?.let {
                    activity.downloadViewModel.deleteDownloadInfo(it.gameBaseId)
                }
                activity.mState = null
            } else if (!File(apkPath).exists()) {
                // The record is kept, but its state is set to IDLE and its length, progress and
                // formatted text are cleared before it is saved.
                activity.mState?.let {
                    it.state = DownloadState.IDLE
                    it.fileLength = 0L
                    it.downloadedLength = 0L
                    it.percent = 0
                    it.formatProgress = null
                    it.formatSpeed = null
                    activity.downloadViewModel.saveDownloadInfo(it)
                }
            }
            // The binding is updated only after mState has its final value, so the button shows
            // the deleted or reset record.
            activity.binding.state = activity.mState
            // The dialog cannot be cancelled, so the queue resumes only through its OK button.
            DialogUtil.showDialog(
                activity,
                null,
                "安装成功",
                false,
                activity.getString(com.nn.libdownload.R.string.ok),
                isCancelable = false
            ) {
                InstallerManager.getInstance().isInstallRunning = false
                InstallerManager.getInstance().startInstallNextTask()
            }
        }
    }

    override fun onInstallationFailed(gameBaseId: String?, errors: Array<String>) {
        // As on success, the dialog and follow-up wait until the activity is resumed.
        activity.lifecycleScope.launchWhenResumed {
            activity.hideInstallDialog()
            //如果是小米系统，弹出小米专用提示框
            if (MiuiUtils.isMiui()) {
                // The callback of this dialog resumes the install queue in the same way as the
                // other branches.
                DialogUtil.showXiaoMiDialog(activity) {
                    InstallerManager.getInstance().isInstallRunning = false
                    InstallerManager.getInstance().startInstallNextTask()
                }
            } else {
                // Only the first error message is logged and shown, and any further entries are
                // ignored.
                if (errors.isNotEmpty()) {
                    CLog.e("onInstallationFailed:${errors[0]}")
                    DialogUtil.showDialog(
                        activity,
                        "安装失败",
                        errors[0],
                        false,
                        activity.getString(R.string.ok),
                        isCancelable = false,
                        listener = {
                            InstallerManager.getInstance().isInstallRunning = false
                            InstallerManager.getInstance().startInstallNextTask()
                        }
                    )
                } else {
                    // With no error text there is nothing to show, so the queue resumes at once.
                    InstallerManager.getInstance().isInstallRunning = false
                    InstallerManager.getInstance().startInstallNextTask()
                }
            }
        }
    }

    /**
     * Shows the install dialog without a message argument, and later stage callbacks pass their
     * own text.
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

    /**
     * The success and failure callbacks also hide the dialog inside their resumed coroutines.
     */
    override fun onInstallComplete() {
        CLog.d("onInstallComplete.")
        activity.hideInstallDialog()
    }
}
