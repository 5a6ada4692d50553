/*
 * Pages the game list for one location from the network, 20 per page, and writes each fetched page
 * into the game table before handing it to the pager.
 */
package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.db.dao.GameDao
import com.nn.common.db.table.GameBean
import com.nn.common.net.core.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GameListPagingSource(private val location:String, private val gameDao:GameDao):PagingSource<Int, GameBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GameBean> {
        return withContext(Dispatchers.IO) {
            try {
                // The first load has no key and starts at page 1.
                val page: Int = params.key ?: 1
                val map = mapOf(
                    "pageNo" to page,
                    "pageSize" to 20,
                    "location" to location
                )
                val repo = Api.getInstance().repo(map)
                // A missing body or record list becomes an empty page; e.g. page 4 with no records
                // yields nextKey null, which ends forward paging.
                val data = repo.retData?.records ?: emptyList()
                // Stored games with the same key are replaced by the fetched rows.
                gameDao.insertGames(data)
                LoadResult.Page(
                    data = data,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (data.isEmpty()) null else page + 1
                )
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }
    }

    /**
     * 刷新时从第一页重新加载
     */
    override fun getRefreshKey(state: PagingState<Int, GameBean>): Int? = null
}
