/*
 * Fetches home screen data and hands it out through one shared repository. Banner and home results
 * are pushed into LiveData, and ranking lists are exposed as paging flows. Games in the home lists
 * and ranking pages are passed to GameUtils.checkState with the local game and download records
 * first. A failed home response is still posted, but a failed banner response posts nothing.
 */
package com.nn.t.home.db.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.nn.common.bean.GameShowData
import com.nn.common.bean.NResponse
import com.nn.common.bean.THomeBean
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.BannerBean
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import com.nn.common.utils.GameUtils
import com.nn.t.home.db.paging.RankingPagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class THomeRepository private constructor(private val database: AppDatabase) {

    val liveDataBanner = MutableLiveData<List<BannerBean>>()
    val liveDataHome = MutableLiveData<NResponse<THomeBean>>()

    companion object {
        // @Volatile with the second null check inside synchronized makes sure only one instance is
        // built. Later calls ignore their database argument.
        @Volatile
        private var instance: THomeRepository? = null

        fun getInstance(database: AppDatabase) =
            instance ?: synchronized(this) {
                instance ?: THomeRepository(database).also { instance = it }
            }
    }

    suspend fun tempHomeBanner() {
        withContext(Dispatchers.IO) {
            val nResponse = Api.instance.tempHomeBanner("3")
            if (nResponse.status == Status.SUCCESS) {
                // postValue is needed off the main thread. A success with null retData throws out
                // of this call.
                liveDataBanner.postValue(nResponse.retData!!)
            }
        }
    }

    /**
     * Each call builds a new Pager. Its factory creates a fresh source on every refresh or
     * invalidation, because a PagingSource cannot be reused.
     */
    fun topList(topType: Int): Flow<PagingData<GameShowData>> {
        return Pager(
            config = PagingConfig(pageSize = 30, enablePlaceholders = false),
            pagingSourceFactory = { RankingPagingSource(topType, database) }
        ).flow
    }

    suspend fun homeList() {
        withContext(Dispatchers.IO) {
            val nResponse = Api.instance.homeList()
            // The failed response is posted as is, so observers can read its status.
            if (nResponse.status != Status.SUCCESS) {
                liveDataHome.postValue(nResponse)
                return@withContext
            }
            val maps = database.localGameDao().suspendLocalGames().associateBy { it.gameId }
            val mapd = database.downloadDao().suspendDownloads().associateBy { it._id }
            // map is used only to call checkState on each game in newList and hotList before the
            // whole response is posted.
            nResponse.retData!!.newList.map { GameUtils.checkState(database, it, maps, mapd) }
            nResponse.retData!!.hotList.map { GameUtils.checkState(database, it, maps, mapd) }
            liveDataHome.postValue(nResponse)
        }

    }

}
