/*
 * Streams the response body into the save file in append mode and emits a progress snapshot about
 * every 500 ms. The byte count starts from the bytes already on disk. On cancellation it stops and
 * keeps only the bytes written so far, so a later Range request resumes from the file length. The
 * three streams are closed on every path through DownloadManager.closeQuietly.
 */
package com.nn.common.net.download

import android.util.Log
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import okhttp3.ResponseBody

class DownloadFlowSource(private val mapper: DownloadFlowMapper, private val responseBody: ResponseBody): FlowableOnSubscribe<DownloadStatus> {
    override fun subscribe(emitter: FlowableEmitter<DownloadStatus>) {
        //当前下载进度
        var readLength : Long = mapper.info._progress

        //分段缓存，下载的内容先放在这个缓存区内
        val buf = ByteArray(8192)

        //每500ms更新一次状态
        var lastDownloadTimeSpace = 0L
        //每个统计周期内下载的大小
        var rsize = 0
        var download: InputStream? = null
        var save: OutputStream? = null

        try {
            // One status object is reused and changed between emissions rather than a new one
            // emitted each time.
            val ds = DownloadStatus()
            download = responseBody.byteStream()
            //以追加方式写入文件，断点续传
            save = FileOutputStream(mapper.saveFile, true)
            //设置下载状态
            ds.totalSize = responseBody.contentLength() + readLength
            lastDownloadTimeSpace = System.currentTimeMillis()
            var len: Int
            while (download.read(buf).also { len = it } != -1) {
                if (emitter.isCancelled) {
                    // Checked before writing, so a chunk read after cancellation is never written
                    // to the file.
                    break
                }
                save.write(buf, 0, len)
                readLength += len.toLong()
                rsize += len
                ds.downloadSize = readLength
                val now = System.currentTimeMillis()
                val diff = now - lastDownloadTimeSpace
                if (diff >= 500) {
                    // Bytes per second over the period: 262,144 bytes in 512 ms give 512,000.
                    ds.downloadSpeed = rsize.toDouble() * 1000 / diff
                    if (!emitter.isCancelled) {
                        emitter.onNext(ds)
                    }
                    rsize = 0
                    lastDownloadTimeSpace = now
                }
            }
            save.flush()
            if (!emitter.isCancelled) {
                Log.e("DownloadManager", "下载完成 info._progress = ${mapper.info._progress}, info._total = ${mapper.info._total}")
                // Setting _progress equal to _total lets DownloadManager's completion check treat
                // the task as finished.
                mapper.info._progress = mapper.info._total
                emitter.onComplete()
            } else {
                Log.e("DownloadManager", "下载中断 info._progress = ${mapper.info._progress}, info._total = ${mapper.info._total}")
            }
        } catch (e: Exception) {
            // Errors after cancellation are dropped. Others are turned into an empty completion by
            // DownloadFlowMapper.
            if (!emitter.isCancelled) {
                emitter.onError(e)
            }
        } finally {
            mapper.manager.closeQuietly(download)
            mapper.manager.closeQuietly(save)
            mapper.manager.closeQuietly(responseBody)
        }

    }
}
