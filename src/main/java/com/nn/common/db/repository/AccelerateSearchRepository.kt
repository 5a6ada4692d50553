/*
 * Loads the data for a game search screen and publishes it through two LiveData holders: default
 * content (type 1 search history plus recommended games) and search results. Both network paths
 * run on the IO dispatcher and index installed games and downloads by id. GameUtils.checkState
 * then annotates each returned game before the result is posted. Search results take the game list
 * from the last posted default content, so recommend must have posted first for that list to be
 * filled.
 */
package com.nn.common.db.repository

import androidx.lifecycle.MutableLiveData
import com.nn.common.bean.AccelerateSearchDefaultBean
import com.nn.common.bean.AccelerateSearchingBean
import com.nn.common.db.dao.AppDatabase
import com.nn.datalayer.db.bean.DownloadInfo
import com.nn.common.db.table.HistoryBean
import com.nn.common.db.table.LocalGame
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import com.nn.common.utils.GameUtils
import com.nn.common.utils.SAUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccelerateSearchRepository private constructor(private val database: AppDatabase){

    companion object {
        @Volatile
        private var instance: AccelerateSearchRepository? = null
        /**
         * Double-checked locking under the companion lock; the database argument is used only by
         * the first call, and later calls return the existing instance regardless of what they
         * pass.
         */
        fun getInstance(database: AppDatabase) = instance ?: synchronized(this) {
            instance ?: AccelerateSearchRepository(database).also { instance = it }
        }
    }

    val liveDataSearchDefault = MutableLiveData<AccelerateSearchDefaultBean>()
    val liveDataSearching = MutableLiveData<AccelerateSearchingBean>()

    private suspend fun getHistory(): List<HistoryBean> {
        var result = emptyList<HistoryBean>()
        withContext(Dispatchers.Default) {
            // Only rows of type 1 are read, matching the type addHistory writes.
            result = database.historyDao().select(type = 1)
        }
        return result
    }

    suspend fun addHistory(content: String) {
        withContext(Dispatchers.Default) {
            database.historyDao().insert(HistoryBean(type = 1, content = content))
        }
    }

    suspend fun removeHistoryAll() {
        withContext(Dispatchers.Default) {
            database.historyDao().deleteAll()
        }
    }

    suspend fun recommend() {
        withContext(Dispatchers.IO) {
            val recommend = Api.instance.recommend()
            // On a failed request nothing is posted, so observers keep whatever default content
            // they had.
            if (recommend.status != Status.SUCCESS)
                return@withContext
            val localGames = database.localGameDao().suspendLocalGames()
            // associateBy keeps the last entry when two games share an id.
            val localGamesMap: Map<String, LocalGame> = localGames.associateBy { it.gameId }
            val downloads = database.downloadDao().suspendDownloads()
            val downloadsMap: Map<String, DownloadInfo> = downloads.associateBy { it._id }
            recommend.retData!!.forEach { GameUtils.checkState(database, it, localGamesMap, downloadsMap) }
            val history = getHistory()
            val data = AccelerateSearchDefaultBean(history, recommend.retData)
            liveDataSearchDefault.postValue(data)
        }
    }

    suspend fun gameSearch(text: String) {
        withContext(Dispatchers.IO) {
            val map = mutableMapOf("name" to text)
            val gameSearch = Api.instance.gameSearch(map)
            // A failed request and an empty or null result are treated alike: an empty list is
            // posted and the search is reported as unsuccessful.
            if (gameSearch.status != Status.SUCCESS || gameSearch.retData.isNullOrEmpty()) {
                val data = AccelerateSearchingBean(emptyList())
                liveDataSearching.postValue(data)
                SAUtils.saSearchReport("加速游戏搜索", false)
                return@withContext
            }
            val localGames = database.localGameDao().suspendLocalGames()
            val localGamesMap: Map<String, LocalGame> = localGames.associateBy { it.gameId }
            val downloads = database.downloadDao().suspendDownloads()
            val downloadsMap: Map<String, DownloadInfo> = downloads.associateBy { it._id }
            gameSearch.retData!!.forEach { GameUtils.checkState(database, it, localGamesMap, downloadsMap) }
            val data = AccelerateSearchingBean(gameSearch.retData)
            // The value is null until recommend has posted, in which case gameList keeps its
            // constructor default.
            liveDataSearchDefault.value?.let { data.gameList = it.gameList }
            liveDataSearching.postValue(data)
            SAUtils.saSearchReport("加速游戏搜索", true)
        }
    }
}
