/*
 * Mirrors AriaService but forwards each command to NNDownloadService.start with an action string
 * and game id, and it is the backend DownloadApi loads. It keeps one listener and passes
 * dispatched DownloadInfo updates straight to it on the calling thread.
 */
package com.nn.libdownload.proxy

import android.content.Context
import com.nn.common.db.table.DownloadInfo
import com.nn.libdownload.bynn.NNDownloadService

class NNDService : IDownloadService {
    /**
     * Each setDownloadStateListener call overwrites this, so only the latest listener is notified.
     */
    private var mDownloadStateListener: DownloadStateListener? = null

    override fun startDownload(context: Context, gameBaseId: String) {
        NNDownloadService.start(context, "START_DOWNLOAD", gameBaseId)
    }

    override fun pauseDownload(context: Context, gameBaseId: String) {
        NNDownloadService.start(context, "PAUSE_DOWNLOAD", gameBaseId)
    }

    override fun resumeDownload(context: Context, gameBaseId: String) {
        NNDownloadService.start(context, "CONTINUE_DOWNLOAD", gameBaseId)
    }

    override fun deleteDownload(context: Context, gameBaseId: String) {
        NNDownloadService.start(context, "DELETE_DOWNLOAD", gameBaseId)
    }

    override fun stopDownloadAll(context: Context) {
        // No single game is targeted, so the id argument is passed as an empty string.
        NNDownloadService.start(context, "STOP_DOWNLOAD_ALL", "")
    }

    override fun setDownloadStateListener(listener: DownloadStateListener) {
        mDownloadStateListener = listener
    }

    override fun dispatchDownloadState(downloadInfo: DownloadInfo) {
        // When no listener has been registered, the update is ignored.
        mDownloadStateListener?.onDownloadStateChanged(downloadInfo)
    }

}
