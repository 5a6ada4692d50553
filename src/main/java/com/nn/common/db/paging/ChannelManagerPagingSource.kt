/*
 * Loads one channel's manager list for the Paging library, twenty items per request from the API,
 * and returns either a page or the caught exception as an error.
 */
package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.ChannelManageItem
import com.nn.common.net.core.Api

class ChannelManagerPagingSource(private val channelId: Long) : PagingSource<Int, ChannelManageItem>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChannelManageItem> {
        try {
            val page = params.key ?: 1
            val response = Api.instance4.findChannelManager(channelId, 0, page, 20)
            // Both retData and its list must be present; a null in either throws, and the catch
            // turns it into LoadResult.Error.
            val bean = response.retData!!
            val dataList = bean.list!!
            return LoadResult.Page(
                data = dataList,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (dataList.isNotEmpty()) {
                    page + 1
                } else {
                    null
                }
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    /**
     * 刷新时从第一页重新加载
     */
    override fun getRefreshKey(state: PagingState<Int, ChannelManageItem>): Int? = null
}
