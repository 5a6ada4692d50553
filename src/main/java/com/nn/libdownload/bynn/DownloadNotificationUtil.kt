/*
 * Holds a NotificationManager reference and an insertion-ordered map from string keys to
 * NotificationPack entries.
 */
package com.nn.libdownload.bynn

import android.app.NotificationManager
import com.nn.libdownload.bean.NotificationPack

class DownloadNotificationUtil {

    /**
     * 通知管理类
     */
    private var mNotificationManager: NotificationManager? = null
    private val gameNotifyMap: MutableMap<String, NotificationPack> = LinkedHashMap()

}
