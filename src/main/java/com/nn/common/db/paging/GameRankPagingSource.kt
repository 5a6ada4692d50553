/*
 * Pages ranked games from the network, 20 per page, using the daily-recommend call when type is 0
 * and the rank call for any other type, and stores each page through the database's game DAO
 * before returning it.
 */
package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.GameBean
import com.nn.common.net.core.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GameRankPagingSource(private val database:AppDatabase,private val type: Int):PagingSource<Int,GameBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GameBean> {
        return try {
            val position = params.key ?: 1
            withContext(Dispatchers.IO) {
                // type also serves as the location sent to the rank call, e.g. type 5 requests
                // location 5.
                val response = if (type == 0) {
                    val map = mapOf(
                        "platform" to 2,
                        "pageNo" to position,
                        "pageSize" to 20
                    )
                    Api.getInstance().dayRecommend(map)
                } else {
                    val hashMap = mapOf(
                        "platform" to 2,
                        "location" to type,
                        "pageNo" to position,
                        "pageSize" to 20
                    )
                    Api.getInstance().gameRank(hashMap)
                }
                // A null retData throws here, and the catch turns that into LoadResult.Error
                // instead of a page.
                val gameBeans = response.retData!!.records
                database.gameDao().insertGames(gameBeans)
                // Keys step by one: page 3 gives prevKey 2 and nextKey 4, unless the page is
                // empty, in which case nextKey is null.
                LoadResult.Page(
                    data = gameBeans,
                    prevKey = if (position == 1) null else position - 1,
                    nextKey = if (gameBeans.isEmpty()) null else position + 1
                )
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * 刷新时从第一页重新加载
     */
    override fun getRefreshKey(state: PagingState<Int, GameBean>): Int? = null
}
