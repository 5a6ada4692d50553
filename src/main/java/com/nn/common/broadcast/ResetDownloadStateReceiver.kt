package com.nn.common.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 收到 "reset_download_state" 广播时回调，由注册方刷新下载状态
 */
class ResetDownloadStateReceiver(private val callback: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        callback()
    }
}
