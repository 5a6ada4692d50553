/*
 * Shows a gray-release prompt in an activity and acts on the user's choice through the
 * GrayDialog.GrayCallback methods. onCreate builds the dialog from the "content" extra. Accepting
 * reports a confirmation to grayRefuse, stores the offered version in SPUtils and downloads the
 * APK from the "url" extra on a plain thread. Declining or closing reports a refusal and then
 * finishes. Download progress and results come back through the UpdateRun callback and are posted
 * through handler, and onDestroy clears pending posts so late callbacks find null references and
 * do nothing.
 */
package com.nn.common.gray

import android.content.Context
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.nn.common.net.core.Api
import com.nn.common.update.UpdateManager
import com.nn.common.update.UpdateRun
import com.nn.common.utils.ApkUtils
import com.nn.common.utils.CLog
import com.nn.common.utils.MD5Util
import com.nn.common.utils.SPUtils
import com.nn.common.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class GrayDialogActivity : AppCompatActivity(), GrayDialog.GrayCallback {

    private var grayDialog: GrayDialog? = null
    private var handler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = intent.getStringExtra("content") ?: ""
        // Created in onCreate, so it posts to the main looper, and startDownload routes every
        // dialog change through it.
        handler = Handler()
        grayDialog = GrayDialog(this, this)
        grayDialog?.initUI(content)
        if (!isFinishing) grayDialog?.show()
    }

    override fun onDestroy() {
        // Dropping queued runnables keeps a delayed install or finish step from running after
        // destruction.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        grayDialog?.dismiss()
        grayDialog = null
        super.onDestroy()
    }

    override fun onExperienceNow() {
        lifecycleScope.launch {
            try {
            withContext(Dispatchers.IO) {
                val map = mapOf(
                    "appId" to "YOUR_APP_ID",
                    "platform" to 2,
                    "version" to ApkUtils.getVersionCode(this@GrayDialogActivity),
                    "isConfirm" to true,
                )
                val baseResponse = Api.getInstance().grayRefuse(map)
                if (baseResponse.retCode == "100") {
                    CLog.d("灰度 立即体验 成功")
                } else {
                    CLog.d("灰度 立即体验 失败")
                }
            }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The download starts at once without waiting for the report launched above, so the two
        // run concurrently.
        val url = intent.getStringExtra("url") ?: ""
        // A missing "version" extra yields 0, which is stored as the string "0".
        val version = intent.getIntExtra("version", 0).toString()
        // Naming the file by the MD5 of the URL gives each URL one fixed path in the app's
        // external files directory, so repeated downloads of the same URL write the same file.
        val saveGrayVersionApkFile = File(getExternalFilesDir(null), MD5Util.encodeByMD5(url) + ".apk")
        SPUtils.put("save_gray_version", version)
        startDownload(this, saveGrayVersionApkFile, url, false)
    }

    override fun onNextTime() {
        report()
    }

    override fun onFinish() {
        report()
    }

    fun report() {
        GlobalScope.launch {
            try {
            withContext(Dispatchers.IO) {
                val map = mapOf(
                    "appId" to "YOUR_APP_ID",
                    "platform" to 2,
                    "version" to ApkUtils.getVersionCode(this@GrayDialogActivity),
                    "isConfirm" to false,
                )
                val baseResponse = Api.getInstance().grayRefuse(map)
                if (baseResponse.retCode == "100") {
                    CLog.d("灰度 下次再说 成功")
                } else {
                    CLog.d("灰度 下次再说 失败")
                }
            }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // finish runs whether the report succeeded, failed or threw, because it sits after the
            // try block.
            finish()
        }
    }

    /**
     * 下载更新包并安装
     * @param context 上下文
     * @param savedFile 下载文件
     * @param downloadUrl 文件URL
     */
    fun startDownload(
        context: Context,
        savedFile: File,
        downloadUrl: String?,
        autoDismiss: Boolean
    ) {
        if (!savedFile.exists()) {
            try {
                savedFile.createNewFile()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // 下载更新包
        val updateRun = UpdateRun(downloadUrl ?: "", savedFile.absolutePath) { state, progress, msg ->
            CLog.d("Download APK:state=$state, progress=$progress, msg=$msg")
            // States other than -1, 1 and 2 are only logged.
            when (state) {
                -1 -> {
                   // On -1, after one second the bar is set to 100, the dialog is closed, msg is
                   // shown as a toast and the activity finishes.
                   handler?.postDelayed(Runnable {
                        grayDialog?.updateProgress(100)
                        grayDialog?.dismiss()
                        grayDialog = null
                        ToastUtil.show(msg)
                        finish()
                    }, 1000)
                }
                1 -> {
                    handler?.post {
                        grayDialog?.updateProgress(progress)
                    }
                }
                // On 2, after 500 ms the file at savedFile is passed to UpdateManager for
                // installation, then the dialog and activity close.
                2 -> {
                    handler?.postDelayed(Runnable {
                        UpdateManager.getInstance().install(context, savedFile.absolutePath)
                        grayDialog?.dismiss()
                        grayDialog = null
                        finish()
                    }, 500)
                }
            }

        }
        val updateThread = Thread(updateRun)
        updateThread.start()
    }
}
