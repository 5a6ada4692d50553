/*
 * Acts as a process-wide singleton facade that forwards every IDownloadService call to a backend.
 * The backend is created lazily by reflection, and the code here always picks NNDService. State
 * dispatches are posted to a main-looper Handler, so listeners run on the main thread whatever
 * thread reports the change.
 */
package com.nn.libdownload.proxy

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.nn.common.db.table.DownloadInfo

class DownloadApi private constructor() : IDownloadService {
    private var mService: IDownloadService? = null

    // 定义一个私有的构造函数，屏蔽 new 方法
    // 延迟初始化，线程安全
    companion object {
        /**
         * SYNCHRONIZED lazy means the first getInstance call from any thread builds the single
         * instance, and every later call returns that same object.
         */
        private val INSTANCE: DownloadApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DownloadApi()
        }

        // 提供一个获取实例的方法
        fun getInstance(): DownloadApi = INSTANCE
    }

    /**
     * newInstance needs a public no-argument constructor, and any failure while creating the
     * instance reaches the caller.
     */
    private fun <T : IDownloadService> load(service: Class<T>): T {
        return service.newInstance()
    }

    /**
     * This is bound to the main looper, which is the thread dispatchDownloadState delivers on.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * The outer check skips locking once the backend exists, and the inner check stops two threads
     * that raced past it from both creating one.
     */
    private fun getService(): IDownloadService? {
        if (mService == null) {
            synchronized(this) {
                if (mService == null) {
                    mService = load(NNDService::class.java)
                }
            }
        }
        return mService
    }

    override fun startDownload(context: Context, gameBaseId: String) {
        val service = getService()
        service?.startDownload(context, gameBaseId)
    }

    override fun pauseDownload(context: Context, gameBaseId: String) {
        val service = getService()
        service?.pauseDownload(context, gameBaseId)
    }

    override fun resumeDownload(context: Context, gameBaseId: String) {
        val service = getService()
        service?.resumeDownload(context, gameBaseId)
    }

    override fun deleteDownload(context: Context, gameBaseId: String) {
        val service = getService()
        service?.deleteDownload(context, gameBaseId)
    }

    override fun stopDownloadAll(context: Context) {
        val service = getService()
        service?.stopDownloadAll(context)
    }

    /**
     * The listener is stored on the backend, not in this class.
     */
    override fun setDownloadStateListener(listener: DownloadStateListener) {
        val service = getService()
        service?.setDownloadStateListener(listener)
    }

    override fun dispatchDownloadState(downloadInfo: DownloadInfo) {
        // Posting makes delivery asynchronous, and updates reach the listener in the order they
        // were posted.
        mHandler.post {
            val service = getService()
            service?.dispatchDownloadState(downloadInfo)
        }
    }
}
