/*
 * Shows an install screen for an APK or an APK archive whose path comes from the launching intent,
 * and for archives also unpacks the entries under "Android/obb" into the device obb directory.
 * initViews registers the activity as a session observer, then checkMiuiWarning either redirects
 * to MiActivity or, after 500 ms, runs checkFileAndInstall, which builds an ApkSource and enqueues
 * it on FlexSaiPackageInstaller. Session updates arrive in onSessionStateChanged. A success status
 * is shown once the unpack job has finished, and a one-second Timer polls for that when it has
 * not. unpackJob and unpackResult are shared by the unpack coroutine, the timer thread and the UI
 * thread, and onDestroy unregisters the observer and cancels both the job and the timer.
 */
package com.nn.libinstall.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.preference.PreferenceManager

import com.nn.base.BaseActivity
import com.nn.libinstall.R
import com.nn.libinstall.installer2.base.model.SaiPiSessionStatus

import com.nn.accelerator.ui.activity.MiActivity
import com.nn.common.utils.DialogUtil
import com.nn.libinstall.installer.ApkSourceBuilder
import com.nn.libinstall.installer2.base.SaiPiSessionObserver
import com.nn.libinstall.installer2.base.model.SaiPiSessionState
import com.nn.libinstall.installer2.base.model.SaiPiSessionParams
import com.nn.libinstall.installer2.impl.FlexSaiPackageInstaller
import com.nn.libinstall.model.apksource.ApkSource
import com.nn.libinstall.utils.Utils
import com.nn.libinstall.utils.PreferencesHelper
import com.nn.libinstall.utils.PermissionsUtils
import com.nn.libinstall.utils.MiuiUtils
import com.nn.libinstall.utils.createOrExistsDir

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import java.io.File
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

import org.zeroturnaround.zip.NameMapper
import org.zeroturnaround.zip.ZipException
import org.zeroturnaround.zip.ZipUtil

class InstallActivity : BaseActivity(), SaiPiSessionObserver {

    private var installSettings: PreferencesHelper? = null
    private var installManager: FlexSaiPackageInstaller? = null
    /**
     * Last status reported by the installer, kept for every state. onBackPressed reads it to
     * decide whether the screen may close.
     */
    private var sessionStatus: SaiPiSessionStatus? = null
    private lateinit var filePath: String
    /**
     * Written by the background unpack coroutine and read on the UI thread. It stays 0 for a plain
     * apk install, and showInstallSuccess treats any value except 2 as success.
     */
    private var unpackResult = 0 //0 unpacking 1 unpack success 2 unpack failed
    /**
     * Null when no archive was unpacked. onSessionStateChanged then shows success straight away.
     */
    private var unpackJob: Job? = null
    private var pollTimer: Timer? = null
    private var pollTask: TimerTask? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_install
    }

    override fun initViews() {
        installManager = FlexSaiPackageInstaller.getInstance(application)
        installManager?.registerSessionObserver(this)
        installSettings = PreferencesHelper.getInstance(application)
        //获取启动Activity intent中携带的数据
        filePath = intent.getStringExtra("INSTALL_FILE_PATH") ?: ""

        //检查 MIUI 警告
        checkMiuiWarning()

    }

    /**
     * 检查安装文件并开始安装
     */
    private fun checkFileAndInstall() {
        // Stops if the permission is not yet granted. onRequestPermissionsResult calls this method
        // again once every requested permission is granted.
        if (!PermissionsUtils.checkAndRequestStoragePermissions(this)) return
        var modFile = File(filePath)
        val length = filePath.length
        if (length == 0 || !modFile.exists()) {
            val filenotfound = getString(R.string.unable_find_install_file)
            DialogUtil.showDialog(this, null, filenotfound, false, null, false) { finish() }
            return
        }
        // A null extension becomes "", which matches no branch below and shows the
        // mixed-extensions toast.
        val extension = Utils.getExtension(modFile.name) ?: ""
        when (extension) {
            "apks", "zip", "xapk" -> {
                val aPackage = ApkSourceBuilder(application).fromZipFile(modFile)
                val session =
                    aPackage.setZipExtractionEnabled(installSettings?.shouldExtractArchives() == true)
                        .setZipSourceEnabled(true)
                        .setSigningEnabled(installSettings?.shouldSignApks() == true)
                        .build();
                // The unpack starts before the session is enqueued, so unpackJob is already set
                // when installation can report success.
                startUnpack(modFile)
                installApk(session)
            }
            "apk" -> {
                val aPackage = ApkSourceBuilder(application).fromApkFiles(listOf(modFile));
                val session = aPackage.setSigningEnabled(installSettings?.shouldSignApks() == true).build();
                installApk(session)
            }
            else -> {
                Toast.makeText(
                    this,
                    R.string.installer_error_installer2_mixed_extensions_internal,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    /**
     * Builds the obb directory under external storage when it is mounted, and under the parent of
     * the data directory otherwise, then makes sure that directory exists before it is returned.
     */
    private fun getObbDirPath(): String? {
        var path: String? = null
        if (isExternalStorageMounted()) {
            path =
                Environment.getExternalStorageDirectory().path + File.separator + "Android" + File.separator + "obb"

        } else {
            path =
                Environment.getDataDirectory().parentFile.toString() + File.separator + "Android" + File.separator + "obb"
        }
        createOrExistsDir(path);
        return path;
    }


    private fun isExternalStorageMounted(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    /**
     * 检查是否警告
     */
    private fun checkMiuiWarning() {
        //miui警告直接跳转
        if (MiuiUtils.isMiui() && !PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("miui_warning_shown", false)
        ) {
            // The activity closes, so no install is attempted from this launch.
            startActivity(Intent(this, MiActivity::class.java))
            finish()
        } else {
            //延迟 500 加载显示
            Handler().postDelayed({
                // The file check and install run on the main looper 500 ms after the views are set
                // up.
                checkFileAndInstall()
            }, 500)
        }
    }

    /**
     * Used only when installation succeeded while the unpack was still running. After 1 s, and
     * every second after that, the timer thread checks the job. Once the job is complete it moves
     * to the UI thread to show the result and cancels both the task and the timer.
     */
    private fun startPolling() {
        // 请确保我们在主线程更新 UI
        pollTask = object : TimerTask() {
            override fun run() {
                if (unpackJob != null && unpackJob!!.isCompleted) {
                    runOnUiThread { showInstallSuccess() }
                    pollTask?.cancel()
                    pollTimer?.cancel()
                }
            }
        }
        pollTimer = Timer()
        pollTimer?.schedule(pollTask, 1000, 1000)
    }

    private fun startUnpack(file: File) {
        // 开始解压缩
        val installStatus: TextView = findViewById(R.id.install_state)
        installStatus.text = getString(R.string.unpacking_data_pkg)
        // unpackResult is assigned inside the job, so it already holds 1 or 2 by the time
        // isCompleted becomes true.
        unpackJob = GlobalScope.launch {
            val result = async {
                unzipObb(file, File(getObbDirPath()))
            }.await()
            unpackResult = if (!result) {
                2
            } else {
                1
            }
        }

    }

    /**
     * The NameMapper returns null to skip an entry. Only names starting with "Android/obb" are
     * kept, with that prefix removed. For example, "Android/obb/com.x/main.obb" is written as
     * com.x/main.obb under expansionDir. A name that resolves outside expansionDir, such as
     * "Android/obb/../../x", is dropped. A ZipException reports false, and any other exception is
     * not caught here.
     */
    private fun unzipObb(file: File, expansionDir: File): Boolean {
        try {
            ZipUtil.unpack(file, expansionDir, NameMapper { name: String ->
                when {
                    name.startsWith("Android/obb") -> {
                        name.substring("Android/obb".length)
                            .takeIf { isInsideDir(expansionDir, it) }
                    }
                    else -> {
                        null
                    }
                }
            })
        } catch (e: ZipException) {
            e.printStackTrace()
            return false
        }
        return true

    }

    /**
     * Both paths are canonicalized, so ".." segments and links are resolved. The loop then walks
     * up the target's parents until it reaches basePath (true) or the root (false). For example,
     * with base /a/obb, the name "/../x" becomes /a/x, whose parents are /a and then /, so the
     * result is false. An empty name gives the base itself, which is true. An IOException counts
     * as outside.
     */
    private fun isInsideDir(baseDir: File, relativeName: String): Boolean {
        return try {
            val basePath = baseDir.canonicalFile
            var target: File? = File(basePath, relativeName).canonicalFile
            while (target != null) {
                if (target == basePath) return true
                target = target.parentFile
            }
            false
        } catch (e: IOException) {
            false
        }
    }

    /**
     *  启动安装 Session
     */
    private fun installApk(session: ApkSource) {
        // Nothing is enqueued once onDestroy has cleared installManager. installSettings must
        // already be set by initViews.
        if (installManager != null) {
            installManager?.enqueueSession(
                installManager!!.createSessionOnInstaller(
                    installSettings!!.getInstaller(),
                    SaiPiSessionParams(session)
                )
            )
        }
    }

    /**
     * 显示安装成功
     */
    private fun showInstallSuccess() {
        // 数据包解压失败时显示安装失败
        if (unpackResult == 2) return showInstallFailed(null)
        // A failed unpack is shown as failure without a detail line, even though the APK itself
        // installed.
        val installStatus: TextView = findViewById(R.id.install_state)
        installStatus.text = getString(R.string.installer_state_installed)
        val installProgressBar: ProgressBar = findViewById(R.id.install_progress_bar)
        installProgressBar.visibility = View.GONE
        val stateImgView = findViewById<ImageView>(R.id.install_state_img)
        stateImgView.setImageResource(R.mipmap.icon_install_success)
        val installStateImg: ImageView = findViewById(R.id.install_state_img)
        installStateImg.visibility = View.VISIBLE
    }

    /**
     * 显示安装失败
     */
    @SuppressLint("SetTextI18n")
    private fun showInstallFailed(sessionDetails: SaiPiSessionState?) {
        val installStatus: TextView = findViewById(R.id.install_state)
        // With session details, the short error appears on a second line. With null details, as
        // from an unpack failure, only the failed text is shown.
        installStatus.text =
            getString(R.string.installer_state_failed) + (sessionDetails?.let { "\n" + it.shortError() } ?: "")

        val installProgressBar: ProgressBar = findViewById(R.id.install_progress_bar)
        installProgressBar.visibility = View.GONE
        val stateImgView = findViewById<ImageView>(R.id.install_state_img)
        stateImgView.setImageResource(R.mipmap.icon_install_error)
        val installStateImg: ImageView = findViewById(R.id.install_state_img)
        installStateImg.visibility = View.VISIBLE

    }


    /**
     * 安装 Session 详情
     */
    override fun onSessionStateChanged(sessionDetails: SaiPiSessionState?) {
        sessionStatus = sessionDetails?.status()
        sessionStatus?.let {
            when (it) {
                // 若安装状态为 INSTALLATION_SUCCEED ,更改界面；解压未完成时轮询等待
                SaiPiSessionStatus.INSTALLATION_SUCCEED -> {
                    // A null job means a plain apk install with nothing to wait for.
                    if (unpackJob == null || unpackJob!!.isCompleted) {
                        showInstallSuccess()
                    } else {
                        startPolling()
                    }
                }
                // 安装错误,更改界面
                SaiPiSessionStatus.INSTALLATION_FAILED -> {
                    sessionDetails?.let { details -> showInstallFailed(details) }
                }
                else -> {
                    // Any other status only updates the status text, using the name that status
                    // provides.
                    sessionDetails?.let { details ->
                        details.status()?.let { sessionStatus ->
                            val installStatus: TextView = findViewById(R.id.install_state)
                            installStatus.text =
                                sessionStatus.getReadableName(this)
                        }
                    }
                }
            }
        }

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as when the request is interrupted, is ignored. The request code
        // is not checked.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            checkFileAndInstall()
        }
    }

    /**
     * 响应返回键
     */
    override fun onBackPressed() {
        // 安装时不可关闭
        when (sessionStatus) {
            // Null means no session event has arrived yet, so closing is allowed. A finished
            // session, successful or failed, can also close.
            null,
            SaiPiSessionStatus.INSTALLATION_FAILED,
            SaiPiSessionStatus.INSTALLATION_SUCCEED,
            -> {
                super.onBackPressed()
            }

            else -> {
                // 安装过程中
                val installingTip = getString(R.string.installing_tip)
                // During installation a tip dialog is shown, and the activity stays open.
                DialogUtil.showDialog(this, null, installingTip)
            }
        }
    }

    /**
     * 销毁
     */
    override fun onDestroy() {
        super.onDestroy()
        // The observer is removed first, so no session callback reaches this destroyed activity.
        // After that the unpack job and the polling timer are cancelled.
        installManager?.unregisterSessionObserver(this)
        installManager = null
        unpackJob?.cancel()
        pollTask?.cancel()
        pollTimer?.cancel()
    }

}
