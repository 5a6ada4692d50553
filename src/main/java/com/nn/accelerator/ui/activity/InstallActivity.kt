/*
 * Installs an APK or an APK archive (zip, xapk, apks) whose path arrives in the INSTALL_FILE_PATH
 * extra, and shows the outcome on screen. The file is handed to a FlexSaiPackageInstaller session,
 * and this activity observes it; for archives, entries under Android/obb are unpacked at the same
 * time on a coroutine. Results from the session callback, the OBB unpack, polling timers and a
 * delayed check in onResume all end in showSuccess, showFailure or showUnknown. These set mState,
 * which decides whether back navigation is allowed. A success also marks the package's download
 * records as installed in the local database.
 */
package com.nn.accelerator.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Handler
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.nn.accelerator.R
import com.nn.accelerator.databinding.ActivityInstallBinding
import com.nn.accelerator.application.App
import com.nn.common.base.BaseActivity
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.repository.GameRepository
import com.nn.common.net.download.DownloadManager
import com.nn.datalayer.net.retroft.download.DownloadState
import com.nn.common.utils.ApkUtils
import com.nn.common.utils.CLog
import com.nn.common.utils.DialogUtil
import com.nn.libinstall.installer.ApkSourceBuilder
import com.nn.libinstall.installer2.base.SaiPiSessionObserver
import com.nn.libinstall.installer2.base.model.SaiPiSessionParams
import com.nn.libinstall.installer2.base.model.SaiPiSessionState
import com.nn.libinstall.installer2.base.model.SaiPiSessionStatus
import com.nn.libinstall.installer2.impl.FlexSaiPackageInstaller
import com.nn.libinstall.installer.impl.rootless.ConfirmationIntentWrapperActivity2
import com.nn.libinstall.model.apksource.ApkSource
import com.nn.libinstall.utils.createOrExistsDir
import com.nn.libinstall.utils.MiuiUtils
import com.nn.libinstall.utils.PermissionsUtils
import com.nn.libinstall.utils.PreferencesHelper
import com.nn.libinstall.utils.Utils
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.zeroturnaround.zip.NameMapper
import org.zeroturnaround.zip.ZipException
import org.zeroturnaround.zip.ZipUtil

class InstallActivity : BaseActivity<ActivityInstallBinding>(), SaiPiSessionObserver {

    /**
     * Inflates activity_install and sets it as the content view in one step, returning the
     * generated binding.
     */
    override fun dataBinding(): ActivityInstallBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_install)
    }

    /**
     * Shared installer instance. It is set in initListener and cleared in onDestroy, so install()
     * does nothing once the activity is gone.
     */
    private var mInstaller: FlexSaiPackageInstaller? = null
    private var mPrefsHelper: PreferencesHelper? = null
    /**
     * Assigned in initListener; it becomes an empty string when the extra is missing, which
     * doInstall then treats as a missing file.
     */
    private lateinit var mFilePath: String
    /**
     * Last known session status. Null means no status has arrived yet; INSTALLATION_FAILED and
     * INSTALLATION_SUCCEED are the terminal values that unlock the back button.
     */
    var mState: SaiPiSessionStatus? = null
    private val gameRepository = GameRepository.getInstance(AppDatabase.getDB(App.appCtx))
    var syncTimer: Timer? = null
    var syncTimerTask: TimerTask? = null
    private val TAG = "InstallActivity"
    var isObbUnpacked = 0// 0-unknown提示,1-成功，2-失败
    /**
     * Set once the session reports success or failure. onResume uses it to avoid replacing a real
     * result with the unknown state.
     */
    var installCallback = false
    var mUnzipJob: Job? = null
    private var isFlymeOS = false

    override fun initListener() {
        mInstaller = FlexSaiPackageInstaller.getInstance(App.appCtx)
        // Registered before anything is enqueued, so no session state change is missed. onDestroy
        // unregisters it.
        mInstaller?.registerSessionObserver(this)

        mPrefsHelper = PreferencesHelper.getInstance(App.appCtx)
        val filePath = intent.getStringExtra("INSTALL_FILE_PATH")
        mFilePath = filePath ?: ""

        checkIsFlyme()
        showMiuiWarning(filePath = mFilePath)
    }

    private fun checkIsFlyme() {
        val systemVersion = getSystemProperty("ro.build.display.id", "")
        // Any ROM whose display id contains "flyme", in any letter case, takes the polling path
        // when an install is reported as failed.
        isFlymeOS = systemVersion.lowercase().contains("flyme")
    }

    /**
     * Reads a system property through reflection on android.os.SystemProperties. Any failure, such
     * as a missing class or method, returns defaultValue instead.
     */
    private fun getSystemProperty(key: String, defaultValue: String): String {
        try {
            val clz = Class.forName("android.os.SystemProperties")
            val method = clz.getMethod("get", String::class.java, String::class.java)
            // get is a static method, so the receiver passed to invoke is ignored.
            return method.invoke(clz, key, defaultValue) as String
        } catch (e: Exception) {
            return defaultValue
        }
    }

    private fun showMiuiWarning(filePath: String) {
        // On MIUI, until the miui_warning_shown preference is true, the file path is forwarded to
        // MiActivity and this screen closes without installing.
        if (MiuiUtils.isMiui()) {
            val showed = PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("miui_warning_shown", false)

            if (!showed) {
                startActivity(Intent(this, MiActivity::class.java).apply {
                    putExtra("INSTALL_FILE_PATH", filePath)
                })
                finish()
                return
            }
        }

        // Starts the install 500 ms after the listener setup rather than synchronously.
        Handler().postDelayed({
            doInstall()
        }, 500)
    }

    private fun doInstall() {
        // If permission has to be requested, this returns now, and onRequestPermissionsResult
        // calls doInstall again once every permission is granted.
        if (!PermissionsUtils.checkAndRequestStoragePermissions(this)) {
            return
        }

        val file = File(mFilePath)
        if (mFilePath.isEmpty() || !file.exists()) {
            DialogUtil.showSingleButtonDialog(this,
                getString(R.string.unable_find_install_file),
                getString(R.string.dialog_ok),
                false
            ) {
                // The dialog is not cancelable, so closing it always finishes the activity.
                finish()
            }
            return
        }

        // A null extension becomes an empty string and falls through to the unsupported-type
        // toast.
        when (Utils.getExtension(file.name) ?: "") {
            "apk" -> {
                val apkSource = ApkSourceBuilder(application)
                    .fromApkFiles(listOf(file))
                    .setSigningEnabled(mPrefsHelper?.shouldSignApks() ?: false)
                    .build()
                install(apkSource)
            }

            "zip", "xapk", "apks" -> {
                val apkSource: ApkSource = ApkSourceBuilder(application)
                    .fromZipFile(file)
                    .setZipExtractionEnabled(mPrefsHelper?.shouldExtractArchives() ?: false)
                    .setReadZipViaZipFileEnabled(true)
                    .setSigningEnabled(mPrefsHelper?.shouldSignApks() ?: false)
                    .build()

                // OBB extraction starts before the session is enqueued and runs alongside it.
                // onSessionStateChanged holds back the success screen until it finishes.
                doUnpackObb(file)

                install(apkSource)
            }
            else -> {
                // File extension is not supported
                Toast.makeText(
                    this,
                    R.string.installer_error_installer2_mixed_extensions_internal,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // 解压obb
    private fun doUnpackObb(file: File) {
        binding.installState.text = getString(R.string.unpacking_data_pkg)
        // Runs on GlobalScope, so it is not tied to the activity lifecycle; onDestroy cancels it
        // explicitly through mUnzipJob.
        mUnzipJob = GlobalScope.launch {
            val unzipTask = async {
                unzipObbToAndroidObbDir(
                    xapkFile = file,
                    unzipOutputDir = File(getMobileAndroidObbDir())
                )
            }
            // 等待任务完成并获取结果
            isObbUnpacked = if (unzipTask.await()) {
                1 // true
            } else {
                2 // false
            }
        }
    }

    fun unzipObbToAndroidObbDir(
        xapkFile: File,
        unzipOutputDir: File
    ): Boolean {
        // 只解压 Android/obb 下的条目，并去掉该前缀
        val outputBase = unzipOutputDir.canonicalFile
        // ZipUtil skips every entry for which the mapper returns null. Only Android/obb entries
        // that stay inside outputBase are written, with the prefix removed. For example,
        // Android/obb/a.b/main.obb maps to /a.b/main.obb under the obb directory. An entry such as
        // Android/obb/../../x resolves outside the base and is dropped.
        val nameMapper = object : NameMapper {
            override fun map(name: String?): String? {
                if (name != null && name.startsWith("Android/obb")) {
                    val mapped = name.substring("Android/obb".length)
                    return if (isInsideDir(outputBase, File(outputBase, mapped))) mapped else null
                } else {
                    return null
                }
            }
        }
        try {
            // Returns false only for ZipException; any other exception propagates to the caller.
            ZipUtil.unpack(xapkFile, unzipOutputDir, nameMapper)
            return true
        } catch (e: ZipException) {
            e.printStackTrace()
            return false
        }
    }

    private fun isInsideDir(baseDir: File, target: File): Boolean {
        return try {
            val basePath = baseDir.canonicalPath
            val targetPath = target.canonicalPath
            // Appending the separator stops a sibling such as /x/obb2 from being accepted as
            // inside /x/obb.
            targetPath == basePath || targetPath.startsWith(basePath + File.separator)
        } catch (e: java.io.IOException) {
            false
        }
    }

    fun getMobileAndroidObbDir(): String {
        // Uses the external storage root when it is mounted; otherwise it uses the parent of the
        // data directory. In both cases Android/obb is appended.
        val path = if (isSDCardEnableByEnvironment()) { //SD卡
            val externalStorageDirectory = Environment.getExternalStorageDirectory()
            externalStorageDirectory.path + File.separator + "Android" + File.separator + "obb"
        } else {
            val dataDirectory = Environment.getDataDirectory()
            dataDirectory.parentFile.toString() + File.separator + "Android" + File.separator + "obb"
        }

        // Called before the path is returned, so the unpack target is prepared first.
        createOrExistsDir(path)
        return path
    }

    private fun isSDCardEnableByEnvironment(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    private fun install(apkSource: ApkSource) {
        mInstaller?.run {
            val params = SaiPiSessionParams(apkSource)
            // mPrefsHelper is always set in initListener before any install runs. The installer
            // type comes from preferences, and the outcome arrives through onSessionStateChanged.
            val session = createSessionOnInstaller(mPrefsHelper!!.getInstaller(), params)
            enqueueSession(session)
        }
    }

    override fun onSessionStateChanged(state: SaiPiSessionState?) {
        // Only statuses other than success and failure reach the readable-name text update at the
        // end. The two terminal branches return early and set their own text.
        mState = state?.status()
        Log.d(TAG, "onSessionStateChanged: mState=" + mState?.name)
        when (mState) {
            SaiPiSessionStatus.INSTALLATION_SUCCEED -> {
                installCallback = true
                // A job that is still running, or one that ended with a failed unpack, defers the
                // result to waitUnzipObb. For a plain APK mUnzipJob is null, so success shows at
                // once.
                if (mUnzipJob != null && (mUnzipJob?.isCompleted == false || isObbUnpacked == 2)) {
                    waitUnzipObb()
                    Log.d(TAG, "onSessionStateChanged: waitUnzipObb..")
                    return
                }
                showSuccess()
                setResult(RESULT_OK)
                return
            }

            SaiPiSessionStatus.INSTALLATION_FAILED -> {
                installCallback = true
                // 失败回调时仍检查应用是否已安装
                lifecycleScope.launch {
                    when {
                        isApkInstalled() -> {
                            showSuccess()
                            setResult(RESULT_OK)
                        }

                        isFlymeOS -> {
                            waitFlymeInstall()
                        }

                        else -> {
                            showFailure(state)
                        }
                    }
                }
                return
            }

            else -> {
                // Any intermediate status may still reveal an already installed package, which
                // jumps straight to success.
                lifecycleScope.launch {
                    if (isApkInstalled()) {
                        showSuccess()
                        setResult(RESULT_OK)
                    }
                }
            }
        }
        state?.status()?.let {
            binding.installState.text = it.getReadableName(this)
        }
    }

    /**
     * 每3秒检查一次安装状态，最多4次
     */
    private fun waitFlymeInstall() {
        // The first check runs after 1 s, then one runs every 3 s. Four misses take 1 + 3×3 = 10 s
        // and end in showUnknown.
        val timer = Timer()
        var count = 0
        timer.schedule(object : TimerTask() {
            var job: Job? = null
            override fun run() {
                // Cancels the previous tick's coroutine so that only one package-list lookup is
                // pending at a time.
                job?.cancel()
                job = lifecycleScope.launch {
                    if (isApkInstalled()){
                        runOnUiThread {
                            showSuccess()
                            setResult(RESULT_OK)
                        }
                        // The timer is local, so only these two cancel calls stop it.
                        timer.cancel()
                    }else{
                        count++
                        if (count >= 4) {
                            runOnUiThread {
                                showUnknown()
                            }
                            timer.cancel()
                        }
                    }
                }
            }
        }, 1000, 3000)
    }

    private fun waitUnzipObb() {
        // Runs on the Timer thread, so UI changes go through runOnUiThread. Any isObbUnpacked
        // value other than 2 counts as success.
        syncTimerTask = object : TimerTask() {
            override fun run() {
                if (mUnzipJob?.isCompleted == true) {
                    runOnUiThread {
                        if (isObbUnpacked == 2) {
                            showFailure(null)
                            binding.installState.text = getString(R.string.installer_state_failed)
                        } else {
                            showSuccess()
                            setResult(RESULT_OK)
                        }
                    }
                    syncTimerTask?.cancel()
                    syncTimer?.cancel()
                }
            }
        }
        // 定时检查obb解压状态
        syncTimer = Timer()
        // Checks once a second until the unzip job completes, then shows success or, if unpacking
        // failed, failure, and stops both the task and the timer.
        syncTimer?.schedule(syncTimerTask, 1000, 1000)
    }

    private fun showFailure(state: SaiPiSessionState?) {
        // Sets a terminal state so the back button works again.
        mState = SaiPiSessionStatus.INSTALLATION_FAILED
        binding.installState.text = getString(R.string.installer_state_failed) + "\n" + state?.shortError()
        binding.installProgressBar.visibility = View.GONE
        binding.installStateImg.setImageResource(R.mipmap.icon_install_error)
        binding.installStateImg.visibility = View.VISIBLE
    }

    fun showSuccess() {
        // Several paths can reach this method, such as the session callback, a poll or onResume;
        // each call repeats the database update below.
        mState = SaiPiSessionStatus.INSTALLATION_SUCCEED
        binding.installState.text = getString(R.string.installer_state_installed)
        binding.installProgressBar.visibility = View.GONE
        binding.installStateImg.setImageResource(R.mipmap.icon_install_success)
        binding.installStateImg.visibility = View.VISIBLE

        // Launched on GlobalScope so that the database write can finish even if the activity
        // closes.
        GlobalScope.launch {
            updateGameState()
        }
    }

    fun showUnknown() {
        // Marked as failed only so that back navigation is unblocked. The status image is left as
        // it was.
        mState = SaiPiSessionStatus.INSTALLATION_FAILED
        binding.installState.text = getString(R.string.unkown_state)
        binding.installProgressBar.visibility = View.GONE
    }

    suspend fun updateGameState() {
        withContext(Dispatchers.IO) {
            val pkg = intent.getStringExtra("INSTALL_PKG_NAME")
            // Without a package name there is nothing to match, so no records change.
            if (pkg.isNullOrEmpty()) {
                return@withContext
            }
            val list = gameRepository.downloadDao.getDownloadStateByPkg(pkg)
            list.forEach {
                // For each record of the package, the download is cancelled, its progress is set
                // to the total so it reads as complete, and it is saved as INSTALLED.
                DownloadManager.instance.cancelDownload(it)
                it._progress = it._total
                it._downloadState = DownloadState.INSTALLED
                gameRepository.downloadDao.updateDownloadState(it)
            }
        }
    }

    suspend fun isApkInstalled(): Boolean {
        var installed = false
        withContext(Dispatchers.IO) {
            val pkg = intent.getStringExtra("INSTALL_PKG_NAME")
            CLog.d("InstallActivity ---->packageName=$pkg")
            // Without a package name the result stays false. In the failure path this leads to
            // Flyme polling or the failure screen.
            if (pkg.isNullOrEmpty()) {
                return@withContext
            }

            // A null package list counts as not installed.
            installed = ApkUtils.getAllPackages(App.appCtx)?.contains(pkg) == true
        }
        return installed
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the shared installer from calling back into a destroyed activity.
        // The unzip job and sync timer are cancelled for the same reason.
        mInstaller?.unregisterSessionObserver(this)
        mInstaller = null

        mUnzipJob?.cancel()
        syncTimerTask?.cancel()
        syncTimer?.cancel()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any request code is accepted. A denial, or an empty result from a cancelled request,
        // leaves the screen waiting without installing.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            doInstall()
        }
    }

    override fun onBackPressed() {
        // Leaving is allowed before any session status arrives and after a terminal one. While
        // installing, a tip dialog is shown instead.
        if (mState == null || mState == SaiPiSessionStatus.INSTALLATION_FAILED || mState == SaiPiSessionStatus.INSTALLATION_SUCCEED) {
            super.onBackPressed()
        } else {
            DialogUtil.showSingleButtonDialog(this,
                getString(R.string.installing_tip),
                "",
                true
            ) {}
        }
    }

    override fun onResume() {
        super.onResume()
        if (ConfirmationIntentWrapperActivity2.handled) {
            // The shared static flag is cleared first, so the check below runs once for each time
            // it is set.
            ConfirmationIntentWrapperActivity2.handled = false
            // 延时后检查安装结果
            Handler().postDelayed({
                lifecycleScope.launch {
                    if (isApkInstalled()) {
                        showSuccess()
                        setResult(RESULT_OK)
                    } else if (mState != null && mState != SaiPiSessionStatus.INSTALLATION_FAILED &&
                        mState != SaiPiSessionStatus.INSTALLATION_SUCCEED && !installCallback
                    ) {
                        showUnknown()
                    }
                }
            }, 10000)
        }
    }
}
