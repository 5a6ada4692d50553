/*
 * Runs one game download on a worker thread, resuming from the bytes already on disk by sending an
 * HTTP Range request and appending the response body to the saved file. run drives a bounded retry
 * loop around doDownloadTask, which returns true only when another attempt should follow. Each
 * terminal outcome (finish, fail, pause, delete) is written to downloadDao, dispatched through
 * DownloadApi and reported to listener.taskEndListener. Two flags steer the loop:
 * downloadInfo.canceled, which this class only reads, marks a user cancel, while mCanceled is set
 * here on outcomes that must not be retried. The live request is registered with NNDownloadManager
 * so it can be cancelled, and cancelRequestCall removes it before an attempt returns.
 */
package com.nn.libdownload.bynn

import com.nn.common.bean.download.DownloadError
import com.nn.common.bean.download.ExceptionHandler
import com.nn.common.db.dao.DownloadDao
import com.nn.common.db.table.DownloadInfo
import com.nn.common.net.download.DownloadApiService
import com.nn.common.net.download.DownloadState
import com.nn.common.utils.CLog
import com.nn.common.utils.FileUtils
import com.nn.libdownload.proxy.DownloadApi
import com.nn.libdownload.util.FormatUtil
import com.nn.monitor.DataCollectionManager
import okhttp3.ResponseBody
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.SocketException
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 下载任务
 *
 */

class DownloadRun(
    //下载信息对象
    private val downloadInfo: DownloadInfo,
    //下载记录数据库
    private val downloadDao: DownloadDao,
    //下载任务列表
    private val loadMap: ConcurrentHashMap<String, DownloadRun>,
    //下载任务状态监听器
    private val listener: GameDownloadListener
) : Runnable {

    //最大重试次数
    var retryCount = 5

    //重试间隔
    var retryWhen = 5000L

    //是否已经取消
    private val mCanceled = AtomicBoolean(false)
    //是否已经停止
    private val mStopped = AtomicBoolean(false)

    /**
     * Entry point on the executor thread; at most retryCount attempts run, with retryWhen
     * milliseconds between them. With the defaults of 5 and 5000, a task that keeps failing makes
     * 5 attempts and sleeps 4 times, about 20 seconds in total, before the final failure is
     * reported.
     */
    override fun run() {

        //将开始下载的任务从等待队列中移除

        loadMap.remove(downloadInfo.gameBaseId)

        // Starts true so that the loop runs at least once; it then holds the last result of
        // doDownloadTask, where true means the attempt failed in a retryable way.
        var resume = true

        // Counts attempts made, not retries, so retryCount is the total number of doDownloadTask
        // calls.
        var count = 0

        while (resume && count < retryCount) {
            // doDownloadTask返回true代表需要重试
            CLog.d("重试中，count=$count")
            // Any outcome that doDownloadTask reports itself (finish, hard failure, storage
            // shortage, cancel) returns false and ends the loop after this pass.
            resume = doDownloadTask()
            // Only feeds the log line below; the loop's decisions do not depend on it.
            val hasDownloadTask =
                NNDownloadManager.getInstance().isTaskRunning(downloadInfo.gameBaseId)

            CLog.d("Callable Canceled=${!hasDownloadTask}")
            // mCanceled marks a terminal result already persisted and reported by doDownloadTask
            // or checkMemorySpace (416, other 4xx/5xx, low storage), so the loop returns without
            // sleeping or reporting again.
            if (mCanceled.get()) {
                mStopped.set(true)
                return
            }
            // Sleep only when another attempt will follow, so the last failed attempt goes
            // straight to the failure report instead of waiting another retryWhen.
            count++
            if (resume && count < retryCount)
                Thread.sleep(retryWhen)
            // Checked after the sleep so that a cancel arriving during the wait stops the task
            // before it sends another request.
            if (downloadInfo.canceled) {
                // When resume is false the attempt already handled the cancel inside
                // doDownloadTask, so handleUserCancel runs only when a retry was pending, which
                // prevents a second pause or delete report.
                if (resume) handleUserCancel(File(downloadInfo.savedPath))
                mStopped.set(true)
                return
            }
        }

        // Reached with resume still true only when all attempts asked for a retry. Those retry
        // paths set convertError but never call the DAO or listener, so this block is where that
        // failure gets persisted and reported, always with error 200.
        if (resume) {
            CLog.d("5次重试结束，下载失败")
            // 重试结束仍失败，则回调下载失败
            downloadInfo.state = DownloadState.FAIL
            downloadInfo.convertError = DownloadError(200)
            downloadDao.insertRecord(downloadInfo)
            DownloadApi.getInstance().dispatchDownloadState(downloadInfo)
            listener.taskEndListener(downloadInfo)
            DataCollectionManager.getInstance().saveDownloadLog(
                "failure",
                downloadInfo.convertError?.msg ?: "",
                downloadInfo.packageName ?: "",
                downloadInfo.gameName,
                downloadInfo.gameBaseId
            )
        }
        // Set on each normal exit of run, so isStopped turns true only after the task has finished
        // its last report.
        mStopped.set(true)
    }


    /**
     * true 代表需要重试
     */
    private fun doDownloadTask(): Boolean {
        // One attempt. It returns false when a final state has been reported and true when run
        // should try again. The cancel check comes first so that a task cancelled while it waited
        // in the queue or between retries sends no request at all.
        if (downloadInfo.canceled) {
            CLog.d("下载取消 downloadedLength = ${downloadInfo.downloadedLength}, fileLength = ${downloadInfo.fileLength}")

            // needDeleteRecord chooses between removing the partial file and its row, or keeping
            // both as a pause so that a later run can resume from the file length.
            if (downloadInfo.needDeleteRecord) {
                val file = File(downloadInfo.savedPath)
                if (file.exists()) {
                    file.delete()
                }
                downloadDao.deleteRecord(downloadInfo.gameBaseId)
                resetDownloadState()
                listener.taskEndListener(downloadInfo)
            } else {
                //更新数据为暂停状态
                downloadInfo.state = DownloadState.PAUSE
                downloadInfo.convertError = DownloadError(401)
                downloadDao.insertRecord(downloadInfo)
                DownloadApi.getInstance().dispatchDownloadState(downloadInfo)
                listener.taskEndListener(downloadInfo)
            }
            DataCollectionManager.getInstance().saveDownloadLog(
                "cancel",
                downloadInfo.convertError?.msg ?: "",
                downloadInfo.packageName ?: "",
                downloadInfo.gameName,
                downloadInfo.gameBaseId
            )
            // A cancel is final for this run; returning false stops the retry loop.
            return false
        }

        //下载开始的时间
        val startTime = System.currentTimeMillis()
        //下载文件的大小
        var fileContentLength: Long
        // These are declared outside try so that the finally block can close whichever of them
        // were opened before an exception or an early return.
        var inputStream: InputStream? = null
        var fos: OutputStream? = null
        var responseBody: ResponseBody? = null

        // A blank URL cannot succeed on retry, so it fails at once with error 101 and returns
        // false.
        try {
            //            1，下载的URL必须存在，不存在直接更新数据库为失败状态
            if (downloadInfo.downloadUrl.isNullOrBlank()) {
                downloadInfo.state = DownloadState.FAIL
                downloadInfo.convertError = DownloadError(101)
                downloadDao.insertRecord(downloadInfo)
                DownloadApi.getInstance().dispatchDownloadState(downloadInfo)
                listener.taskEndListener(downloadInfo)
                DataCollectionManager.getInstance().saveDownloadLog(
                    "failure",
                    downloadInfo.convertError?.msg ?: "",
                    downloadInfo.packageName ?: "",
                    downloadInfo.gameName,
                    downloadInfo.gameBaseId
                )
                return false
            }

            //更新一下下载状态
            downloadInfo.state = DownloadState.DOWNLOADING
            // The DOWNLOADING state is persisted and broadcast before the request so that
            // observers see the task start even if connecting takes a while.
            downloadDao.insertRecord(downloadInfo)
            DownloadApi.getInstance().dispatchDownloadState(downloadInfo)
            listener.progressListener(downloadInfo)

//            2，开始下载
//            首先判断文件是否存在，如果存在文件的长度
            val file = File(downloadInfo.savedPath)

            // The existing file length becomes the resume offset. For example, a 1048576-byte
            // partial file produces the header "bytes=1048576-", and the body is appended after
            // those bytes.
            if (file.exists()) {
                //如果文件存在，不管此时的完整性如何，都将文件的length作为downloadedLength
                downloadInfo.downloadedLength = file.length()
            } else {
                downloadInfo.downloadedLength = 0L
                // An empty file is created so that FileOutputStream in append mode and the later
                // length checks work on a path that exists.
                file.createNewFile()
            }

            //              取消之前请求的call
            cancelRequestCall()
            //拼接url
            val call = com.nn.common.net.download.DownloadApi.instance
                .getService(DownloadApiService::class.java)
                .download("bytes=${downloadInfo.downloadedLength}-", downloadInfo.downloadUrl ?: "")
            // Registering the call lets NNDownloadManager cancel a blocked request from another
            // thread; cancelRequestCall removes it again.
            NNDownloadManager.getInstance().putCall(downloadInfo.gameBaseId, call)
//              发起请求
            val response = call.execute()

            // Non-2xx responses split three ways: 416 means finished, any other code of 400 or
            // above is a final failure, and the remaining codes are retried.
            if (!response.isSuccessful ) {

                //              如果文件已经下载完了再访问就会走到这里
                if (response.code() == 416) {

                    // A 416 means the requested start offset is at or past the end of the
                    // resource, which happens when the file on disk is already complete, so it is
                    // recorded as FINISH with no body to read.
                    downloadInfo.state = DownloadState.FINISH
                    downloadInfo.convertError = DownloadError(
                        1,
                        Throwable("code=${response.code()}, msg=${response.message()}")
                    )
                    downloadDao.insertRecord(downloadInfo)
                    DownloadApi.getInstance().dispatchDownloadState(downloadInfo)
                    listener.taskEndListener(downloadInfo)
                    DataCollectionManager.getInstance().saveDownloadLog(
                        "success",
                        downloadInfo.convertError?.fullMsg() ?: "",
                        downloadInfo.packageName ?: "",
                        downloadInfo.gameName,
                        downloadInfo.gameBaseId
                    )
                    // Setting mCanceled makes run return right after this attempt, without
                    // sleeping or sending a second report.
                    mCanceled.set(true)
                    cancelRequestCall()
                    return false
                } else if (response.code() >= 400) {
                    // Client or server errors other than 416 are treated as non-retryable: FAIL
                    // with 201, persisted, reported, and mCanceled set so that run stops.
                    downloadInfo.state = DownloadState.FAIL
                    downloadInfo.convertError =
                        DownloadError(
                            201,
                            Throwable("code=${response.code()},msg=${response.message()}")
                        )
                    downloadDao.insertRecord(downloadInfo)
                    DownloadApi.getInstance().dispatchDownloadState(downloadInfo)
                    listener.taskEndListener(downloadInfo)
                    DataCollectionManager.getInstance().saveDownloadLog(
                        "failure",
                        downloadInfo.convertError?.fullMsg() ?: "",
                        downloadInfo.packageName ?: "",
                        downloadInfo.gameName,
                        downloadInfo.gameBaseId
                    )
                    mCanceled.set(true)
                    cancelRequestCall()
                    return false
                }

                // Codes below 400 that are not successful are retried. Only the in-memory state is
                // set here; run persists and reports the failure if no later attempt succeeds.
                downloadInfo.state = DownloadState.FAIL
                downloadInfo.convertError =
                    DownloadError(
                        202,
                        Throwable("code=${response.code()},msg=${response.message()}")
                    )
                cancelRequestCall()
                return true
            }
            responseBody = response.body()

            // A successful status without a body is retried with error 202, like the other
            // transient cases.
            if (responseBody == null) {
                //既然服务器说成功了，却拿不到body，那就让重试吧
                downloadInfo.state = DownloadState.FAIL
                downloadInfo.convertError =
                    DownloadError(
                        202,
                        Throwable("response.body()为空：code=${response.code()},msg=${response.message()}")
                    )
                cancelRequestCall()
                return true
            }

            // Reads go through an 8 KB buffer; the output stream opens in append mode so the new
            // bytes follow the partial file.
            val fileBuff = ByteArray(8 * 1024)
            var byteRead = 0
            inputStream = responseBody.byteStream()
            fos = FileOutputStream(file, true)


           // OkHttp reports -1 here when the length is unknown. For a ranged request the value is
           // the remaining bytes, so the total is the resume offset plus this value.
           fileContentLength = responseBody.contentLength()

//          文件总长度 = 已下载长度 + 本次响应的长度
            downloadInfo.fileLength = downloadInfo.downloadedLength + fileContentLength

            // Free space is checked against the full fileLength before any bytes are written; a
            // shortage has already been reported by checkMemorySpace, so the attempt simply ends.
            if (checkMemorySpace()) return false
            var lastTime = System.currentTimeMillis()
            // 用于计算下载速度
            var lastByteDownload = 0L
            // The loop ends at end of stream or as soon as the user cancel flag is seen, so a
            // cancel takes effect within one buffer read.
            while (!downloadInfo.canceled && inputStream.read(fileBuff).also { byteRead = it } != -1) {
                fos.write(fileBuff, 0, byteRead)
                // Each chunk is flushed, so the file length on disk stays close to
                // downloadedLength and a later resume starts near the point where this attempt
                // stopped.
                fos.flush()
                downloadInfo.downloadedLength += byteRead
                lastByteDownload += byteRead
                val currentTime = System.currentTimeMillis()
                val time = currentTime - lastTime
                // Progress is persisted and broadcast at most about every 500 ms to limit database
                // writes. Speed is the bytes read in the window divided by its duration; for
                // example, 2,000,000 bytes over 800 ms gives 2,500,000 bytes per second.
                if (time >= 500) {
                    //验证数据
                    if (downloadInfo.downloadedLength > downloadInfo.fileLength) {
                        CLog.e("下载中 downloadedLength = ${downloadInfo.downloadedLength}, fileLength = ${downloadInfo.fileLength}")
                        // downloadedLength is clamped so that the percent and progress text
                        // computed below never go past the total.
                        downloadInfo.downloadedLength = downloadInfo.fileLength
                    }

                    downloadInfo.state = DownloadState.DOWNLOADING
                    downloadInfo.percent = FormatUtil.getPercentNumber(
                        downloadInfo.downloadedLength,
                        downloadInfo.fileLength
                    )
                    downloadInfo.formatProgress = FormatUtil.getFormatSize(
                        downloadInfo.downloadedLength,
                        downloadInfo.fileLength
                    )
                    downloadInfo.formatSpeed =
                        FormatUtil.formatSpeed(lastByteDownload.toDouble() * 1000 / time)
                    CLog.d("下载进度更新:${downloadInfo.packageName}--${downloadInfo.formatProgress}" )
                    lastTime = currentTime
                    lastByteDownload = 0L

                    downloadDao.insertRecord(downloadInfo)
                    DownloadApi.getInstance().dispatchDownloadState(downloadInfo)
                    listener.progressListener(downloadInfo)

                }
                // The space check repeats after every chunk, so a disk that fills during the
                // transfer stops the attempt.
                if (checkMemorySpace()) return false
            }



            // A cancel seen in the read loop is handled here; in both branches the attempt returns
            // false below.
            if (downloadInfo.canceled) {
                handleUserCancel(file)
            } else {
                CLog.d("下载完成 downloadedLength = ${downloadInfo.downloadedLength}, fileLength = ${downloadInfo.fileLength}")
                //验证数据
                if (downloadInfo.downloadedLength > downloadInfo.fileLength) {
                    downloadInfo.downloadedLength = downloadInfo.fileLength
                }

                // A zero total or a byte count that differs from the expected total is a final
                // failure, error 501, and is not retried. Otherwise the download is marked FINISH
                // with code 0.
                if (downloadInfo.fileLength == 0L ||
                    downloadInfo.fileLength != downloadInfo.downloadedLength
                ) {
                    downloadInfo.state = DownloadState.FAIL
                    downloadInfo.convertError = DownloadError(501)
                    DataCollectionManager.getInstance().saveDownloadLog(
                        "failure",
                        downloadInfo.convertError?.msg ?: "",
                        downloadInfo.packageName ?: "",
                        downloadInfo.gameName,
                        downloadInfo.gameBaseId
                    )
                } else {
                    //                更新downloadState = finish
                    downloadInfo.state = DownloadState.FINISH
                    downloadInfo.convertError = DownloadError(0)
                    DataCollectionManager.getInstance().saveDownloadLog(
                        "success",
                        downloadInfo.convertError?.msg ?: "",
                        downloadInfo.packageName ?: "",
                        downloadInfo.gameName,
                        downloadInfo.gameBaseId
                    )

                    val endTime = System.currentTimeMillis()
                    val downloadTime = (endTime - startTime) / (1000).toDouble()
                    // The speed log covers only this attempt's bytes and wall time, and only when
                    // the attempt took more than 5 seconds. For example, 50,000,000 bytes over
                    // 10.0 seconds logs 5,000,000 bytes per second.
                    if (downloadTime > 5 && fileContentLength > 0) {   //耗时不超过5秒的不记录
                        val format = "yyyy-MM-dd HH:mm:ss"
                        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
                        val startTimeStr = simpleDateFormat.format(Date(startTime))
                        val endTimeStr = simpleDateFormat.format(Date(endTime))
                        CLog.d("saveDownloadSpeedLog:startTimeStr=$startTimeStr,endTimeStr=$endTimeStr")
                        DataCollectionManager.getInstance().saveDownloadSpeedLog(
                            startTimeStr, endTimeStr, downloadTime.toLong(), fileContentLength,
                            (fileContentLength / downloadTime).toLong(),
                            downloadInfo.packageName ?: "",
                            downloadInfo.gameName,
                            downloadInfo.gameBaseId
                        )
                    }
                }

                // One persist, dispatch and end callback covers both the 501 failure and the
                // finish branch.
                downloadDao.insertRecord(downloadInfo)
                DownloadApi.getInstance().dispatchDownloadState(downloadInfo)
                listener.taskEndListener(downloadInfo)

            }
            // Streams are closed here before the call is cancelled; the finally block closes them
            // again on every exit, including the early returns.
            closeQuietly(inputStream)
            closeQuietly(fos)
            closeQuietly(responseBody)

            cancelRequestCall()
            return false
        } catch (e: SocketTimeoutException) {
            CLog.d("下载出错-${downloadInfo.packageName}-${ExceptionHandler.getExceptionString(e)}")
            downloadInfo.convertError = DownloadError(200, e)

            cancelRequestCall()
            return true
        } catch (e: SocketException) {
            CLog.d("下载出错-${downloadInfo.packageName}-${ExceptionHandler.getExceptionString(e)}")
            downloadInfo.convertError = DownloadError(200, e)

            cancelRequestCall()
            return true
        } catch (e: Exception) {
            CLog.d("下载出错-${downloadInfo.packageName}-${ExceptionHandler.getExceptionString(e)}")
            downloadInfo.state = DownloadState.FAIL
            downloadInfo.convertError = DownloadError(200, e)
            cancelRequestCall()
            return if (downloadInfo.canceled) {
                handleUserCancel(File(downloadInfo.savedPath))
                false
            } else {
                true
            }
        } finally {
            closeQuietly(inputStream)
            closeQuietly(fos)
            closeQuietly(responseBody)
        }
    }

    /**
     * Returns true when there is not enough free space for fileLength at savedPath. In that case
     * it has already persisted FAIL with 301, reported it, set mCanceled so that run does not
     * retry, and cancelled the request.
     */
    private fun checkMemorySpace(): Boolean {
        if (!FileUtils.checkMemorySpace(downloadInfo.savedPath!!, downloadInfo.fileLength)) {
            //存储空间不足
            downloadInfo.state = DownloadState.FAIL
            downloadInfo.convertError = DownloadError(301)
            downloadDao.insertRecord(downloadInfo)
            DownloadApi.getInstance().dispatchDownloadState(downloadInfo)
            listener.taskEndListener(downloadInfo)
            DataCollectionManager.getInstance().saveDownloadLog(
                "failure",
                downloadInfo.convertError?.msg ?: "",
                downloadInfo.packageName ?: "",
                downloadInfo.gameName,
                downloadInfo.gameBaseId
            )
            mCanceled.set(true)
            cancelRequestCall()
            return true
        }
        return false
    }


    /**
     * Removes this task's call from NNDownloadManager by gameBaseId and, unless needCancel is
     * false, cancels it. Any exception is printed and swallowed so that cleanup cannot hide the
     * result of the attempt.
     */
    private fun cancelRequestCall(needCancel: Boolean = true) {
        try {
            val call = NNDownloadManager.getInstance().removeCall(downloadInfo.gameBaseId)
            if (needCancel) {
                call?.cancel()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closes the given resource while ignoring checked exceptions such as IOException; runtime
     * exceptions are rethrown instead of being swallowed. Null is a no-op.
     */
    private fun closeQuietly(closeable: Closeable?) {
        closeable?.let {
            try {
                it.close()
            } catch (expect: RuntimeException) {
                throw expect
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Applies a user cancel. When needDeleteRecord is set it deletes the partial file and the row
     * and resets the progress to IDLE with 402. Otherwise it keeps the file and persists PAUSE
     * with 401, so that the next run resumes from the file length. Both paths end with
     * taskEndListener and a "cancel" log entry.
     */
    private fun handleUserCancel(saveFile: File) {

        CLog.d("下载取消 downloadedLength = ${downloadInfo.downloadedLength}, fileLength = ${downloadInfo.fileLength}")

        if (downloadInfo.needDeleteRecord) {
            try {
                if (saveFile.exists())
                    saveFile.delete()
            } catch (ignored: java.lang.Exception) {
            }
            downloadDao.deleteRecord(downloadInfo.gameBaseId)
            resetDownloadState()
            listener.taskEndListener(downloadInfo)
        } else {
            //更新数据为暂停状态
            downloadInfo.state = DownloadState.PAUSE
            downloadInfo.convertError = DownloadError(401)
            downloadDao.insertRecord(downloadInfo)
            DownloadApi.getInstance().dispatchDownloadState(downloadInfo)
            listener.taskEndListener(downloadInfo)
        }
        DataCollectionManager.getInstance().saveDownloadLog(
            "cancel",
            downloadInfo.convertError?.msg ?: "",
            downloadInfo.packageName ?: "",
            downloadInfo.gameName,
            downloadInfo.gameBaseId
        )
    }

    /**
     * Clears the progress fields and broadcasts the IDLE state without writing to the database,
     * because the callers have just deleted the row.
     */
    private fun resetDownloadState() {
        downloadInfo.state = DownloadState.IDLE
        downloadInfo.convertError = DownloadError(402)
        downloadInfo.fileLength = 0
        downloadInfo.downloadedLength = 0
        downloadInfo.percent = 0
        downloadInfo.formatProgress = null
        downloadInfo.formatSpeed = null
        DownloadApi.getInstance().dispatchDownloadState(downloadInfo)
    }

    /**
     * Lets the manager poll whether run has returned; the flag is set on each normal exit of run.
     */
    fun isStopped(): Boolean {
        return mStopped.get()
    }
}
