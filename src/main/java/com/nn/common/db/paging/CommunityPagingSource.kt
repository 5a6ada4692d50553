/*
 * Searches servers by name in pages of twenty, sending the serverId of the last server loaded as a
 * cursor with each request. Exceptions, including a missing retData, are returned as
 * LoadResult.Error.
 */
package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.db.table.CommunityBean
import com.nn.common.net.core.Api

class CommunityPagingSource(private val serverName: String) : PagingSource<Int, CommunityBean>() {
    /**
     * Zero on the first request. After each non-empty page it becomes that page's last serverId,
     * so a page ending with server 57 makes the next request send 57.
     */
    private var busId: Long = 0
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommunityBean> {
        try {
            val page = params.key ?: 1
            val response = Api.instance.findServerByName(serverName, 2, busId, page, 20)
            val bean = response.retData!!
            val dataList = bean.list
            if (!dataList.isNullOrEmpty()) {
                busId = dataList.last().serverId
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
    override fun getRefreshKey(state: PagingState<Int, CommunityBean>): Int? = null
}
