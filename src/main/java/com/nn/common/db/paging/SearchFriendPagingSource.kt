/*
 * Loads pages of friend search results for Paging from a remote API, keyed by a 1-based page
 * number. Every load sends the same optional search filters with a fixed page size of 20. A
 * success code becomes a page, and emptiness and network failure are recorded in companion flags
 * shared by all instances.
 */
package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.NResponse
import com.nn.common.bean.chat.FriendRecommendBean
import com.nn.common.bean.chat.FriendSearchResultBean
import com.nn.common.net.core.Api
import com.nn.common.utils.Logger

class SearchFriendPagingSource(private val nickName: String?, private val userId: Int?, private val ageScope: String?
                               ,private val provinceId: String?,private val sex: String?
                               ) : PagingSource<Int, FriendRecommendBean>() {
    companion object {
        var isEmpty = false
        var isNetError = false
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FriendRecommendBean> {
        try {
            // A null key means the first load or a refresh, so results start at page 1.
            val position = params.key ?: 1
            Logger.e("SearchFriendPagingSource")
            val response: NResponse<FriendSearchResultBean> = Api.getInstance4().getFriendSearchResult(nickName,userId,ageScope,provinceId,sex,position,20)
            Logger.e("SearchFriendPagingSource response retData: $response")
            if (response.retCode == "100") {
                val pagedData = response.retData!!
                isNetError = false
                // True only when page 1 returns no records; later pages always clear it.
                isEmpty = if (position == 1) pagedData.records.isNullOrEmpty() else false
                // A next page is offered only when the record count is at least params.loadSize;
                // fewer records end the list.
                return LoadResult.Page(
                        data = pagedData.records,
                        prevKey = if (position == 1) null else position - 1,
                        nextKey = if (pagedData.records.isNotEmpty() && pagedData.records.size >= params.loadSize) position + 1 else null
                )
            } else {
                // A non-success code returns an error and leaves both flags as they were.
                return LoadResult.Error(Exception(response.retMsg))
            }
        } catch (exception: Exception) {
            Logger.e("SearchFriendPagingSource exception: $exception")
            // Any exception, including one from a null retData, marks a network error and clears
            // isEmpty.
            isEmpty = false
            isNetError = true
            return LoadResult.Error(exception)
        }
    }

    /**
     * 刷新时从第一页重新加载
     */
    override fun getRefreshKey(state: PagingState<Int, FriendRecommendBean>): Int? = null
}
