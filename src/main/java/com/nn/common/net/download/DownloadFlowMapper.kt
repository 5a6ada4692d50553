/*
 * Turns a download's response body into a Flowable of progress updates produced by
 * DownloadFlowSource. Under backpressure it keeps only the latest update.
 */
package com.nn.common.net.download

import com.nn.common.bean.GameShowData
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.io.File
import okhttp3.ResponseBody
import org.reactivestreams.Publisher

class DownloadFlowMapper(
    val manager: DownloadManager,
    val info: GameShowData,
    val saveFile: File) : Function<ResponseBody, Publisher<out DownloadStatus>> {
    override fun apply(responseBody: ResponseBody): Publisher<out DownloadStatus> {
        // Errors from the source become an empty completion, so DownloadManager gets a completion
        // and compares _total with _progress to tell success from failure.
        return Flowable.create(
            DownloadFlowSource(
                this,
                responseBody
            ), BackpressureStrategy.LATEST
        )
            .onErrorResumeNext(Flowable.empty())
    }
}
