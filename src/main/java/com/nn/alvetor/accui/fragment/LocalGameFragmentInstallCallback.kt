/*
 * Drives the fragment's UI through each install stage that InstallerManager reports. Progress
 * callbacks show or hide the fragment's install dialog, and a single-APK install is handed to the
 * system through the fragment's launcher. Success or failure refreshes the affected game item and
 * shows a result dialog. Every success or failure path clears isInstallRunning and calls
 * startInstallNextTask, after the user dismisses the dialog where one is shown, so the next queued
 * install waits for that.
 */
package com.nn.alvetor.accui.fragment

import android.content.Intent

import androidx.lifecycle.lifecycleScope

import com.nn.common.utils.CLog
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.GameFileUtil
import com.nn.alvetor.R
import com.nn.libinstall.service.InstallerManager
import com.nn.libinstall.utils.MiuiUtils

import java.io.File

import kotlinx.coroutines.launch

/**
 * 自定义安装回调，包括安装中、安装成功、安装失败回调
 */
class LocalGameFragmentInstallCallback(private val fragment: LocalGameFragment) :InstallerManager.InstallStateCallback() {

    override fun onInstallSingleApk(apkInstallIntent: Intent) {
        CLog.d( "onInstallSingleApk...")
        fragment.showInstallDialog("正在安装...")
        // The system installer is started through the fragment's activity-result launcher, and the
        // dialog shown above stays up until a later callback hides it.
        fragment.apkInstallLauncher.launch(apkInstallIntent)
    }

    override fun onInstallationSuccess(gameBaseId: String?, packageName: String?) {
        super.onInstallationSuccess(gameBaseId, packageName)
        CLog.d( "onInstallationSuccess--->gameBaseId=$gameBaseId,packageName=$packageName")
        // The UI work is deferred until the fragment is resumed, because this callback can arrive
        // while the system installer screen is in front.
        fragment.lifecycleScope.launchWhenResumed {
            fragment.hideInstallDialog()
            // A game missing from installingGames skips the item refresh but still gets the
            // success dialog.
            val game = fragment.installingGames[gameBaseId]
            if (game != null) {
                val path =
                    GameFileUtil.getFilePath(game.gameBaseId, game.versionCode, game.downloadUrl,game.location)
                // A null or blank path, or a file that no longer exists, resets the item through
                // resetDownloadState; otherwise its state is kept.
                if (path.isNullOrBlank()) {
                    game.state = fragment.resetDownloadState(game.gameBaseId)
                } else {
                    val file = File(path)
                    if (!file.exists()) {//如果文件不存在，重置状态
                        game.state = fragment.resetDownloadState(game.gameBaseId)
                    }
                }
                fragment.binding.gmsLayout.updateItemDownloadInfo(game)
            }
            DialogUtil.showDialog(fragment.requireContext(), null, "安装成功", false, fragment.getString(R.string.ok), false) {
                InstallerManager.getInstance().isInstallRunning = false
                InstallerManager.getInstance().startInstallNextTask()
            }
        }
    }

    override fun onInstallationFailed(gameBaseId: String?, errors: Array<String>) {
        fragment.lifecycleScope.launchWhenResumed {
            fragment.hideInstallDialog()
            // MIUI 系统单独弹窗处理
            if(MiuiUtils.isMiui()){
                DialogUtil.showXiaoMiDialog(fragment.requireContext()) {
                    InstallerManager.getInstance().isInstallRunning = false
                    InstallerManager.getInstance().startInstallNextTask()
                }
            }else{
                if (errors.isNotEmpty()) {
                    CLog.e("onInstallationFailed:${errors[0]}")
                    DialogUtil.showDialog(fragment.requireContext(), "安装失败", errors[0], false, fragment.getString(R.string.ok), false) {
                        InstallerManager.getInstance().isInstallRunning = false
                        InstallerManager.getInstance().startInstallNextTask()
                    }
                }else{//没有消息，不显示弹窗
                    InstallerManager.getInstance().isInstallRunning = false
                    InstallerManager.getInstance().startInstallNextTask()
                }
            }
        }
    }

    override fun onUnPacking() {
        CLog.d("onUnPacking...")
        fragment.showInstallDialog("正在解压文件...")
    }

    override fun onInstalling() {
        CLog.d("onInstalling...")
        fragment.showInstallDialog("正在安装...")
    }

    override fun onInstallComplete() {
        CLog.d("onInstallComplete.")
        fragment.hideInstallDialog()
        // Unlike the success and failure callbacks, the reload is launched without waiting for the
        // resumed state.
        fragment.lifecycleScope.launch {
            fragment.reloadGmsListAfterInstall()
        }
    }
}
