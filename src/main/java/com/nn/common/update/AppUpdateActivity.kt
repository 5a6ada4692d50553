package com.nn.common.update

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nn.common.utils.CLog
import com.nn.common.utils.ToastUtil
import java.io.File

/**
 * 版本更新页（透明）：显示更新提示框，下载新版本 apk 后调起安装
 * extras: content 更新内容, version 版本名, downloadUrl 下载地址, forceUpdate 是否强制更新
 */
class AppUpdateActivity : AppCompatActivity() {

    private var tipDialog: UpdateTipDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = intent.getStringExtra("content")
        val versionName = intent.getStringExtra("version")
        val downloadUrl = intent.getStringExtra("downloadUrl") ?: ""
        val forceUpdate = intent.getBooleanExtra("forceUpdate", false)

        val dialog = UpdateTipDialog(content, "版本号：${versionName ?: ""}", this, !forceUpdate, forceUpdate)
        dialog.setOnUpdateListener { download(dialog, downloadUrl, versionName) }
        dialog.setOnCancelListener { finish() }
        //非强制更新时，返回键或点击外部关闭提示框即关闭本页
        dialog.setOnCancelListener(android.content.DialogInterface.OnCancelListener { finish() })
        tipDialog = dialog
        if (!isFinishing) dialog.show()
    }

    private fun download(dialog: UpdateTipDialog, url: String, versionName: String?) {
        if (url.isEmpty()) {
            ToastUtil.show("下载地址错误")
            dialog.dismiss()
            finish()
            return
        }
        val dir = getExternalFilesDir(null) ?: filesDir
        val savePath = File(dir, "update_${versionName ?: "new"}.apk").absolutePath
        UpdateManager.getInstance().downloadNewApk(savePath, url) { state, progress, msg ->
            CLog.d("Download APK:state=$state, progress=$progress, msg=$msg")
            when (state) {
                1 -> dialog.updateProgress(progress)
                2 -> {
                    dialog.setDownloadFinish(savePath)
                    UpdateManager.getInstance().install(this, savePath)
                }
                -1 -> {
                    ToastUtil.show(msg)
                    dialog.dismiss()
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        tipDialog?.dismiss()
        tipDialog = null
        super.onDestroy()
    }
}
