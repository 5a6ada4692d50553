/*
 * Keeps one shared download manager that turns a GameBean into a DownloadInfo, prepares it on a
 * single-thread executor and then hands it to a DownloadRun on a two-thread pool. startDownload
 * stores the task in taskMap and queues a PreDownloadRun tracked in preLoadMap. That run checks
 * login and cancel state, signs the URL, saves the record, dispatches the state and queues a
 * DownloadRun tracked in loadMap and backupRunMap. stopDownload and deleteDownload set the
 * canceled flag first, pull the task from the queues, then pause or reset it and cancel any Call
 * saved with putCall.
 */
package com.nn.libdownload.bynn

import com.nn.common.base.BaseApplication
import com.nn.common.bean.download.DownloadError
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.dao.DownloadDao
import com.nn.common.db.repository.LoginRepository
import com.nn.common.db.table.DownloadInfo
import com.nn.common.db.table.GameBean
import com.nn.common.net.download.DownloadState
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.CLog
import com.nn.common.utils.FileUtils
import com.nn.common.utils.GameFileUtil
import com.nn.common.utils.MD5Util
import com.nn.common.utils.ToastUtil
import com.nn.libdownload.R
import com.nn.libdownload.proxy.DownloadApi
import com.nn.libdownload.util.RandomUtil
import android.text.TextUtils
import com.nn.monitor.DataCollectionManager
import retrofit2.Call
import java.io.File
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor

class NNDownloadManager private constructor() {

    val mDao: DownloadDao

    private val repository: LoginRepository

    companion object {
        @Volatile
        private var instance: NNDownloadManager? = null

        @JvmStatic
        fun getInstance(): NNDownloadManager {
            // Double-checked locking: the volatile field is read without the lock first, and only
            // when it is null is it read again inside synchronized before the single instance is
            // built.
            instance ?: synchronized(this) {
                instance ?: NNDownloadManager().also { instance = it }
            }
            return instance!!
        }
    }

    /**
     * Runs the database writes and file deletion from pause and delete on one thread, so they
     * apply in the order the user acted.
     */
    private val mUserOptionExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Preparation runs one task at a time; stopDownload and deleteDownload may try to pull a
     * queued run from here.
     */
    private val mPreExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * At most two DownloadRun tasks transfer at once; the rest wait in the pool queue.
     */
    private val mExecutor: ExecutorService = Executors.newFixedThreadPool(2)

    private val preLoadMap = ConcurrentHashMap<String, PreDownloadRun>() //需要准备下载的状态 预下载的task
    private val loadMap = ConcurrentHashMap<String, DownloadRun>()  //正在下载的状态 真正下载DownloadRun的task
    /**
     * This class never removes entries from this map, so the last run per id stays visible after
     * it leaves loadMap and is used to hold back a second run until it reports stopped.
     */
    private val backupRunMap = ConcurrentHashMap<String, DownloadRun>()  //正在下载的状态 真正下载DownloadRun的task 备份
    private val taskMap = ConcurrentHashMap<String, DownloadInfo>()  //下载数据model的备份
    private val callMap = ConcurrentHashMap<String, Call<*>>()


    /**
     * The DAO and the login repository are taken from BaseApplication.appCtx when the singleton is
     * first built.
     */
    init {
        val context = BaseApplication.appCtx
        mDao = AppDatabase.getDB(context).downloadDao()
        repository = InjectorUtils.getLoginRepository(context)
    }

    //保存任务对应的请求，停止或删除任务时取消
    fun putCall(gameBaseId: String, call: Call<*>) {
        callMap[gameBaseId] = call
    }

    fun removeCall(gameBaseId: String): Call<*>? {
        return callMap.remove(gameBaseId)
    }

    /**
     * A task counts as running only while a Call is stored for it through putCall; removeCall,
     * stopDownload and deleteDownload end that.
     */
    fun isTaskRunning(gameBaseId: String): Boolean {
        return callMap.containsKey(gameBaseId)
    }

    fun isTaskInDownloading(gameBaseId: String): Boolean {
        val downloadInfo = taskMap[gameBaseId]
        return downloadInfo != null && taskInDownloading(downloadInfo)
    }

    private fun taskInDownloading(downloadInfo: DownloadInfo):Boolean {
        return downloadInfo.state == DownloadState.WAITING || downloadInfo.state == DownloadState.DOWNLOADING
    }

    /**
     * 单任务开始下载
     *
     * @param game 要下载的数据
     */
    fun startDownload(game: GameBean, listener: GameDownloadListener) {
        // A null path means no place to store the file could be got, so the user is shown a
        // storage permission message and nothing is queued.
        val path = GameFileUtil.getFilePath(game.gameBaseId, game.versionCode, game.downloadUrl, game.location)
        if (path == null){
            ToastUtil.show(R.string.dl_store_permission_check)
            return
        }
        // An existing DownloadInfo is reused so a stopped task resumes from its saved state.
        var downloadInfo = taskMap[game.gameBaseId]
        if (downloadInfo == null){
            downloadInfo = DownloadInfo.createNew(game.gameBaseId, game.name, game.downloadUrl, game.packName, game.versionCode, path)
        }
        // A WAITING or DOWNLOADING task is not queued twice, and its URL, version and path are left
        // as they are.
        if (taskInDownloading(downloadInfo)) return
        // Resetting the URL to the unsigned one from the game means the sign query added during
        // preparation does not pile up on each restart.
        downloadInfo.downloadUrl = game.downloadUrl
        downloadInfo.versionCode = game.versionCode
        downloadInfo.savedPath = path
        taskMap[game.gameBaseId] =downloadInfo
        CLog.d("taskMap---add---" + taskMap.size)

        downloadInfo.canceled = false
        downloadInfo.needDeleteRecord = false
        val file = File(downloadInfo.savedPath)
        // The resume point comes from the bytes already on disk; for example, 50 bytes of a
        // 200-byte fileLength gives percent 25, and an unknown fileLength of 0 gives 0.
        downloadInfo.downloadedLength = if (file.exists()) file.length() else 0
        downloadInfo.percent = if (downloadInfo.fileLength > 0) (downloadInfo.downloadedLength * 100 / downloadInfo.fileLength).toInt() else 0
        downloadInfo.formatProgress = null
        downloadInfo.formatSpeed = null

        // The run is recorded in preLoadMap before it is queued, so a stop that comes first can
        // find and cancel it.
        val mPreDownloadRun = PreDownloadRun(downloadInfo, listener)
        preLoadMap[downloadInfo.gameBaseId] = mPreDownloadRun
        mPreExecutor.execute(mPreDownloadRun)
    }

    /**
     * 终止单任务下载
     *
     * @param gameBaseId 要停止的任务ID
     */
    fun stopDownload(gameBaseId: String) {
        CLog.d("taskMap---remove---stopDownload " + taskMap.size)

        val downloadInfo = taskMap[gameBaseId]
        CLog.d("taskMap---remove---downloadInfo= " + taskMap.size)
        // Setting canceled first lets a PreDownloadRun that can no longer be pulled from its queue
        // return early when it runs.
        downloadInfo?.canceled = true

        preLoadMap.remove(gameBaseId)?.run {
            // Executors.newSingleThreadExecutor returns a delegating wrapper rather than a
            // ThreadPoolExecutor, so this removal is skipped and the canceled flag is what stops
            // the queued run.
            if (mPreExecutor is ThreadPoolExecutor) {
                mPreExecutor.remove(this)
            }
        }

        // ThreadPoolExecutor.remove only drops a run still waiting in the queue; one already
        // executing keeps going.
        loadMap.remove(gameBaseId)?.run {
            (mExecutor as ThreadPoolExecutor).remove(this)
        }

        // Pause is dispatched and saved even when the task never reached WAITING; a null
        // downloadInfo is ignored.
        setTaskPause(downloadInfo)

        // Cancelling the stored Call ends the network request behind the task.
        callMap.remove(gameBaseId)?.cancel()
    }

    /**
     * 终止所有多任务下载
     *
     */
    fun stopDownloadAll() {
        // Deleted (IDLE) and finished tasks are left as they are, unless they are being prepared again.
        val keys: Enumeration<String> = taskMap.keys()
        while (keys.hasMoreElements()) {
            val gameBaseId = keys.nextElement()
            if (preLoadMap.containsKey(gameBaseId) || taskMap[gameBaseId]?.state.let { it != DownloadState.IDLE && it != DownloadState.FINISH }) {
                stopDownload(gameBaseId)
            }
        }
    }

    /**
     * 删除某下载项
     *
     * @param gameBaseId 要删除的任务id
     */
    fun deleteDownload(gameBaseId: String) {
        CLog.d("taskMap---remove---deleteDownload " + taskMap.size)

        val downloadInfo = taskMap[gameBaseId]
        downloadInfo?.canceled = true
        downloadInfo?.needDeleteRecord = true

        preLoadMap.remove(gameBaseId)?.run {
            if (mPreExecutor is ThreadPoolExecutor) {
                mPreExecutor.remove(this)
            }
        }
        loadMap.remove(gameBaseId)?.run {
            (mExecutor as ThreadPoolExecutor).remove(this)
        }

        // Unlike stopDownload, the task ends IDLE with its lengths reset and its file and database
        // record removed.
        deleteRecord(downloadInfo)

        callMap.remove(gameBaseId)?.cancel()
    }

    private fun setTaskPause(downloadInfo: DownloadInfo?) {
        downloadInfo?.run {
            state = DownloadState.PAUSE
            DownloadApi.getInstance().dispatchDownloadState(this)
            // The object itself is written later on the user-option thread, so its fields as they
            // stand when that write runs are what gets saved.
            mUserOptionExecutor.submit {
                mDao.insertRecord(this)
            }
        }
    }

    private fun deleteRecord(downloadInfo: DownloadInfo?) {
        if (downloadInfo == null) return

        // The in-memory task stays in taskMap but reads as IDLE with zero progress, so listeners
        // see it as not downloaded.
        downloadInfo.state = DownloadState.IDLE
        downloadInfo.convertError = DownloadError(401)
        downloadInfo.fileLength = 0
        downloadInfo.downloadedLength = 0
        downloadInfo.percent = 0
        downloadInfo.formatProgress = null
        downloadInfo.formatSpeed = null

        DownloadApi.getInstance().dispatchDownloadState(downloadInfo)

        mUserOptionExecutor.submit {
            try {
                // Deleting the file is best effort: any exception is swallowed and the database
                // record is still deleted.
                if (!downloadInfo.savedPath.isNullOrBlank()) {
                    val file = File(downloadInfo.savedPath!!)
                    if (file.exists()) {
                        file.delete()
                    }
                }
            } catch (e: Exception) {
            }
            mDao.deleteRecord(downloadInfo.gameBaseId)
        }
    }

    inner class PreDownloadRun(private val downloadInfo: DownloadInfo, private val listener: GameDownloadListener) : Runnable {

        override fun run() {
            // Preparation holds a lock on the class object while it checks, signs, saves and
            // queues.
            synchronized(NNDownloadManager::class) {
                // Without a login token the task is dropped from preLoadMap silently: no state is
                // dispatched and the listener is not called.
                if (TextUtils.isEmpty(repository.token())){
                    CLog.d("用户没有登录不予下载")
                    preLoadMap.remove(downloadInfo.gameBaseId)
                    return
                }
                if (downloadInfo.canceled) {
                    //从准备队列中删除
                    preLoadMap.remove(downloadInfo.gameBaseId)
                    return
                }
                // A blank URL and a URL without a file name both end as FAIL, with error codes 101
                // and 102 respectively.
                if (downloadInfo.downloadUrl.isNullOrBlank()) {
                    downloadInfo.state = DownloadState.FAIL
                    downloadInfo.convertError = DownloadError(101)
                } else {
                    val fileName: String = FileUtils.getFileName(downloadInfo.downloadUrl)
                    if (!TextUtils.isEmpty(fileName)) {
                        downloadInfo.state = DownloadState.WAITING
                        // The signature hashes the file name, the time in seconds, a 24-character
                        // random string and a fixed suffix; the URL then carries the time, the
                        // random string and the hash as the sign query.
                        val time = System.currentTimeMillis() / 1000
                        val rand: String = RandomUtil.randomString(24)
                        val md5hash = MD5Util.encodeByMD5("${fileName}-${time}-${rand}-0-SIGN_SECRET_PLACEHOLDER")
                        downloadInfo.downloadUrl = "${downloadInfo.downloadUrl}?sign=${time}-${rand}-0-${md5hash}"
                        CLog.d("filename=${fileName}-timestamp=${time}-rand=${rand}-md5hash=${md5hash}")
                    } else {
                        downloadInfo.state = DownloadState.FAIL
                        downloadInfo.convertError = DownloadError(102)
                    }
                }
                // A failed insert is only logged; the state is still dispatched and the download
                // goes on.
                try {
                    mDao.insertRecord(downloadInfo)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                DownloadApi.getInstance().dispatchDownloadState(downloadInfo)

                // Failures are logged to data collection and reported through taskEndListener;
                // progressListener is not called here.
                if (downloadInfo.state == DownloadState.FAIL) {
                    DataCollectionManager.getInstance().saveDownloadLog("failure",downloadInfo.convertError?.msg?:"",downloadInfo.packageName?:"",
                        downloadInfo.gameName,downloadInfo.gameBaseId)
                    listener.taskEndListener.invoke(downloadInfo)
                    preLoadMap.remove(downloadInfo.gameBaseId)
                    return
                }

                // Checked again because stopDownload or deleteDownload may have run while the URL
                // was signed and the record saved.
                if (downloadInfo.canceled) {
                    preLoadMap.remove(downloadInfo.gameBaseId)
                    return
                }

                // If an earlier DownloadRun for this id reports it has not stopped, no new run is
                // started and the earlier one is left alone.
                if( backupRunMap[downloadInfo.gameBaseId]?.isStopped() == false ) {
                    preLoadMap.remove(downloadInfo.gameBaseId)
                    return
                }
                // The new run goes into both maps before it executes, so stop and delete can pull
                // it from the pool queue.
                DownloadRun(downloadInfo, mDao, loadMap, listener).also {
                    loadMap[downloadInfo.gameBaseId] = it
                    backupRunMap[downloadInfo.gameBaseId] = it
                    mExecutor.execute(it)
                }
                preLoadMap.remove(downloadInfo.gameBaseId)
            }
        }
    }
}
