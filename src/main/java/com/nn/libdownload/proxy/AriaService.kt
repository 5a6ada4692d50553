/*
 * Implements IDownloadService by turning each command into an AriaDownloadService.start call with
 * an action string and the game's id. stopDownloadAll sends an empty id. State updates are not
 * produced here. They come in through dispatchDownloadState and go to the one stored listener.
 */
package com.nn.libdownload.proxy

import android.content.Context
import com.nn.common.db.table.DownloadInfo
import com.nn.libdownload.byaria.AriaDownloadService

class AriaService : IDownloadService {
    /**
     * Only one listener is held, and each setDownloadStateListener call replaces the previous one.
     */
    private var mDownloadStateListener: DownloadStateListener? = null
    override fun startDownload(context: Context, gameBaseId: String) {
        AriaDownloadService.start(context, "START_DOWNLOAD", gameBaseId)
    }

    override fun pauseDownload(context: Context, gameBaseId: String) {
        AriaDownloadService.start(context, "PAUSE_DOWNLOAD", gameBaseId)
    }

    override fun resumeDownload(context: Context, gameBaseId: String) {
        AriaDownloadService.start(context, "CONTINUE_DOWNLOAD", gameBaseId)
    }

    override fun deleteDownload(context: Context, gameBaseId: String) {
        AriaDownloadService.start(context, "DELETE_DOWNLOAD", gameBaseId)
    }

    override fun stopDownloadAll(context: Context) {
        AriaDownloadService.start(context, "STOP_DOWNLOAD_ALL", "")
    }

    override fun setDownloadStateListener(listener: DownloadStateListener) {
        mDownloadStateListener = listener
    }

    override fun dispatchDownloadState(downloadInfo: DownloadInfo) {
        // If no listener has been set, the update is silently dropped.
        mDownloadStateListener?.onDownloadStateChanged(downloadInfo)
    }
}
