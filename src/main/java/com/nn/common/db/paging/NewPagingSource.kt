/*
 * Loads news items page by page for the Paging library. It calls the news endpoint with a fixed
 * first argument of 2 and 20 items per page, starting at page 1.
 */
package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.NewBean
import com.nn.common.net.core.Api

class NewPagingSource : PagingSource<Int, NewBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewBean> {
        val page = params.key ?: 1
        return try {
            val response = Api.getInstance().news(2, page, 20)
            val data = response.retData
            LoadResult.Page(
                data = data!!,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (data.isNotEmpty()) page + 1 else null
            )
        }catch (e: Exception){
            return LoadResult.Error(e)
        }
    }

    /**
     * 刷新时从第一页重新加载
     */
    override fun getRefreshKey(state: PagingState<Int, NewBean>): Int? = null
}
