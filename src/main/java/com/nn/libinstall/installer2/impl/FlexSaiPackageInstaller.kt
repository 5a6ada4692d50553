package com.nn.libinstall.installer2.impl

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInstaller
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.nn.libinstall.installer.impl.rootless.ConfirmationIntentWrapperActivity2
import com.nn.libinstall.installer2.base.SaiPiSessionObserver
import com.nn.libinstall.installer2.base.model.SaiPiSessionParams
import com.nn.libinstall.installer2.base.model.SaiPiSessionState
import com.nn.libinstall.installer2.base.model.SaiPiSessionStatus
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors

/**
 * 安装会话管理：把一组 apk（单个或拆分包）写入系统 PackageInstaller 会话并提交；
 * 安装器类型 1 表示有 root，用 pm 命令安装。会话按入队顺序逐个执行，状态回调在主线程。
 */
class FlexSaiPackageInstaller private constructor(context: Context) {

    companion object {
        const val INSTALLER_ROOTLESS = 0
        const val INSTALLER_ROOTED = 1
        const val ACTION_SESSION_RESULT = "com.nn.libinstall.action.SESSION_RESULT"
        const val EXTRA_SAI_SESSION_ID = "sai_session_id"

        @Volatile
        private var instance: FlexSaiPackageInstaller? = null

        fun getInstance(context: Context): FlexSaiPackageInstaller {
            return instance ?: synchronized(this) {
                instance ?: FlexSaiPackageInstaller(context.applicationContext).also { instance = it }
            }
        }
    }

    private val appContext = context
    private val mainHandler = Handler(Looper.getMainLooper())
    private val executor = Executors.newSingleThreadExecutor()
    private val observers = CopyOnWriteArraySet<SaiPiSessionObserver>()
    private val sessions = ConcurrentHashMap<String, Pair<Int, SaiPiSessionParams>>()
    private val packageNames = ConcurrentHashMap<String, String>()

    /**
     * 每个提交的会话注册一个结果接收器，拿到最终结果后注销
     */
    private fun resultReceiver(sessionId: String) = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getStringExtra(EXTRA_SAI_SESSION_ID) != sessionId) return
            // 系统的结果总带 EXTRA_STATUS，没有的不是安装结果
            if (!intent.hasExtra(PackageInstaller.EXTRA_STATUS)) return
            val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
            val message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)
            val pkg = intent.getStringExtra(PackageInstaller.EXTRA_PACKAGE_NAME) ?: packageNames[sessionId]
            if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
                // 系统要求用户确认：由中转页打开系统的确认界面
                @Suppress("DEPRECATION")
                val confirm = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: return
                ConfirmationIntentWrapperActivity2.start(context, sessionId, confirm)
                return
            }
            appContext.unregisterReceiver(this)
            if (status == PackageInstaller.STATUS_SUCCESS) {
                finish(sessionId, SaiPiSessionState(sessionId, SaiPiSessionStatus.INSTALLATION_SUCCEED, pkg))
            } else {
                finish(sessionId, SaiPiSessionState(sessionId, SaiPiSessionStatus.INSTALLATION_FAILED, pkg,
                    message ?: "安装失败($status)", "status=$status, message=$message"))
            }
        }
    }

    fun registerSessionObserver(observer: SaiPiSessionObserver) {
        observers.add(observer)
    }

    fun unregisterSessionObserver(observer: SaiPiSessionObserver) {
        observers.remove(observer)
    }

    /**
     * 返回会话 id，之后用 [enqueueSession] 开始安装
     */
    fun createSessionOnInstaller(installerType: Int, params: SaiPiSessionParams): String {
        val sessionId = UUID.randomUUID().toString()
        sessions[sessionId] = installerType to params
        dispatch(SaiPiSessionState(sessionId, SaiPiSessionStatus.CREATED))
        return sessionId
    }

    fun enqueueSession(sessionId: String) {
        val (installerType, params) = sessions[sessionId] ?: return
        dispatch(SaiPiSessionState(sessionId, SaiPiSessionStatus.QUEUED))
        executor.execute {
            dispatch(SaiPiSessionState(sessionId, SaiPiSessionStatus.INSTALLING))
            try {
                val apks = params.apkSource().getApkFiles()
                if (apks.isEmpty()) throw IllegalArgumentException("没有可安装的apk")
                appContext.packageManager.getPackageArchiveInfo(apks[0].absolutePath, 0)?.packageName?.let {
                    packageNames[sessionId] = it
                }
                if (installerType == INSTALLER_ROOTED) installRooted(sessionId, apks) else installRootless(sessionId, apks)
            } catch (e: Exception) {
                finish(sessionId, SaiPiSessionState(sessionId, SaiPiSessionStatus.INSTALLATION_FAILED, packageNames[sessionId],
                    e.message ?: e.toString(), e.stackTraceToString()))
            }
        }
    }

    private fun installRootless(sessionId: String, apks: List<File>) {
        val installer = appContext.packageManager.packageInstaller
        val sessionParams = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
        val id = installer.createSession(sessionParams)
        installer.openSession(id).use { session ->
            try {
            for (apk in apks) {
                apk.inputStream().use { input ->
                    session.openWrite(apk.name, 0, apk.length()).use { out ->
                        input.copyTo(out)
                        session.fsync(out)
                    }
                }
            }
            } catch (e: IOException) {
                session.abandon()
                throw e
            }
            val callback = Intent(ACTION_SESSION_RESULT).setPackage(appContext.packageName)
                .putExtra(EXTRA_SAI_SESSION_ID, sessionId)
            var flags = PendingIntent.FLAG_UPDATE_CURRENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) flags = flags or PendingIntent.FLAG_MUTABLE
            val pendingIntent = PendingIntent.getBroadcast(appContext, id, callback, flags)
            ContextCompat.registerReceiver(appContext, resultReceiver(sessionId), IntentFilter(ACTION_SESSION_RESULT),
                ContextCompat.RECEIVER_NOT_EXPORTED)
            session.commit(pendingIntent.intentSender)
        }
    }

    /**
     * 通过 su 执行 pm install-create / install-write / install-commit
     */
    private fun installRooted(sessionId: String, apks: List<File>) {
        val total = apks.sumOf { it.length() }
        val created = su("pm install-create -r -S $total")
        val pmSession = Regex("\\[(\\d+)]").find(created)?.groupValues?.get(1)
            ?: throw IllegalStateException("pm install-create: $created")
        apks.forEachIndexed { i, apk -> su("pm install-write -S ${apk.length()} $pmSession $i.apk '${apk.absolutePath.replace("'", "'\\''")}'") }
        val result = su("pm install-commit $pmSession")
        val state = if (result.contains("Success")) {
            SaiPiSessionState(sessionId, SaiPiSessionStatus.INSTALLATION_SUCCEED, packageNames[sessionId])
        } else {
            SaiPiSessionState(sessionId, SaiPiSessionStatus.INSTALLATION_FAILED, packageNames[sessionId], result, result)
        }
        finish(sessionId, state)
    }

    private fun su(command: String): String {
        val process = Runtime.getRuntime().exec(arrayOf("su", "-c", command))
        val out = process.inputStream.bufferedReader().readText() + process.errorStream.bufferedReader().readText()
        process.waitFor()
        return out
    }

    private fun finish(sessionId: String, state: SaiPiSessionState) {
        sessions.remove(sessionId)?.second?.apkSource()?.close()
        packageNames.remove(sessionId)
        dispatch(state)
    }

    private fun dispatch(state: SaiPiSessionState) {
        mainHandler.post {
            for (observer in observers) {
                observer.onSessionStateChanged(state)
            }
        }
    }
}
