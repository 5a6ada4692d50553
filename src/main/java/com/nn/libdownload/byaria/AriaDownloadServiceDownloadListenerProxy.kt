/*
 * Receives Aria's download task events for AriaDownloadService and forwards each one to the
 * matching service method. Aria passes in the registered service through setListener, which must
 * run before any event because obj is lateinit.
 */
package com.nn.libdownload.byaria

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

/**
 * Aria 按类名查找的下载回调代理，将任务事件转发给 [AriaDownloadService]
 */
class `AriaDownloadService$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {

    private lateinit var obj: AriaDownloadService

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        // This is the only callback that passes a possibly null task through.
        obj.onTaskFail(task, e)
    }

    override fun onTaskResume(task: DownloadTask?) {
        obj.onTaskResume(task!!)
    }

    override fun onTaskCancel(task: DownloadTask?) {
        obj.onCancel(task!!)
    }

    override fun onTaskRunning(task: DownloadTask?) {
        obj.onRunning(task!!)
    }

    override fun onTaskStop(task: DownloadTask?) {
        obj.onTaskStop(task!!)
    }

    override fun onTaskComplete(task: DownloadTask?) {
        obj.onComplete(task!!)
    }

    override fun setListener(o: Any?) {
        obj = o as AriaDownloadService
    }
}
