/*
 * Runs as a started service that puts itself in the foreground with a silent download-management
 * notification, which opens the download manager screen when tapped. Callers go through start,
 * which records a single listener weakly and passes the save path and URL as intent extras. On
 * Android O and later, the notification channel is created before the notification is posted,
 * because a notification on an unknown channel is not shown.
 */
package com.nn.datalayer.net.retroft.download.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.nn.datalayer.R
import java.lang.ref.WeakReference

class DownloadService : Service() {

    companion object {

        /**
         * Only one listener is held, weakly, so a destroyed caller can be collected; each start
         * call replaces the previous caller's listener.
         */
        private var listener: WeakReference<DownloadListener>? = null

        fun start(context: Context, savePath: String, downloadUrl: String, listener: DownloadListener) {
            Companion.listener = WeakReference(listener)
            val intent = Intent(context, DownloadService::class.java)
            intent.putExtra("save_path", savePath)
            intent.putExtra("download_url", downloadUrl)
            context.startService(intent)
        }
    }


    interface DownloadListener {
        fun onProgress(progress: Int)
        fun onFinish(path: String)
        fun onError(message: String)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(): String {
        // The id depends only on the package name, so each call re-registers the same channel.
        // Creating a channel that already exists leaves its importance unchanged.
        val channelId = "${packageName}:dm"
        val channelName = getString(R.string.data_download_management)
        val importance = NotificationManager.IMPORTANCE_LOW
        val channel = NotificationChannel(channelId, channelName, importance)
        // Private visibility hides the content on a secure lock screen. Vibration, lights and
        // sound are all turned off so the ongoing notification stays silent.
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        channel.enableVibration(false)
        channel.vibrationPattern = longArrayOf(0)
        channel.enableLights(false)
        channel.setSound(null, null)
        NotificationManagerCompat.from(this).createNotificationChannel(channel)
        return channelId
    }

    @SuppressLint("CheckResult")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Channels do not exist before O. There the builder ignores the empty id, and PRIORITY_MIN
        // sets the rank instead.
        val channelId: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        } else {
            ""
        }
        // Targets the activity by action string and deep-link URI. NEW_TASK is needed because the
        // intent is launched from a service rather than an Activity.
        val activityIntent = Intent("com.nn.accelerator.gamestore.ui.activity.DownloadManagementActivity")
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activityIntent.data = Uri.parse("gamemaster://com.nn.accelerator/downloadmanager")
        val downloadManagerPendingIntent = PendingIntent.getActivity(applicationContext, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT, )

        // Id 2 is fixed, so repeated start commands update the same notification, and
        // setOnlyAlertOnce keeps those updates from alerting again.
        startForeground(
            2, NotificationCompat.Builder(this, channelId)
                .setWhen(0)
                .setColor(ContextCompat.getColor(this, R.color.design_default_color_background))
                .setTicker(getString(R.string.data_download_management))
                .setContentTitle(getString(R.string.data_download_management))
                .setContentIntent(downloadManagerPendingIntent)
                .setVibrate(longArrayOf(0))
                .setSound(null)
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.mipmap.logo)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .build()
        )
        // If the system kills the process, the service is not recreated until a new start call
        // arrives.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
