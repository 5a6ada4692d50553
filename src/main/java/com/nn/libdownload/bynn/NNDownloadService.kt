/*
 * Runs download commands that arrive as intents and shows each running download in an ongoing
 * notification. The companion start method packs an action and a game id into an intent.
 * onStartCommand hands it to a main-thread coroutine, and handleActions loads the game from the
 * repository where needed. It then calls start, pause, resume, delete or stop-all on the shared
 * NNDownloadManager. Each started game gets one GameDownloadListener whose callbacks redraw or
 * remove that game's notification, and the builders, jobs and listeners live in maps keyed by game
 * id that the cancel paths and onDestroy clear.
 */
package com.nn.libdownload.bynn

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.nn.common.db.table.DownloadInfo
import com.nn.common.db.table.GameBean
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.CLog
import com.nn.common.utils.ToastUtil
import com.nn.libdownload.R
import com.nn.libdownload.bean.NotificationPack

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NNDownloadService : Service() {

    /**
     * contentPendingIntent
     */
    private lateinit var contentPendingIntent: PendingIntent

    /**
     * Notification Manager
     */
    private var mNotificationManager: NotificationManager? = null
    /**
     * Passed to every NotificationCompat.Builder and set in initData, so onCreate must run before
     * any notification is built.
     */
    private lateinit var channelId: String

    /**
     * MainScope dispatches on the main thread, so handleActions and the notification coroutines
     * run one at a time on that thread; onDestroy cancels it.
     */
    private val scope = MainScope()
    private val mRepository = InjectorUtils.getGameRepository(this)

    /**
     * Holds the builder whose big content view updateNotification changes; an entry exists only
     * once showNotification's coroutine has loaded the thumbnail.
     */
    private val gameNotifyMap = mutableMapOf<String, NotificationPack>()
    /**
     * The showNotification job for each game, kept so it can be cancelled while its thumbnail is
     * still loading.
     */
    private val notifyJobs = mutableMapOf<String, Job>()

    //存id，每个id只有一个listener
    private val mListeners = ConcurrentHashMap<String, GameDownloadListener>()

    override fun onCreate() {
        super.onCreate()
        initData()
    }

    private fun initData() {
        val deepLink = Uri.parse("nnapp://app.example/main?sub_page=download_manager")
        contentPendingIntent = PendingIntent.getActivity(
                this, PENDING_START_ACTIVITY, Intent("com.nn.accelerator.activity.MainActivity", deepLink),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // NotificationChannel exists only from API 26, so older devices use an empty channel id.
        channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createNotificationChannel() else ""
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        scope.launch {
            handleActions(intent)
        }
        // If the process is killed, the system does not restart the service; handleActions also
        // returns early on a null intent or a missing KEY.
        return Service.START_NOT_STICKY
    }

    private suspend fun handleActions(intent: Intent?) {
        // Unknown actions match no branch and do nothing.
        val action = intent?.getStringExtra("KEY") ?: return
        when (action) {
            "START_DOWNLOAD" -> {
                // Start and continue need the full GameBean; a missing id ends quietly, and an
                // unknown game shows a toast.
                val gameBaseId = intent.getStringExtra("GAME_BASE_ID") ?: return
                mRepository.loadGameBeanById(gameBaseId)?.let { startDownload(it) }
                        ?: ToastUtil.show("游戏未找到，下载任务取消")
            }
            "PAUSE_DOWNLOAD" -> {
                val gameBaseId = intent.getStringExtra("GAME_BASE_ID")
                gameBaseId?.let { pauseDownload(it) }
            }
            "CONTINUE_DOWNLOAD" -> {
                val gameBaseId = intent.getStringExtra("GAME_BASE_ID") ?: return
                mRepository.loadGameBeanById(gameBaseId)?.let { resumeDownload(it) }
                        ?: ToastUtil.show("游戏未找到，无法恢复下载")
            }
            "DELETE_DOWNLOAD" -> {
                val gameBaseId = intent.getStringExtra("GAME_BASE_ID")
                gameBaseId?.let { deleteDownload(it) }
            }
            "STOP_DOWNLOAD_ALL" -> stopDownloadAll()
        }
    }

    /**
     * Locks on the service instance around the check-then-insert on mListeners.
     */
    @Synchronized
    private fun startDownload(info: GameBean) {
        if (info.downloadUrl.isNullOrBlank()) {
            ToastUtil.show("由于游戏资源限制，请先自行下载")
            return
        }
        // A repeat start is refused only when a listener exists and the manager reports the task
        // as downloading. A paused game keeps its listener, so a later continue reuses it.
        if (mListeners.containsKey(info.gameBaseId) && NNDownloadManager.getInstance().isTaskInDownloading(info.gameBaseId)) {
            ToastUtil.show("${info.name}已经在下载啦~")
            return
        }
        var listener = mListeners[info.gameBaseId]
        if (listener == null) {
            // The first callback gets a DownloadInfo and redraws progress; the second runs when
            // the task ends and removes that game's notification.
            listener = GameDownloadListener(
                    {
                        scope.launch {
                            withContext(Dispatchers.Main) {
                                updateNotification(it)
                            }
                        }
                    },
                    {
                        CLog.i("taskEndListener state.gameBaseId=${it.gameBaseId}")
                        scope.launch {
                            withContext(Dispatchers.Main) {
                                cancelNotification(it.gameBaseId)
                            }
                        }
                    }
            )

        }
        mListeners[info.gameBaseId] = listener

        NNDownloadManager.getInstance().startDownload(info, listener)
        // The notification is built asynchronously after the manager starts, so progress callbacks
        // that arrive earlier find no entry in gameNotifyMap and are skipped.
        showNotification(info)
    }

    private fun pauseDownload(gameBaseId: String) {
        // Only the notification goes; the listener stays in mListeners for a later continue.
        cancelNotification(gameBaseId)
        NNDownloadManager.getInstance().stopDownload(gameBaseId)
    }

    private fun resumeDownload(game: GameBean) {
        startDownload(game)
    }

    private fun deleteDownload(gameBaseId: String) {
        cancelNotification(gameBaseId)
        NNDownloadManager.getInstance().deleteDownload(gameBaseId)
    }

    private fun stopDownloadAll() {
        cancelAll()
        NNDownloadManager.getInstance().stopDownloadAll()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun showNotification(game: GameBean) {
        notifyJobs[game.gameBaseId] = scope.launch {
            val rv = RemoteViews(packageName, R.layout.dl_download_notification)
            // Suspends while the thumbnail loads on IO; a failed load yields a null bitmap.
            val bitmap = loadNetImage(this@NNDownloadService, game.gameThumb)
            rv.setImageViewBitmap(R.id.large_icon, bitmap)
            rv.setTextViewText(R.id.main_text, "正在下载${game.name}")
            rv.setTextViewText(R.id.download_speed, "")
            // Progress uses a 0 to 100 scale, which updateNotification fills with the percent.
            rv.setProgressBar(R.id.download_progress, 100, 0, false)

            val builder = NotificationCompat.Builder(applicationContext, channelId)
                    .setSmallIcon(R.mipmap.common_logo_borderless)
                    .setContentTitle("nn")
                    .setContentText("正在下载${game.name}")
                    .setCustomBigContentView(rv)
                    .setPriority(NotificationCompat.PRIORITY_MIN)
                    .setOngoing(true)
                    .setShowWhen(true)
                    .setWhen(System.currentTimeMillis()) //发送时间
                    .setOnlyAlertOnce(true)
                    .setContentIntent(contentPendingIntent)
            // The game id parsed as an Int is the notification id, so it must be a decimal number
            // in Int range or toInt throws; for example, "1024" posts notification 1024.
            gameNotifyMap[game.gameBaseId] = NotificationPack(game.gameBaseId.toInt(), -1, builder, game)
            getNotificationManager()?.notify(game.gameBaseId.toInt(), builder.build())
        }
    }

    /**
     * create Notification channel
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(): String {
        // The channel is IMPORTANCE_HIGH, while each notification asks for PRIORITY_MIN, which
        // applies only below Android O.
        val notificationChannel = NotificationChannel("NN_DL_ID", "nn download service", NotificationManager.IMPORTANCE_HIGH)
        notificationChannel.lightColor = Color.DKGRAY
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE //设置锁屏可见 VISIBILITY_PRIVATE=隐私
        getNotificationManager()?.createNotificationChannel(notificationChannel)

        return "NN_DL_ID"
    }

    private fun cancelNotification(gameBaseId: String) {
        CLog.i("cancelNotification start gameBaseId=$gameBaseId")
        // Cancelling the job first keeps a pending showNotification from posting after the
        // notification is removed.
        notifyJobs.remove(gameBaseId)?.cancel()
        getNotificationManager()?.cancel(gameBaseId.toInt())
        gameNotifyMap.remove(gameBaseId)

    }

    private fun cancelAll() {
        // Dropping every listener means the next start for any game builds a fresh one.
        mListeners.clear()
        notifyJobs.values.forEach { it.cancel() }
        notifyJobs.clear()
        // Only games whose notification was posted are in this map, so each one is cancelled by
        // its stored id.
        gameNotifyMap.iterator().forEach {
            getNotificationManager()?.cancel(it.value.notificationId)
        }
        gameNotifyMap.clear()
    }

    private fun updateNotification(state: DownloadInfo) {
        try {
            // A missing pack means the notification is not posted yet or was cancelled, so the
            // update is dropped.
            val notifyPack = gameNotifyMap[state.gameBaseId] ?: return
            val builder = notifyPack.builder
            // This is the RemoteViews given to setCustomBigContentView. Each update adds progress
            // and speed to it, then reposts under the same id, and setOnlyAlertOnce keeps that
            // silent.
            val customRemoteView = builder.bigContentView
            /** 更新进度条  */
            customRemoteView.setProgressBar(R.id.download_progress, 100, state.percent, false)
            /** 更新速度 */
            customRemoteView.setTextViewText(R.id.download_speed, state.formatSpeed)
            getNotificationManager()?.notify(notifyPack.notificationId, builder.build())
        } catch (e: Throwable) {
            // Failures are printed and swallowed, so a progress callback cannot crash the main
            // thread.
            e.printStackTrace()
        }

    }

    private fun getNotificationManager(): NotificationManager? {
        if (mNotificationManager == null) {
            mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        return mNotificationManager
    }

    private suspend fun loadNetImage(context: Context, url: String): Bitmap? {
        var bitmap: Bitmap? = null

        // Glide's submit().get() blocks, so it runs on the IO dispatcher; an exception leaves the
        // bitmap null.
        withContext(Dispatchers.IO) {
            try {
                bitmap = Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .submit(100, 100)
                        .get()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return bitmap
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the maps and notifications before cancelling the scope, which stops any running
        // handleActions or notification jobs.
        cancelAll()
        scope.cancel()
    }

    companion object {
        const val PENDING_START_ACTIVITY = 50002
        /**
         * Puts the action under KEY and the id under GAME_BASE_ID, the two extras handleActions
         * reads; STOP_DOWNLOAD_ALL ignores the id.
         */
        fun start(context: Context, action: String, gameBaseId: String) {
            val intent = Intent(context, NNDownloadService::class.java)
            intent.putExtra("KEY", action)
            intent.putExtra("GAME_BASE_ID", gameBaseId)
            context.startService(intent)
        }
    }
}
