package com.nn.common.db.repository

import androidx.lifecycle.MutableLiveData

import com.nn.common.bean.NResponse
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.DownloadInfo
import com.nn.common.net.core.Api
import com.nn.common.net.tool.CommonObserver
import com.nn.common.net.tool.Transformer
import com.nn.common.utils.addCommonParams

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GameRepository(private val database: AppDatabase) {

    private val gameDao = database.gameDao()
    val downloadDao = database.downloadDao()
    val games = gameDao.getGames()
    val reportGameResult = MutableLiveData<Boolean?>()

    suspend fun loadGameBeanById(gameId: String)= gameDao.loadGameBeanById(gameId)

    /**
     * The result arrives through reportGameResult rather than a return value. postValue lets it be
     * delivered from whatever thread the observer runs on.
     */
    fun reportGame(userId: String, gameName: String) {
        val params = mutableMapOf<String, Any>()
        params["userId"] = userId
        params["content"] = gameName
        Api.getInstance().reportGame(params.addCommonParams)
            .compose(Transformer.defaultScheduler())
            .subscribe(object : CommonObserver<NResponse<Boolean>>() {
                override fun onSuccess(t: NResponse<Boolean>) {
                    reportGameResult.postValue(t.retData)
                }

                override fun onError(respType: Int, errorMsg: String) {
                    // Every failure posts false, so observers cannot tell a network error from a
                    // rejected report.
                    reportGameResult.postValue(false)
                }
            })
    }

    fun clearReportData() {
        // Uses setValue, so this must run on the main thread. Null marks that no report result is
        // pending.
        reportGameResult.value = null
    }

    suspend fun loadRealGameByIds(gameBaseIds: List<String>) =
        withContext(Dispatchers.IO) { gameDao.loadRealGameByIds(gameBaseIds) }

    suspend fun loadDownloadInfoById(gameBaseId: String) =
        withContext(Dispatchers.IO) { downloadDao.loadDownloadInfoById(gameBaseId) }

    suspend fun loadAllRecord() = withContext(Dispatchers.IO) { downloadDao.loadAllRecord() }

    suspend fun saveDownloadInfo(downloadInfo: DownloadInfo) {
        withContext(Dispatchers.IO) { downloadDao.insertRecord(downloadInfo) }
    }

    suspend fun deleteDownloadInfo(gameBaseId: String) {
        withContext(Dispatchers.IO) { downloadDao.deleteRecord(gameBaseId) }
    }

    fun gameDetailDownloadInfo(gameBaseId: String) =
            downloadDao.getGameDownloadLiveData(gameBaseId)

    suspend fun deleteDownloads(gameBaseIds: List<String>) {
        withContext(Dispatchers.IO) { downloadDao.deleteRecords(gameBaseIds) }
    }

    suspend fun resetAllDownloadingState() {
        withContext(Dispatchers.IO) { downloadDao.resetAllDownloadingState() }
    }

    companion object {
        @Volatile
        private var instance: GameRepository? = null

        fun getInstance(database: AppDatabase): GameRepository {
            // Double-checked locking: the volatile read skips the lock once set, and the second
            // check stops two threads both creating one. Only the first database passed is ever
            // used.
            return instance ?: synchronized(this) {
                instance ?: GameRepository(database).also { instance = it }
            }
        }
    }

}
