/*
 * Applies each progress snapshot from DownloadFlowSource to the game data and passes it to the
 * listener. This runs on the download thread, since the chain has no observeOn. It copies size,
 * formatted speed and progress, and keeps the state at DOWNLOADING.
 */
package com.nn.common.net.download

import android.util.Log
import com.nn.common.bean.GameShowData
import com.nn.datalayer.net.retroft.download.DownloadState
import io.reactivex.functions.Consumer

class DownloadStatusConsumer(
    private val info: GameShowData,
    private val listener: DownloadStateListener<GameShowData>?
) : Consumer<DownloadStatus> {
    override fun accept(t: DownloadStatus) {
        info._total = t.totalSize
        info._progress = t.downloadSize
        // Progress is clamped to the total. For example, a total of 1000 with 1003 bytes counted
        // is stored as 1000.
        if (info._progress > info._total) {
            Log.e("DownloadManager", "下载中 info._progress = ${info._progress}, info._total = ${info._total}")
            info._progress = info._total
        }
        info._downloadState = DownloadState.DOWNLOADING
        info.formatSpeed = t.formatSpeed
        info.formatProgress = t.formatStatusString
        listener?.onProgress(info)
        Log.e("DownloadManager", "下载进度更新")
    }
}
