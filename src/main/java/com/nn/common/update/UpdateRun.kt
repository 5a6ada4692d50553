/*
 * Runs one download of url to savePath on whichever thread executes it. Progress and outcome go to
 * callback as states: -1 for failure, 1 for progress with a 0 to 100 percent, and 2 for
 * completion. run wraps downloadApk in a retry loop, where a true return from downloadApk counts
 * as an error. It pauses retryWhen milliseconds between attempts and reports failure once the
 * retry budget is spent.
 */
package com.nn.common.update

import com.elvishew.xlog.XLog
import com.nn.common.net.core.CustomDownloader
import java.io.File

/**
 * 下载任务
 */
class UpdateRun(
    private val url: String,
    private val savePath: String,
    private val callback: ((state: Int, progress: Int, errMsg: String?) -> Unit)?
) : Runnable {

    /**
     * 失败自动重试次数 默认为5次
     */
    var retryCount = 5

    /**
     * 多少毫秒后自动重试
     */
    var retryWhen: Long = 5000

    override fun run() {
        var result = true // 是否出错
        var tryCount = 0 // 当前重试次数
        // result starts true so the loop is entered; with retryCount at 0 or below no attempt is
        // made and failure is reported straight away.
        while (result && tryCount < retryCount) {
            result = downloadApk() // 下载apk
            tryCount += 1
            if (result && tryCount < retryCount) {
                // 如果当前为出错状态且未超过最大重试次数，则休眠`retryWhen`毫秒
                Thread.sleep(retryWhen)
            }
        }
        if (result) {
            // 如果当前为出错状态，则表明下载失败
            callback?.invoke(-1, 0, "下载失败")
        }
    }

    /**
     *  下载apk
     */
    private fun downloadApk(): Boolean {
        // Removes any earlier file at savePath so the download writes into a fresh file rather
        // than onto old content.
        val file = File(savePath)
        if (file.exists()) {
            file.delete()
        }
        CustomDownloader.getInstance()
            .download(url,file,false, object : CustomDownloader.DownloadListener{
                override fun onProgressChanged(
                    currentLength: Long,
                    contentLength: Long,
                    readLength: Long
                ) {
                    XLog.d("CustomDownloader currentLength=$currentLength, contentLength=$contentLength, " +
                            " readLength=$readLength")
                    if (contentLength > 0){
                        // Multiplies in Long before dividing, e.g. 2500 of 10000 bytes gives 25;
                        // the contentLength > 0 guard skips reports when the length is unknown and
                        // avoids division by zero.
                        val percent  = (currentLength * 100 / contentLength).toInt()
                        callback?.invoke(1, percent,"")
                    }
                }

                override fun onDownloadFinish(success: Boolean) {
                    XLog.d("CustomDownloader success=$success")
                    if (success) {
                        callback?.invoke(2, 100,"下载完成")
                    } else {
                        callback?.invoke(-1, 0,"下载失败")
                    }
                }

            })
        return false
    }
}
