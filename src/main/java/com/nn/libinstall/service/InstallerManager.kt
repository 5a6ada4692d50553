/*
 * Installs downloaded game packages one at a time and reports each result both to an install log
 * and to a single registered InstallStateCallback. addTask queues a GameBean, startInstallNextTask
 * takes the next one, and dispatchInstallEvent checks its file, unpacks archive formats into an
 * APK cache directory and the OBB directory, then hands off to installPackages. A lone APK is
 * passed to the callback as a view Intent, while several APKs go through a FlexSaiPackageInstaller
 * session whose outcome comes back through onSessionStateChanged, or through setPackageInstalled.
 * mInstallingTask and isInstallRunning are shared by all these paths, and setCallback empties the
 * queue, so it has to be called before tasks are added.
 */
package com.nn.libinstall.service

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.nn.common.base.BaseApplication
import com.nn.common.bean.acc.LocalGameUpdateParam
import com.nn.common.db.table.GameBean
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.ApkUtils
import com.nn.common.utils.CLog
import com.nn.common.utils.DeviceUtil
import com.nn.libinstall.R
import com.nn.libinstall.installer.ApkSourceBuilder
import com.nn.libinstall.installer2.base.SaiPiSessionObserver
import com.nn.libinstall.installer2.base.model.SaiPiSessionParams
import com.nn.libinstall.installer2.base.model.SaiPiSessionState
import com.nn.libinstall.installer2.base.model.SaiPiSessionStatus
import com.nn.libinstall.installer2.impl.FlexSaiPackageInstaller
import com.nn.libinstall.utils.RootUtil
import com.nn.libinstall.utils.Utils
import com.nn.libinstall.utils.createApksCacheDir
import com.nn.libinstall.utils.getMobileAndroidObbDir
import com.nn.monitor.DataCollectionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.zeroturnaround.zip.ZipException
import org.zeroturnaround.zip.ZipUtil
import java.io.File
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentLinkedQueue

class InstallerManager private constructor(
) : SaiPiSessionObserver {
    companion object {
        /**
         * Stored in mInstallType by installPackages; setPackageInstalled reports success only when
         * the last install used the MULTI_APK route.
         */
        const val SINGLE_APK = 1
        const val MULTI_APK = 2

        /**
         * Created on the first getInstance call; the constructor's init block registers the
         * instance as a session observer at that point.
         */
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            InstallerManager()
        }

        fun getInstance(): InstallerManager {
            return INSTANCE
        }

    }

    /**
     * Set to true by dispatchInstallEvent. While it is true, startInstallNextTask does nothing and
     * dispatchInstallEvent puts incoming tasks back on the queue.
     */
    var isInstallRunning = false
    /**
     * The task whose result is awaited. The success handlers compare its packName with the
     * reported package and then set it to null, so a second success report for the same package is
     * ignored. The report helpers read its name and id.
     */
    var mInstallingTask: GameBean? = null
    var mInstallType: Int = SINGLE_APK
    private var mInstaller: FlexSaiPackageInstaller =
        FlexSaiPackageInstaller.getInstance(BaseApplication.appCtx)

    private var mInstallStateCallback: InstallStateCallback? = null
    private val scope = MainScope()
    /**
     * Read once when the singleton is built, not on each failure.
     */
    private val isFlymeOS: Boolean = checkIsFlyme()

    /**
     * FIFO order of pending installs. taskMap is keyed by gameBaseId, so a second task with the
     * same id replaces the map entry while both stay in the queue.
     */
    private val taskQueue = ConcurrentLinkedQueue<GameBean>()

    private val taskMap = mutableMapOf<String, GameBean>()

    /**
     * Without this registration, multi-APK session results would never reach
     * onSessionStateChanged.
     */
    init {
        mInstaller.registerSessionObserver(this)
    }


    @Synchronized
    fun addTask(game: GameBean) {
        val savedPath = game.state?.savedPath
        // Tasks without a saved path or id are dropped silently, with no callback.
        if (savedPath.isNullOrEmpty() || game.gameBaseId.isEmpty()) {
            return
        }
        // Idleness is checked before the offer. If nothing was queued or running, this task starts
        // at once; otherwise it waits for a later startInstallNextTask call.
        val isIdle: Boolean = isIdle()
        taskQueue.offer(game)
        taskMap.put(game.gameBaseId, game)
        if (isIdle) {
            startInstallNextTask()
        }
    }

    /**
     * 处理魅族手机的安装
     */
    private fun waitFlymeInstall(
        gameBaseId: String?,
        packageName: String?,
        errors: Array<String>
    ) {
        // The bean provides packName and versionCode for the check. If the id is null or unknown,
        // bean is null, isApkInstalled returns false and the loop ends in the unknown outcome.
        val bean = taskMap[gameBaseId]
        val timer: Timer = Timer()
        var count = 0
        // Checks run 1000 ms after scheduling and then every 3000 ms. With no match, they run at 1
        // s, 4 s, 7 s and 10 s, and the fourth miss reports unknown and failure.
        timer.schedule(object : TimerTask() {
            var job: Job? = null
            override fun run() {
                // Any earlier check still in flight is cancelled, so only the latest one can
                // change count or report.
                job?.cancel()
                job = scope.launch(GlobalCEH) {
                    if (isApkInstalled(bean?.packName, bean?.versionCode)) {
                        // The timer thread hands the report and callback to MainScope, so
                        // callbacks run on the main thread.
                        scope.launch {
                            reportInstallSuccess(packageName)
                            mInstallStateCallback?.onInstallationSuccess(gameBaseId, packageName)
                        }
                        timer.cancel()
                    } else {
                        count++
                        if (count >= 4) {
                            scope.launch {
                                reportInstallUnknown(packageName)
                                mInstallStateCallback?.onInstallationFailed(gameBaseId, errors)
                            }
                            timer.cancel()
                        }
                    }
                }
            }
        }, 1000, 3_000)
    }

    /**
     * 是否安装了相同apk
     */
    suspend fun isApkInstalled(pkgName: String?, targetVersionCode: Long?): Boolean {
        var installed = false
        withContext(Dispatchers.IO) {
            CLog.d("isApkInstalled ---->packageName=${pkgName}")
            // A null or empty package name returns false without querying the system.
            if (pkgName.isNullOrEmpty()) {
                return@withContext
            }
            val versionCode = ApkUtils.getVersionCode(BaseApplication.appCtx, pkgName)
            installed = when {
                (targetVersionCode == null) -> {
                    versionCode > 0
                }
                else -> versionCode == targetVersionCode
            }
            // 只有与目标版本号一致才视为已安装
            installed = targetVersionCode != null && versionCode == targetVersionCode
        }
        // Example: target 120 and installed 119 gives false; a null target also gives false.
        return installed
    }

    /**
     * 是否安装魅族
     */
    private fun checkIsFlyme(): Boolean {
        // The display id defaults to an empty string; the check at 154 ignores case, and a null
        // property counts as not Flyme.
        val versionName = DeviceUtil.getSystemProperty("ro.build.display.id", "")
        return versionName?.lowercase()?.contains("flyme") ?: false
    }


    /**
     * 设置安装回调
     */
    fun setCallback(callback: InstallStateCallback) {
        // Pending tasks are discarded. isInstallRunning and mInstallingTask are left as they are.
        this.taskQueue.clear()
        this.taskMap.clear()
        this.mInstallStateCallback = callback
    }

    /**
     * 用来检测package是否安装成功
     */
    fun setPackageInstalled(packName: String) {
        // Clearing mInstallingTask afterwards stops onSessionStateChanged from reporting the same
        // success a second time.
        if (mInstallingTask != null && mInstallingTask!!.packName == packName && mInstallType != SINGLE_APK) {
            reportInstallSuccess(packName)
            mInstallStateCallback?.onInstallationSuccess(mInstallingTask?.gameBaseId, packName)
            mInstallingTask = null
        }
    }

    override fun onSessionStateChanged(state: SaiPiSessionState?) {
        val status: SaiPiSessionStatus? = state?.status()
        // States without a status are ignored.
        if (state == null || status == null) {
            return
        }

        when (status) {
            SaiPiSessionStatus.INSTALLATION_SUCCEED -> {
                // The success is logged before mInstallingTask is cleared, because
                // reportInstallSuccess reads its name and id.
                if (mInstallingTask != null && mInstallingTask!!.packName == state.packageName()) {
                    reportInstallSuccess(state.packageName())
                    mInstallStateCallback?.onInstallationSuccess(
                        mInstallingTask?.gameBaseId,
                        state.packageName()
                    )
                    mInstallingTask = null
                }
            }
            SaiPiSessionStatus.INSTALLATION_FAILED -> {
                CLog.d("short error: ${state.shortError()}")
                CLog.d("full error: ${state.fullError()}")
                // On Flyme the session failure is not reported straight away; waitFlymeInstall
                // polls the installed version and decides between success and unknown.
                if (isFlymeOS) {
                    waitFlymeInstall(
                        mInstallingTask?.gameBaseId,
                        state.packageName(),
                        arrayOf(state.shortError() ?: "", state.fullError() ?: "")
                    )
                } else {
                    // The match ignores case: an aborted install is logged as a cancel, anything
                    // else as a failure, and the callback gets onInstallationFailed in both cases.
                    if (state.fullError()?.contains("INSTALL_FAILED_ABORTED", true) == true) {
                        reportInstallCancel(state.packageName())
                    } else {
                        reportInstallFailure(
                            state.packageName(),
                            arrayOf(state.shortError() ?: "", state.fullError() ?: "")
                        )
                    }
                    mInstallStateCallback?.onInstallationFailed(
                        mInstallingTask?.gameBaseId,
                        arrayOf(state.shortError() ?: "", state.fullError() ?: "")
                    )
                }
            }
            else -> {}
        }
    }

    fun reportInstallSuccess(packageName: String?) {
        reportInstallResult(
            "success",
            "安装成功",
            packageName,
            mInstallingTask?.name,
            mInstallingTask?.gameBaseId
        )
    }

    fun reportInstallFailure(packageName: String?, errors: Array<String>) {
        val builder = StringBuilder()
        for (error: String in errors) {
            builder.append("---$error")
        }
        // Example: ["a", "b"] builds "---a---b", which becomes "a---b"; an empty array gives "".
        val reportError = builder.toString().replaceFirst("---", "")
        reportInstallResult(
            "failure",
            "安装失败：$reportError",
            packageName,
            mInstallingTask?.name,
            mInstallingTask?.gameBaseId
        )
    }

    fun reportInstallCancel(packageName: String?) {
        reportInstallResult(
            "cancel",
            "安装被取消",
            packageName,
            mInstallingTask?.name,
            mInstallingTask?.gameBaseId
        )
    }

    fun reportInstallUnknown(packageName: String?) {
        reportInstallResult(
            "unknown",
            "无法获取状态",
            packageName,
            mInstallingTask?.name,
            mInstallingTask?.gameBaseId
        )
    }

    fun reportInstallResult(
        result: String,
        errMsg: String,
        packageName: String?,
        gameName: String?,
        gameId: String?
    ) {
        // Null names and ids are logged as empty strings.
        DataCollectionManager.getInstance().saveInstallLog(
            result,
            errMsg,
            packageName ?: "",
            gameName ?: "",
            gameId ?: ""
        )
    }

    private fun dispatchInstallEvent(
        toInstall: GameBean
    ) {
        CLog.d("dispatchInstallEvent isInstallRunning=$isInstallRunning")
        if (isInstallRunning) {
            // A call that arrives during a running install goes back to the tail of the queue
            // instead of starting in parallel.
            taskQueue.offer(toInstall)
            return
        }
        CLog.d("dispatchInstallEvent,callback is set = ${mInstallStateCallback != null}")
        mInstallStateCallback?.onPreInstall()
        isInstallRunning = true
        mInstallingTask = toInstall
        // A missing saved path becomes "", and File("") does not exist, so it takes the failure
        // branch below.
        val path = toInstall.state?.savedPath ?: ""
        val source = File(path)
        if (!source.exists()) {
            mInstallStateCallback?.onInstallationFailed(
                mInstallingTask?.gameBaseId,
                arrayOf("找不到安装文件或文件已删除")
            )
            return
        }

        val fileExtensionName = Utils.getExtension(source.name)
        // The extension chooses the route: archive formats are unpacked, a plain apk is installed
        // in place, and anything else fails.
        when (fileExtensionName) {
            "apks", "zip", "xapk", "apkm" -> {
                // Unpacking runs inside a MainScope coroutine, and unzipFile moves the extraction
                // onto the IO dispatcher.
                scope.launch {
                    mInstallStateCallback?.onUnPacking()
                    val appCtx = BaseApplication.appCtx
                    // The cache directory is named after the file's base name, so "game.xapk" uses
                    // "game".
                    val validDir = appCtx.createApksCacheDir(source.nameWithoutExtension)
                    if (validDir == null || !unzipFile(source, File(getMobileAndroidObbDir()), validDir)) {
                        mInstallStateCallback?.onInstallationFailed(
                            mInstallingTask?.gameBaseId,
                            arrayOf("文件解压失败")
                        )
                        return@launch
                    }
                    mInstallStateCallback?.onInstalling()
                    // If the directory listing returns null, the coroutine ends without calling
                    // any further callback.
                    val apkFiles = validDir.listFiles()?.toList() ?: return@launch
                    installPackages(apkFiles)
                }
            }
            "apk" -> {
                mInstallStateCallback?.onInstalling()
                installPackages(listOf(source))
            }
            else -> {
                mInstallStateCallback?.onInstallationFailed(
                    mInstallingTask?.gameBaseId,
                    arrayOf("不支持的文件类型")
                )
            }
        }
    }

    /**
     * 从下一个安装列表取任务开始安装
     */
    fun startInstallNextTask() {
        CLog.d("startInstallNextTask...")
        if (isInstallRunning) {
            return
        }
        // Tasks are taken in the order they were queued.
        val next = taskQueue.poll()
        if (next == null) {
            // An empty queue also clears the id map and signals onInstallComplete.
            taskMap.clear()
            mInstallStateCallback?.onInstallComplete()
            return
        }
        dispatchInstallEvent(next)
    }

    /**
     * 当前任务列表是否为空  isInstallRunning状态
     */
    private fun isIdle(): Boolean {
        return taskQueue.isEmpty() && !isInstallRunning
    }

    private fun installPackages(apkFiles: List<File>) {
        // Exactly one file uses the system installer Intent; any other count goes to the session
        // installer.
        if (apkFiles.size == 1) {
            mInstallType = SINGLE_APK
            val source = apkFiles[0]
            val intent = Intent(Intent.ACTION_VIEW)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                val uri = FileProvider.getUriForFile(
                    BaseApplication.appCtx,
                    BaseApplication.appCtx.getString(R.string.fileProvider),
                    source
                )
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(
                    uri,
                    "application/vnd.android.package-archive"
                )
            } else {
                intent.setDataAndType(
                    Uri.fromFile(source),
                    "application/vnd.android.package-archive"
                )
            }
            // The Intent is only handed to the callback; the callback is responsible for starting
            // it.
            mInstallStateCallback?.onInstallSingleApk(intent)
        } else {
            mInstallType = MULTI_APK
            val apkSource = ApkSourceBuilder(BaseApplication.appCtx)
                .fromApkFiles(apkFiles)
                .setSigningEnabled(false)
                .build()
            //检测是否已获取root权限
            val isRooted = RootUtil.checkRootExecutable()
            // Root access selects the rooted installer, otherwise the rootless one is used.
            val sessionId =
                mInstaller.createSessionOnInstaller(
                    if (isRooted) FlexSaiPackageInstaller.INSTALLER_ROOTED else FlexSaiPackageInstaller.INSTALLER_ROOTLESS,
                    SaiPiSessionParams(apkSource)
                )
            // The result of the queued session arrives later through onSessionStateChanged.
            mInstaller.enqueueSession(sessionId)
        }
    }

    /**
     * The archive is unpacked twice. The first pass extracts only "Android/obb" entries with that
     * prefix removed, so "Android/obb/com.x/main.obb" lands at androidObbDir/com.x/main.obb. The
     * second pass extracts ".apk" entries under their own relative path. A mapper result of null
     * skips that entry, and entries that would resolve outside the target directory are skipped.
     */
    suspend fun unzipFile(srcFile: File, androidObbDir: File, apkFileDir: File): Boolean =
        withContext(Dispatchers.IO) {
            try {
                ZipUtil.unpack(
                    srcFile,
                    androidObbDir,
                    { path ->
                        if (path.startsWith("Android/obb")) {
                            val mapped = path.substring("Android/obb".length)
                            if (isInsideDir(androidObbDir, mapped)) mapped else null
                        } else {
                            null
                        }
                    })
                ZipUtil.unpack(srcFile, apkFileDir, { path ->
                    if (path.endsWith(".apk") && isInsideDir(apkFileDir, path)) {
                        path
                    } else {
                        null
                    }
                })
                return@withContext true
            } catch (e: ZipException) {
                e.printStackTrace()
            }
            return@withContext false
        }

    /**
     * Canonical paths resolve ".." and symbolic links, so a name like "../x.apk" falls outside the
     * base and returns false. The appended separator also rejects the base itself and siblings
     * such as "baseX", and an IOException while resolving returns false.
     */
    private fun isInsideDir(baseDir: File, name: String): Boolean {
        return try {
            val base = baseDir.canonicalFile
            val target = File(base, name).canonicalFile
            target.path.startsWith(base.path + File.separator)
        } catch (e: IOException) {
            false
        }
    }


    /**
     * onInstallSingleApk is the only method a caller must implement. An override of
     * onInstallationSuccess that skips super also skips the "local_list_update" call with
     * LocalGameUpdateParam(packageName, 1), which is made only for a non-empty package name.
     */
    abstract class InstallStateCallback {
        open fun onInstallationSuccess(gameBaseId: String?, packageName: String?) {
            if (!packageName.isNullOrEmpty()) {
                FunctionManager.getInstance().invokeFunction(
                    "local_list_update",
                    LocalGameUpdateParam(packageName, 1)
                )
            }
        }

        open fun onInstallComplete() {
        }

        abstract fun onInstallSingleApk(apkInstallIntent: Intent)
        open fun onPreInstall() {}
        open fun onInstalling() {}
        open fun onUnPacking() {}

        open fun onInstallationFailed(gameBaseId: String?, errors: Array<String>) {
        }

    }

}
