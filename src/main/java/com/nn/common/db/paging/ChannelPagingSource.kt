/*
 * Searches channels by name for the Paging library in pages of twenty. Each request sends the page
 * number together with the id of the last channel loaded so far, which serves as a cursor.
 */
package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.ChannelBean
import com.nn.common.net.core.Api

class ChannelPagingSource(private val channelName: String) : PagingSource<Int, ChannelBean>() {
    /**
     * Starts at 0 and, after each non-empty page, holds that page's last channelId. It lives as
     * long as this source does.
     */
    private var busId = 0
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChannelBean> {
        try {
            val page = params.key ?: 1
            val response = Api.instance.findChanelByName(channelName, 0, busId, page, 20)
            val bean = response.retData!!
            val dataList = bean.list
            // An empty page keeps the previous cursor, so the next request repeats the last id.
            if (!dataList.isNullOrEmpty()) {
                busId = dataList.last().channelId
            }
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
    override fun getRefreshKey(state: PagingState<Int, ChannelBean>): Int? = null
}
