/*
 * Handles the start of a download subscription. When subscription begins, it marks the game as
 * downloading and reports progress to the listener, before any bytes arrive.
 */
package com.nn.common.net.download

import com.nn.common.bean.GameShowData
import com.nn.datalayer.net.retroft.download.DownloadState
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class DownloadStartConsumer(
    private val info: GameShowData,
    private val listener: DownloadStateListener<GameShowData>?
) :
    Consumer<Disposable> {
    override fun accept(t: Disposable) {
        info._downloadState = DownloadState.DOWNLOADING
        listener?.onProgress(info)
    }
}
