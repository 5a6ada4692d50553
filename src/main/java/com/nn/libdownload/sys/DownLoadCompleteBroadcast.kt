/*
 * Receives system download broadcasts and, when a download completes, only logs the download id.
 */
package com.nn.libdownload.sys

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.nn.common.utils.CLog

/**
 * 系统下载完成广播
 * */
class DownLoadCompleteBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // The id falls back to -1 when the extra is absent.
        val downloadId = intent!!.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

        when (intent.action) {
            DownloadManager.ACTION_DOWNLOAD_COMPLETE -> {
                CLog.d("ACTION_DOWNLOAD_COMPLETE:downloadId=$downloadId")
            }
        }

    }
}
