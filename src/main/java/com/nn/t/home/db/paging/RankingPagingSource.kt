/*
 * Loads ranking pages from the network for one top type, asking for 30 items per page and
 * numbering pages from 1. Before a page is returned, each game is passed to GameUtils.checkState
 * along with the local game and download records from the database. Any exception from the fetch
 * or the check becomes LoadResult.Error, and an empty page ends the list.
 */
package com.nn.t.home.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.GameShowData
import com.nn.common.db.dao.AppDatabase
import com.nn.common.net.core.Api
import com.nn.common.utils.GameUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RankingPagingSource(private val topType: Int, val database: AppDatabase) :
    PagingSource<Int, GameShowData>() {

    /**
     * Returning null makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, GameShowData>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GameShowData> {
        return try {
            val nextPage = params.key ?: 1
            val map = mutableMapOf<String, Any>()
            map.put("platform", 2)
            map.put("pageNo", nextPage)
            // The server page size stays at 30 whatever params.loadSize asks for.
            map.put("pageSize", 30)
            map.put("topType", topType)
            // A null retData throws here and comes back as LoadResult.Error.
            // The call blocks, so it runs off the main thread Paging loads on.
            val retData = withContext(Dispatchers.IO) { Api.instance.topList(map) }.retData!!
            // check state
            withContext(Dispatchers.Default) {
                // Keyed maps let each item's check be a lookup instead of a query per game.
                val maps = database.localGameDao().suspendLocalGames().associateBy { it.gameId }
                val mapd = database.downloadDao().suspendDownloads().associateBy { it._id }
                retData.forEach { GameUtils.checkState(database, it, maps, mapd) }
            }
            // For example, page 1 gives prevKey null and nextKey 2, while an empty page 3 gives
            // prevKey 2 and nextKey null, which stops further loads.
            LoadResult.Page(
                data = retData,
                prevKey = if (nextPage == 1) null else nextPage - 1,
                nextKey = if (retData.isNotEmpty()) nextPage + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
