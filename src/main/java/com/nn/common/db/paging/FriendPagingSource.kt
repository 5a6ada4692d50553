/*
 * Loads users whose nickname matches, page by page, for the Paging library. Each request asks for
 * 20 records and passes the user id along. A page's key is its page number, and keys step by one
 * in each direction.
 */
package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.ChannelUser
import com.nn.common.net.core.Api

class FriendPagingSource(private val nickname: String, private val userId: Int) : PagingSource<Int, ChannelUser>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChannelUser> {
        // A null key, as on the first load, maps to page 1, so prevKey is null only there.
        val page = params.key ?: 1
        return try {
            val options: MutableMap<String, Any> = mutableMapOf()
            options["nickName"] = nickname
            options["page"] = page
            options["pageSize"] = 20
            options["userId"] = userId
            val response = Api.getInstance().findPersonBynickName(options)
            val data = response.retData
            // A null retData throws on !! and is returned as an Error. An empty records list ends
            // forward paging.
            LoadResult.Page(
                data = data!!.records,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (data.records.isNotEmpty()) page + 1 else null
            )
        }catch (e: Exception){
            return LoadResult.Error(e)
        }
    }

    /**
     * 刷新时从第一页重新加载
     */
    override fun getRefreshKey(state: PagingState<Int, ChannelUser>): Int? = null
}
