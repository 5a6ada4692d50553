/*
 * Loads new-friend entries page by page through the fourth API instance, sizing each request by
 * loadSize. It also sets two companion flags shared by all instances, so callers can tell an empty
 * first page from a failed request.
 */
package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.NewFriendBean
import com.nn.common.net.core.Api
import com.nn.common.utils.Logger

class NewFriendPagingSource(val reqChannel: Int, val status: Int, val userId: Long) : PagingSource<Int, NewFriendBean>() {
    companion object {
        var isEmpty: Boolean = false
        var isNetError: Boolean = false
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewFriendBean> {
        try {
            val page = params.key ?: 1
            Logger.e("SearchFriendPagingSource")
            val response = Api.getInstance4().getNewFriends(reqChannel,userId, status, page, params.loadSize)
            Logger.e("SearchFriendPagingSource response retData: $response")
            // Only retCode "100" yields a page. Other codes become an Error carrying retMsg, and
            // both flags stay as they were.
            if (response.retCode == "100"){
                val data = response.retData
                isNetError = false
                isEmpty = page == 1 && (data == null || data.isEmpty())
                return LoadResult.Page(
                    data = data ?: emptyList<NewFriendBean>(),
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (data != null && data.isNotEmpty() && data.size >= params.loadSize) page + 1 else null
                )
            } else {
                return LoadResult.Error(Exception(response.retMsg))
            }
        }catch (e: Exception){
            Logger.e("SearchFriendPagingSource exception: $e")
            // An exception clears isEmpty and sets isNetError.
            isEmpty = false
            isNetError = true
            return LoadResult.Error(e)
        }
    }

    /**
     * 刷新时从第一页重新加载
     */
    override fun getRefreshKey(state: PagingState<Int, NewFriendBean>): Int? = null
}
