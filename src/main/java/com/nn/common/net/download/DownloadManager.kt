/*
 * Queues and runs game downloads, with at most two active at once. addTask either starts a task or
 * parks it in the waiting map. download() resumes from the target file's length with an HTTP Range
 * request and streams the body through DownloadFlowMapper and DownloadFlowSource on a new thread.
 * When a download ends, its terminal callbacks remove the task and call doTaskDispatch to start
 * waiting ones. Both maps are keyed by the game _id. Pause, resume and cancel move entries between
 * the maps and update the GameShowData state before notifying the listener.
 */
package com.nn.common.net.download

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.nn.common.R
import com.nn.common.base.BaseApplication
import com.nn.common.bean.GameShowData
import com.nn.datalayer.db.bean.DownloadInfo
import com.nn.datalayer.net.retroft.download.DownloadState
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Request
import okhttp3.Response
import retrofit2.HttpException

class DownloadManager {
    companion object {
        /**
         * Cap on concurrent downloads. addTask queues a task once taskList holds this many
         * entries, and doTaskDispatch only starts tasks while fewer are active.
         */
        private const val maxDownTask = 2
        /**
         * Backed by a nested object, so the single DownloadManager is created when instance is
         * first read.
         */
        val instance = Singleton.holder
        private const val TAG = "DownloadManager"

        class TaskInfo(
            disposable: Disposable?,
            listener: DownloadStateListener<GameShowData>?,
            info: GameShowData?
        ) {
            /**
             * All three references are soft, so the garbage collector may clear them under memory
             * pressure. Every reader null-checks get(), and a task whose GameShowData was cleared
             * is never restarted.
             */
            var disposable: SoftReference<Disposable>? = SoftReference(disposable)
            var listenRef: SoftReference<DownloadStateListener<GameShowData>>? =
                SoftReference(listener)
            var downloadInfo: SoftReference<GameShowData>? = SoftReference(info)
        }
    }

    private object Singleton {
        val holder = DownloadManager()
    }

    /**
     * Active downloads by _id. download() adds an entry before subscribing. It is removed by
     * clearTask when the download ends or is cancelled, or by pauseDownload.
     */
    private val taskList = ConcurrentHashMap<String, TaskInfo>()
    /**
     * Queued tasks by _id. WAITING entries can be started by doTaskDispatch; PAUSE entries restart
     * only through resumeDownload.
     */
    private val waitingList = ConcurrentHashMap<String, TaskInfo>()

    fun inDownloading(_id: String): Boolean {
        return taskList.containsKey(_id)
    }

    fun inWaiting(_id: String): Boolean {
        return waitingList.containsKey(_id)
    }

    /**
     * Synchronized on the manager, as doTaskDispatch is, so two starts cannot both pass the size
     * check before either inserts into taskList.
     */
    @Synchronized
    fun addTask(
        info: GameShowData,
        listener: DownloadStateListener<GameShowData>?,
        check: Boolean = true
    ) {
        // With check=true any queued entry for this id is dropped first. The private overload and
        // resumeDownload pass false because they have already removed it.
        if (check) {
            waitingList.remove(info._id)
        }
        // With two active tasks, a third call is parked as WAITING and gets onWaiting instead of
        // starting.
        if (taskList.size >= maxDownTask) {
            info._downloadState = DownloadState.WAITING
            waitingList[info._id] = TaskInfo(null, listener, info)
            val file = File(info._targetUrl.orEmpty())
            if (!file.exists()) {
                file.createNewFile()
            }
            listener?.onWaiting(info)
            return
        }
        // Checked here before the state is set to DOWNLOADING, because download() itself returns
        // with no callback on a blank url or path.
        if (info._url.isNullOrBlank() || info._targetUrl.isNullOrBlank()) {
            info._downloadState = DownloadState.FAIL
            listener?.onFailure(
                BaseApplication.appCtx.getString(R.string.common_download_failure),
                info
            )
            return
        }
        // Set before download() returns; a blank url or target path is reported as a failure
        // above.
        info._downloadState = DownloadState.DOWNLOADING
        download(info, listener)
        // The listener can get onProgress twice at the start, because DownloadStartConsumer also
        // reports progress when the subscription begins.
        listener?.onProgress(info)
    }

    /**
     * Restarts a queued task. If its GameShowData was cleared, the task is dropped without a
     * callback.
     */
    private fun addTask(task: TaskInfo) {
        val info = task.downloadInfo?.get()
        if (info != null) {
            addTask(info, task.listenRef?.get(), false)
        }
    }

    /**
     * 开始下载
     */
    private fun download(
        info: GameShowData,
        listener: DownloadStateListener<GameShowData>?
    ) {
        if (info._url.isNullOrBlank()) {
            return
        }
        if (info._targetUrl.isNullOrBlank()) {
            return
        }

        val saveFile: File = File(info._targetUrl.orEmpty())
        // The existing file's length becomes the resume offset. A file created while waiting has
        // length 0, so the whole body is requested.
        if (saveFile.exists()) {
            info._progress = saveFile.length()
        } else {
            info._progress = 0
            saveFile.createNewFile()
        }

        // The Range header "bytes=N-" asks for everything from byte N. For example, 1,048,576
        // bytes on disk send bytes=1048576-.
        val call = DownloadApi.instance.getService(DownloadApiService::class.java).download(
            "bytes=${info._progress}-",
            info._url.orEmpty()
        )
        taskList[info._id] = TaskInfo(null, listener, info)
        val disposable =
            Flowable.fromCallable { call.execute().let { if (it.isSuccessful) it.body()!! else throw HttpException(it) } }
                .flatMap(
                    DownloadFlowMapper(
                        this, info, saveFile
                    )
                )
                .toObservable()
                .subscribeOn(Schedulers.newThread())
                .subscribe(
                    DownloadStatusConsumer(info, listener),
                    object : Consumer<Throwable> {
                        override fun accept(e: Throwable) {
                            clearTask(info._id, true)
                            // The HttpException message carries the status code. A 416 (range not
                            // satisfiable) is taken to mean the file on disk is already complete,
                            // so the total is set to the bytes present and the task finishes.
                            if (e.message != null && e.message!!.contains("HTTP 416")) {
                                info._total = info._progress
                                info._downloadState =
                                    DownloadState.FINISH
                                listener?.onFinish(info)
                            } else {
                                // The toast is posted to the main looper because this callback
                                // runs on the download thread.
                                Handler(Looper.getMainLooper()).post(
                                    DownloadFailureToast
                                )
                                info._downloadState =
                                    DownloadState.FAIL
                                listener?.onFailure(
                                    BaseApplication.appCtx.getString(R.string.common_download_failure),
                                    info
                                )
                            }
                            // Every terminal path frees a slot, so waiting tasks are started here.
                            doTaskDispatch()
                        }
                    }, object : Action {
                        override fun run() {
                            clearTask(info._id, true)
                            // Streaming errors also arrive on this completion path. Success
                            // therefore needs a non-zero total that _progress has reached, and
                            // DownloadFlowSource makes them equal only when it finishes without
                            // being cancelled.
                            if (info._total != 0L && info._total == info._progress) {
                                info._downloadState =
                                    DownloadState.FINISH
                                listener?.onFinish(info)
                            } else {
                                info._downloadState =
                                    DownloadState.FAIL
                                listener?.onFailure(
                                    BaseApplication.appCtx.getString(R.string.common_download_failure),
                                    info
                                )
                            }
                            doTaskDispatch()
                        }
                    },
                    DownloadStartConsumer(
                        info,
                        listener
                    )
                )
        // The entry is stored before subscribe; the disposable is attached once subscribe returns.
        // clearTask and pauseDownload reach the disposable through this entry.
        taskList[info._id]?.disposable = SoftReference(disposable)
    }

    /**
     * Runtime exceptions from close() are rethrown; only checked ones, such as IOException, are
     * ignored.
     */
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: RuntimeException) {
            throw ignored
        } catch (ignored: Exception) {
        }
    }

    /**
     * 停止任务，按需从任务列表移除
     */
    private fun clearTask(_id: String, removeFromQueue: Boolean = false) {
        // Disposing cancels the emitter, which stops DownloadFlowSource's read loop at its next
        // chunk.
        taskList[_id]?.disposable?.get()?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        // Clears the soft references, then removes the entry, which frees the slot counted by
        // taskList.size.
        if (removeFromQueue) {
            taskList[_id]?.disposable?.clear()
            taskList[_id]?.disposable = null
            taskList[_id]?.listenRef?.clear()
            taskList[_id]?.listenRef = null
            taskList[_id]?.downloadInfo?.clear()
            taskList[_id]?.downloadInfo = null
            taskList.remove(_id)
        }
    }

    /**
     * 任务调度
     */
    @Synchronized
    private fun doTaskDispatch(expected: String? = null) {
        if (taskList.size >= maxDownTask) {
            return
        }
        val diff = maxDownTask - taskList.size
        for (i in 0 until diff) {
            val iterator = waitingList.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                // Skips expected, the id that pauseDownload has just parked.
                if (entry.key == expected) {
                    continue
                }
                // Only WAITING entries are started, so PAUSE entries stay queued. Each entry is
                // removed before addTask, which parks it again as WAITING if the slots have filled
                // meanwhile.
                if (entry.value.downloadInfo?.get()?._downloadState == DownloadState.WAITING) {
                    iterator.remove()
                    addTask(entry.value)
                }
            }
        }
    }

    /**
     * 暂停下载
     */
    fun pauseDownload(_id: String) {
        // A task that is not active can only be paused from the waiting map. An id in neither map
        // is ignored.
        if (taskList[_id] == null) {
            if (waitingList[_id] != null) {
                val taskInfo = waitingList[_id]!!
                val listener = taskInfo.listenRef?.get()
                val info = taskInfo.downloadInfo?.get()
                var disposable: Disposable? = null
                if (taskInfo.disposable != null) {
                    disposable = taskInfo.disposable!!.get()
                }
                if (disposable != null && !disposable.isDisposed) {
                    Log.e(TAG, "pauseDownload. dispose")
                    disposable.dispose()
                }
                Log.e(TAG, "pauseDownload. PAUSE")
                // PAUSE keeps the entry in waitingList but makes doTaskDispatch skip it until
                // resumeDownload is called.
                info?._downloadState = DownloadState.PAUSE
                waitingList[_id] = taskInfo
                taskList.remove(_id)
                if (info != null && listener != null) {
                    listener.onPause(info)
                }
                // If this paused task is the only queued entry, there is nothing else to start.
                if (waitingList.containsKey(_id) && waitingList.size == 1) {
                    return
                }
                // The paused id is excluded so dispatch does not pick it up again.
                doTaskDispatch(_id)
            }

            return
        }

        // For an active task, its stream is disposed and the entry moves to waitingList, which
        // frees a slot for another waiting task.
        val taskInfo = taskList[_id]!!
        val listener = taskInfo.listenRef?.get()
        val info = taskInfo.downloadInfo?.get()
        var disposable: Disposable? = null
        if (taskInfo.disposable != null) {
            disposable = taskInfo.disposable!!.get()
        }
        if (disposable != null && !disposable.isDisposed) {
            Log.e(TAG, "pauseDownload. dispose")
            disposable.dispose()
        }
        Log.e(TAG, "pauseDownload. PAUSE")
        info?._downloadState = DownloadState.PAUSE
        waitingList[_id] = taskInfo
        taskList.remove(_id)
        if (info != null && listener != null) {
            listener.onPause(info)
        }
        if (waitingList.containsKey(_id) && waitingList.size == 1) {
            return
        }
        doTaskDispatch(_id)
    }

    /**
     * 恢复下载
     */
    fun resumeDownload(_id: String) {
        // An active task needs nothing. A waiting or paused entry is taken off the queue and
        // passed to addTask, which starts it, or queues it again as WAITING if both slots are
        // busy.
        if (taskList.containsKey(_id)) {
            return
        }

        if (waitingList[_id] != null) {
            val taskInfo = waitingList[_id]
            // 原来在等待中，先从任务等待列表移除
            waitingList.remove(_id)
            val info = taskInfo!!.downloadInfo?.get()
            val listener = taskInfo.listenRef?.get()
            if (info != null) {
                addTask(info, listener, false)
            }
        }

    }

    /**
     * 取消下载
     */
    fun cancelDownload(info: DownloadInfo) {
        // Listener and data are read before clearTask removes the entry. The task may be either
        // active or queued.
        val listener = (taskList[info._id] ?: waitingList[info._id])?.listenRef?.get()
        val data = (taskList[info._id] ?: waitingList[info._id])?.downloadInfo?.get()
        clearTask(info._id, true)
        waitingList.remove(info._id)
        // Deleting the partial file makes the next download start at byte 0, matching the reset of
        // _progress.
        val saveFile = File(data?._targetUrl.orEmpty())
        if (saveFile.exists()) {
            saveFile.delete()
        }
        data?._progress = 0
        data?._downloadState = DownloadState.CANCEL
        if (data != null && listener != null) {
            listener.onCancel(data)
        }
    }

    /**
     * 获取文件大小
     */
    private fun getContentLength(downloadUrl: String): Long {
        // Returns the body length from a plain GET request. It returns 0 when the response is
        // unsuccessful or an IOException is thrown, and OkHttp reports -1 when the length is
        // unknown.
        val request = Request.Builder()
            .url(downloadUrl)
            .build()
        try {
            val response: Response = DownloadApi.instance.okhttpClient.newCall(request).execute()
            if (response.isSuccessful) {
                val contentLength = response.body?.contentLength() ?: 0L
                response.close()
                return contentLength
            }
        } catch (e: IOException) {
        }
        return 0
    }

    fun pauseAll() {
    }

}
