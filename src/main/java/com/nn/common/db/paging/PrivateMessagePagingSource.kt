/*
 * Loads pages of private messages between two user ids from a remote API for Paging, keyed by a
 * 1-based page number. Each load sends the fixed conversation arguments with the page number and
 * requested size. A success code becomes a page, and the outcome is recorded in companion flags
 * that other code can read after the load.
 */
package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.NResponse
import com.nn.common.bean.chat.MsgPrivateBean
import com.nn.common.bean.chat.PrivateMessage
import com.nn.common.net.core.Api
import com.nn.common.utils.Logger

class PrivateMessagePagingSource(private val fromUid: Int, private val toUid: Int, private val lastMessageId: Long, private val isEarlier: Boolean) : PagingSource<Int, PrivateMessage>() {
    companion object {
        /**
         * Shared by every instance, so the last load of any source wins. It is true only when page
         * 1 succeeds with no messages and is cleared on any exception.
         */
        var isEmpty = false
        var isNetError = false
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PrivateMessage> {
        // A null key means the first load or a refresh, so paging starts at page 1.
        val position = params.key ?: 1
        try {
            val response: NResponse<MsgPrivateBean> = Api.getInstance4().getPrivateMessageList(fromUid, toUid, lastMessageId, isEarlier, position, params.loadSize)
            Logger.e("api response retData: $response")
            Logger.e(" ")
            if (response.retCode == "100") {
                val pagedData = response.retData!!
                isNetError = false
                isEmpty = if (position == 1) pagedData.dataList.isNullOrEmpty() else false
                Logger.d("dataList: ${pagedData.dataList}")
                Logger.e("position: $position")
                Logger.e("dataList size: ${pagedData.dataList.size}")
                // Example of the next key: with loadSize 20, 20 messages on page 3 give nextKey 4
                // and prevKey 2, while 15 messages or none end the list with null.
                return LoadResult.Page(
                        data = pagedData.dataList,
                        prevKey = if (position == 1) null else position - 1,//上一页
                        nextKey = if (pagedData.dataList.isNotEmpty() && pagedData.dataList.size >= params.loadSize) position + 1 else null//下一页
                )
            } else {
                // A non-success code returns an error without changing either flag.
                return LoadResult.Error(Exception(response.retMsg))
            }
        } catch (exception: Exception) {
            // A null retData throws here too, so it is reported as a network error.
            Logger.e("PrivateMessagePagingSource exception: $exception")
            isEmpty = false
            isNetError = true
            return LoadResult.Error(exception)
        }
    }

    /**
     * 刷新时从第一页重新加载
     */
    override fun getRefreshKey(state: PagingState<Int, PrivateMessage>): Int? = null
}
