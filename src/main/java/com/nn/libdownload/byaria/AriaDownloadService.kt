/*
 * Runs game downloads through the Aria library as a started service and shows each one in a
 * notification. Callers use start(), which sends an action and a game id. onStartCommand looks the
 * game up on a main-thread coroutine, then starts, pauses, resumes or cancels the Aria task whose
 * extend field equals that id. Aria task events arrive through the listener proxy. They use
 * gameNotifyMap, keyed by game id, to update the progress notification, or to remove it, show a
 * completion notification and log the outcome. pendingGameIds and gameNotifyMap together block a
 * second start for a game that is already downloading.
 */
package com.nn.libdownload.byaria

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.RequiresApi
import androidx.annotation.WorkerThread
import androidx.core.app.NotificationCompat

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.util.ALog
import com.bumptech.glide.Glide
import com.elvishew.xlog.XLog
import com.nn.common.base.BaseApplication
import com.nn.common.db.repository.GameRepository
import com.nn.common.db.table.GameBean
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.CLog
import com.nn.common.utils.ToastUtil
import com.nn.libdownload.R
import com.nn.libdownload.bean.NotificationPack
import com.nn.monitor.DataCollectionManager

import java.io.File
import java.util.LinkedHashMap
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AriaDownloadService : Service() {
    /**
     * Coroutines launched here run on the main thread. Cancelling the scope in onDestroy drops
     * notification builds that are still waiting on an image load.
     */
    private val scope = MainScope()
    private val mRepository: GameRepository = InjectorUtils.getGameRepository(this)
    private var mNotificationManager: NotificationManager? = null
    private lateinit var channelId: String
    private lateinit var contentPendingIntent: PendingIntent
    /**
     * Holds an entry only while a progress notification is showing. It is added after the
     * notification coroutine finishes and removed by the stop, complete, cancel and fail
     * callbacks, so a callback for a game with no entry does nothing.
     */
    private val gameNotifyMap = LinkedHashMap<String, NotificationPack>()
    /**
     * Games accepted by START_DOWNLOAD whose progress notification is not yet in gameNotifyMap.
     */
    private val pendingGameIds = HashSet<String>()

    override fun onBind(intent: Intent?): IBinder? = null
    override fun onCreate() {
        super.onCreate()
        initData()
    }

    override fun onDestroy() {
        // The foreground notification is removed before unregistering from Aria, so no further
        // task events reach this service after it is torn down.
        stopForeground(true)
        Aria.download(this).unRegister()
        scope.cancel()
        super.onDestroy()
    }

    private fun initData() {
        // Registering lets Aria deliver task events through
        // AriaDownloadService$$DownloadListenerProxy. onDestroy undoes this.
        Aria.download(this).register()
        val hooks = Uri.parse("nnapp://downloads.example/main?sub_page=download_manager")
        val clickedIntent =
            Intent("com.nn.accelerator.activity.MainActivity", hooks)
        // One PendingIntent is shared by every per-game notification and opens the download
        // manager page. FLAG_UPDATE_CURRENT makes it replace the extras of an existing intent with
        // the same request code.
        contentPendingIntent =
            PendingIntent.getActivity(this, PENDING_START_ACTIVITY, clickedIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        // Notification channels exist only from API 26. On older versions NotificationCompat
        // ignores the channel id, so an empty one is enough.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = createNotificationChannel()
        } else {
            channelId = ""
        }
    }
    /**
     * Holds the next id for per-game notifications. It starts at 1 and grows by one for each
     * progress or finished notification posted, so it stays apart from FOREGROUND_NOTIFICATION_ID.
     */
    private var currentID = 1
    companion object {
        private const val DOWNLOAD_KEY = "KEY"
        private const val DOWNLOAD_ID_KEY = "GAME_BASE_ID"
        private const val START_DOWNLOAD = "START_DOWNLOAD"
        private const val PAUSE_DOWNLOAD = "PAUSE_DOWNLOAD"
        private const val DELETE_DOWNLOAD = "DELETE_DOWNLOAD"
        private const val CONTINUE_DOWNLOAD = "CONTINUE_DOWNLOAD"
        const val PENDING_START_ACTIVITY = 50001
        /**
         * Id of the service's own foreground notification. It is shared by every command, so each
         * call to showNotification() replaces the previous one.
         */
        private const val FOREGROUND_NOTIFICATION_ID = -1

        /**
         * The action must equal one of the four private action strings, or onStartCommand does
         * nothing after the game lookup. From API 26 the service is started with
         * startForegroundService, which requires a prompt startForeground call; onStartCommand
         * makes that call first.
         */
        fun start(context: Context, action: String, gameBaseId: String) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                val intent = Intent(context, AriaDownloadService::class.java)
                intent.putExtra(DOWNLOAD_KEY, action)
                intent.putExtra(DOWNLOAD_ID_KEY, gameBaseId)
                context.startForegroundService(intent)
            } else {
                val intent = Intent(context, AriaDownloadService::class.java)
                intent.putExtra(DOWNLOAD_KEY, action)
                intent.putExtra(DOWNLOAD_ID_KEY, gameBaseId)
                context.startService(intent)
            }
        }
        /**
         * 下载路径
         */
        fun getSaveFilePath(game: GameBean): String {
            // Builds "<gameBaseId>_<versionCode>_<last URL segment>", so each version gets its own
            // file. For example, id 42, version 7 and a URL ending in /files/game.apk give
            // 42_7_game.apk, and a null URL gives 42_7_default.
            val fileName = StringBuilder()
                .append(game.gameBaseId).append("_")
                .append(game.versionCode.toString()).append("_")
                .append(game.downloadUrl?.let { url ->
                    val idx = url.lastIndexOf("/") + 1
                    // lastIndexOf returns -1 when the URL has no slash, so idx becomes 0 and the
                    // whole URL is used as the name.
                    url.substring(idx)
                } ?: "default").toString()
            return BaseApplication.appCtx.getExternalFilesDir(null)?.absolutePath + File.separator + fileName
        }
    }

    private fun reportDownloadSuccess(game: GameBean?) {
        reportDownloadResult("success", "下载成功", game)
    }

    private fun reportDownloadFailure(game: GameBean?, errors: String) {
        reportDownloadResult("failure", "下载失败：$errors", game)
    }

    private fun reportDownloadCancel(game: GameBean?) {
        reportDownloadResult("cancel", "下载被取消", game)
    }

    private fun reportDownloadUnknown(game: GameBean?) {
        reportDownloadResult("unknown", "未知状态", game)
    }

    /**
     * All four outcome reporters end here. Missing game fields are sent as empty strings.
     */
    private fun reportDownloadResult(result: String, errMsg: String, game: GameBean?) {
        DataCollectionManager.getInstance().saveDownloadLog(result, errMsg, game?.packName ?: "", game?.name ?: "", game?.gameBaseId ?: "")
    }

    /**
     * Resume events change no notification, because the CONTINUE_DOWNLOAD path posts the
     * notification itself.
     */
    fun onTaskResume(task: DownloadTask) {
    }

    /**
     * The extend field holds the gameBaseId set in startDownload. Progress is drawn only once the
     * game is in gameNotifyMap, so events that arrive before the notification coroutine finishes
     * are dropped.
     */
    fun onRunning(task: DownloadTask) {
        task.extendField?.let { gameBaseId ->
            CLog.d("onTaskRunning:gameBaseId=$gameBaseId, progress=${task.percent}, speed=${task.convertSpeed}")
            gameNotifyMap[gameBaseId]?.let { notificationPack ->
                updateProgressNotification(notificationPack, task.percent, task.convertSpeed?.uppercase(Locale.getDefault()) ?: "")
            }
        }
    }

    /**
     * Stopping also removes the pack and its notification and is logged as a cancel. A later
     * CONTINUE_DOWNLOAD therefore posts a fresh notification under a new id.
     */
    fun onTaskStop(task: DownloadTask) {
        task.extendField?.let { gameBaseId ->
            gameNotifyMap.remove(gameBaseId)?.let { notificationPack ->
                cancelNotification(notificationPack.notificationId)
                // Report
                reportDownloadCancel(notificationPack.game)
            }
        }
    }

    /**
     * The pack is removed before the finished notification is shown, so any later event for the
     * same task finds no entry.
     */
    fun onComplete(task: DownloadTask) {
        task.extendField?.let { gameBaseId ->
            gameNotifyMap.remove(gameBaseId)?.let { notificationPack ->
                showFinishedNotification(notificationPack)
                // Report
                reportDownloadSuccess(notificationPack.game)
            }
        }
    }

    fun onCancel(task: DownloadTask) {
        task.extendField?.let { gameBaseId ->
            gameNotifyMap.remove(gameBaseId)?.let { notificationPack ->
                cancelNotification(notificationPack.notificationId)
                reportDownloadCancel(notificationPack.game)
            }
        }
    }

    /**
     * Unlike the other callbacks this one accepts a null task. A null exception is logged as an
     * unknown outcome rather than a failure.
     */
    fun onTaskFail(task: DownloadTask?, e: Exception?) {
        task?.let {
            task.extendField?.let { gameBaseId ->
                gameNotifyMap.remove(gameBaseId)?.let { notificationPack ->
                    cancelNotification(notificationPack.notificationId)
                    CLog.e(ALog.getExceptionString(e))
                    // Report
                    if (e != null) {
                        reportDownloadFailure(notificationPack.game, ALog.getExceptionString(e))
                    } else {
                        reportDownloadUnknown(notificationPack.game)
                    }
                }
            }
        }
    }

    /**
     * Each command runs in its own main-scope coroutine and returns at once. START_NOT_STICKY
     * means the system does not recreate the service with a null intent after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        scope.launch {
            // startForeground runs before any early return, so every command meets the
            // startForegroundService requirement even when the game is not found.
            showNotification()
            val gameBaseId = intent?.getStringExtra(DOWNLOAD_ID_KEY)
            if (gameBaseId.isNullOrEmpty()) {
                ToastUtil.show("游戏未找到，任务取消")
                return@launch
            }
            // A missing or empty id and an unknown game both end the command after a toast, with
            // nothing reported.
            val game = mRepository.loadGameBeanById(gameBaseId)
            if (game == null) {
                ToastUtil.show("游戏未找到，任务取消")
                return@launch
            }
            val downloadUrl = game.downloadUrl
            // The URL is checked for every action, so pause, delete and continue also stop here
            // and log a failure for a game without a URL.
            if (downloadUrl.isNullOrEmpty()) {
                ToastUtil.show("下载地址为空，请联系客服处理")
                reportDownloadFailure(game, "下载地址为空")
                return@launch
            }
            when (intent?.getStringExtra(DOWNLOAD_KEY)) {
                START_DOWNLOAD -> {
                    // 已经在下载了，不需要重复下载
                    if (gameNotifyMap.containsKey(gameBaseId) || pendingGameIds.contains(gameBaseId)) {
                        ToastUtil.show("${game.name} 正在下载...")
                        return@launch
                    }
                    pendingGameIds.add(gameBaseId)
                    // 开始下载
                    val taskID = startDownload(game)
                    // 生成通知并下载
                    showNotification(game, taskID)
                }
                DELETE_DOWNLOAD -> cancelDownload(game)
                PAUSE_DOWNLOAD -> pauseDownload(game)
                CONTINUE_DOWNLOAD -> {
                    // If no Aria task carries this game id, nothing is resumed and no notification
                    // is posted.
                    val taskId = resumeDownload(game) ?: return@launch
                    // 继续下载
                    showNotification(game, taskId)
                }
            }
        }
        return START_NOT_STICKY
    }

    /**
     * create returns the task id later stored in the NotificationPack. The extend field is what
     * lets Aria callbacks find the game again.
     */
    private fun startDownload(info: GameBean): Long {
        return Aria.download(this)
            .load(info.downloadUrl)
            .setFilePath(getSaveFilePath(info))
            .ignoreFilePathOccupy()
            .setExtendField(info.gameBaseId)
            .create()
    }

    /**
     * Matches tasks by loading each one by id and comparing its extend field with the game id.
     * Only the first match is stopped, and with no match nothing happens.
     */
    private fun pauseDownload(info: GameBean) {
        val taskList = Aria.download(this).taskList
        taskList?.firstOrNull { Aria.download(this).load(it.id)?.extendField == info.gameBaseId }?.let {
            Aria.download(this).load(it.id)?.stop()
        }
    }

    /**
     * Returns the id of the resumed task so the caller can post a notification for it, or null
     * when no task matches.
     */
    private fun resumeDownload(info: GameBean): Long? {
        val taskList = Aria.download(this).taskList
        taskList?.firstOrNull { Aria.download(this).load(it.id)?.extendField == info.gameBaseId }?.let {
            Aria.download(this).load(it.id)?.resume()
            return it.id
        }
        return null
    }

    private fun cancelDownload(info: GameBean) {
        val taskList = Aria.download(this).taskList
        taskList?.firstOrNull { Aria.download(this).load(it.id)?.extendField == info.gameBaseId }?.let {
            // Passing true asks Aria to remove the downloaded file along with the task.
            Aria.download(this).load(it.id)?.cancel(true)
        }
    }

    /**
     * Posts the generic foreground notification under one fixed id. Repeated calls replace it
     * instead of adding more notifications.
     */
    private fun showNotification() {
        val hooks = Uri.parse("nnapp://downloads.example/main?sub_page=download_manager")
        val clickedIntent =
            Intent("com.nn.accelerator.activity.MainActivity", hooks)
        // The value is in the range 0..99. It serves as the PendingIntent request code.
        val rand = (Math.random() * 100).toInt()
        val pendingIntent =
            PendingIntent.getActivity(
                applicationContext, rand, clickedIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        // Uses its own channel, separate from NN_DL_ID. The importance is set to IMPORTANCE_NONE
        // after construction, and that last value is the one registered.
        val CHANNEL_ID = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val chan = NotificationChannel(
                "NN_CH_ID_DOWNLOAD",
                "nn download service", NotificationManager.IMPORTANCE_HIGH
            )
            chan.lightColor = Color.DKGRAY
            chan.importance = NotificationManager.IMPORTANCE_NONE
            chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            val service = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            service.createNotificationChannel(chan)
            "NN_CH_ID_DOWNLOAD"
        } else {
            ""
        }
        val notificationBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.mipmap.common_logo_borderless)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.common_logo_borderless))
            .setContentTitle(resources.getString(R.string.dl_download_notification_title))
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setOngoing(true)
            .setShowWhen(true)
            .setOnlyAlertOnce(true)
            .setContentIntent(pendingIntent)
        val notification = notificationBuilder.build()
        startForeground(FOREGROUND_NOTIFICATION_ID, notification)
        XLog.d("_AriaDownloadService showNotification")
    }

    /**
     * Runs in a new coroutine because the thumbnail load suspends. Only after the load finishes is
     * the pack stored, the game taken out of pendingGameIds and the notification posted under
     * currentID.
     */
    private fun showNotification(game: GameBean, taskId: Long) {
        scope.launch {
            var remoteViews = RemoteViews(packageName, R.layout.dl_download_notification)
            val bitmap = loadNetImage(this@AriaDownloadService, game.gameThumb)
            remoteViews.setImageViewBitmap(R.id.large_icon, bitmap)
            remoteViews.setTextViewText(R.id.main_text, "正在下载${game.name}")
            remoteViews.setTextViewText(R.id.download_speed, "")
            // Max 100 matches task.percent, which onRunning later passes in as the progress.
            remoteViews.setProgressBar(R.id.download_progress, 100, 0, false)

            var notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)
                .setSmallIcon(R.mipmap.common_logo_borderless)
                .setContentTitle("nn")
                .setContentText("正在下载${game.name}")
                .setCustomBigContentView(remoteViews)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setOngoing(true)
                .setShowWhen(true)
                .setWhen(System.currentTimeMillis())
                .setOnlyAlertOnce(true)
                .setContentIntent(contentPendingIntent)
            // Add to pack, for progress update
            gameNotifyMap[game.gameBaseId] = NotificationPack(currentID, taskId, notificationBuilder, game)
            // Once the game is in gameNotifyMap, that entry takes over from the pending set as the
            // duplicate-start guard.
            pendingGameIds.remove(game.gameBaseId)
            // show
            getNotificationManager()?.notify(currentID, notificationBuilder.build())
            currentID++
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(): String{
        val channelId = "NN_DL_ID"
        val channelName = "nn download service"
        val chan = NotificationChannel(channelId,
            channelName, NotificationManager.IMPORTANCE_HIGH)
        chan.lightColor = Color.DKGRAY
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = getNotificationManager()
        service?.createNotificationChannel(chan)
        return channelId
    }

    private fun cancelNotification(notificationId: Int) {
        getNotificationManager()?.cancel(notificationId)
    }

    /**
     * The update is posted to the main looper, so it runs in order with the main-thread coroutines
     * that also post notifications. The builder's big content view is the RemoteViews set up in
     * showNotification; changing it and rebuilding reposts the notification under the pack's id.
     */
    private fun updateProgressNotification(notificationPack: NotificationPack, progress: Int, formatSpeed: String) {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post {
            notificationPack.builder.bigContentView.let {
                it.setProgressBar(R.id.download_progress, 100, progress, false)
                it.setTextViewText(R.id.download_speed, formatSpeed)
                getNotificationManager()?.notify(notificationPack.notificationId, notificationPack.builder.build())
            }
        }
    }

    /**
     * The progress notification is cancelled at once. The finished one is posted later under a new
     * currentID and is skipped when the pack has no game.
     */
    private fun showFinishedNotification(notificationPack: NotificationPack) {
        // 移除正在下载通知
        cancelNotification(notificationPack.notificationId)
        // 显示完成通知
        scope.launch {
            val game = notificationPack.game ?: return@launch
            var remoteViews = RemoteViews(packageName, R.layout.dl_download_notification)
            val bitmap = loadNetImage(this@AriaDownloadService, game.gameThumb)
            remoteViews.setImageViewBitmap(R.id.large_icon, bitmap)
            remoteViews.setTextViewText(R.id.main_text, "已下载：${game.name}")
            remoteViews.setTextViewText(R.id.download_speed, "")
            // Hiding the progress bar and showing sub_text turns the shared layout into the
            // finished layout.
            remoteViews.setViewVisibility(R.id.download_progress, View.GONE)
            remoteViews.setViewVisibility(R.id.sub_text, View.VISIBLE)

            val notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)
                .setSmallIcon(R.mipmap.common_logo_borderless)
                .setContentTitle("nn")
                .setContentText("已下载${game.name}")
                .setCustomBigContentView(remoteViews)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setOngoing(false)
                .setShowWhen(true)
                .setWhen(System.currentTimeMillis())
                .setOnlyAlertOnce(true)
                .setContentIntent(contentPendingIntent)
                .setAutoCancel(true)

            val notification = notificationBuilder.build()
            // 自动消失
            notification.flags = Notification.FLAG_AUTO_CANCEL
            // show
            getNotificationManager()?.notify(currentID, notification)
            currentID++
        }

    }

    /**
     * The manager is fetched lazily on first use and then reused.
     */
    private fun getNotificationManager(): NotificationManager? {
        if (mNotificationManager == null) {
            mNotificationManager = getSystemService(NOTIFICATION_SERVICE)
                    as NotificationManager
        }
        return mNotificationManager
    }

    /**
     * Loads the thumbnail at 100x100 with Glide's blocking get on the IO dispatcher. Any
     * exception, such as a failed load or a null URL, leaves the result null, and the notification
     * then shows no image.
     */
    @Suppress("RedundantSuspendModifier")
    @WorkerThread
    private suspend fun loadNetImage(context: Context, url: String?): Bitmap? {
        var bitmap: Bitmap? = null
        withContext(Dispatchers.IO) {
            try {
                val temp = Glide.with(context).asBitmap()
                    .load(url)
                    .submit(100, 100)
                    .get()
                bitmap = Bitmap.createBitmap(temp, 0, 0, temp.width, temp.height)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return bitmap
    }

}
