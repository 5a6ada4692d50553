/*
 * Contract shared by DownloadApi and its backends. It has per-game commands keyed by gameBaseId, a
 * global stop, and a pair for registering a state listener and dispatching updates to it.
 */
package com.nn.libdownload.proxy

import android.content.Context
import com.nn.common.db.table.DownloadInfo

interface IDownloadService {

    fun startDownload(context: Context, gameBaseId: String)
    fun pauseDownload(context: Context, gameBaseId: String)
    fun resumeDownload(context: Context, gameBaseId: String)
    fun deleteDownload(context: Context, gameBaseId: String)
    fun stopDownloadAll(context: Context)
    fun setDownloadStateListener(listener: DownloadStateListener)
    fun dispatchDownloadState(downloadInfo: DownloadInfo)
}
