/*
 * Loads the members of one channel page by page for the Paging library. It asks the fourth API
 * instance for 50 members per page, starting at page 1.
 */
package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.chat.MemberBean
import com.nn.common.net.core.Api

class MemberPagingSource(private val channelId: Long) : PagingSource<Int, MemberBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MemberBean> {
        val page = params.key ?: 1
        return try {
            // Forward paging stops only when a page comes back empty, so the last non-empty page
            // is followed by one more request.
            val response = Api.getInstance4().findChannelMember(channelId, 0, page, 50)
            val data = response.retData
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
    override fun getRefreshKey(state: PagingState<Int, MemberBean>): Int? = null
}
