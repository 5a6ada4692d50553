/*
 * Pages a channel's messages relative to a given message id, passing isEarlier and the loader's
 * requested size to the API. A retCode of "100" marks success, and any other code becomes an error
 * carrying retMsg. Each load also sets two companion flags, which UI code can read after a load:
 * whether the first page came back empty, and whether the last failure was an exception.
 */
package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.chat.ChannelMessage
import com.nn.common.net.core.Api
import com.nn.common.utils.Logger

class ChannelMessagePagingSource(
    private val channelId: Long, private val lastMessageId: Long,private val isEarlier: Boolean) :
    PagingSource<Int, ChannelMessage>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChannelMessage> {
        try {
            // With no key from the Paging library, loading starts at page 1.
            val page = params.key ?: 1
            val response =
                Api.instance4.getChannelMessageList(
                    channelId,
                    lastMessageId,
                    isEarlier,
                    page,
                    params.loadSize
                )
            Logger.e("api response retData: $response")
            Logger.e(" ")
            if (response.retCode == "100") {
                val bean = response.retData!!
                // A successful response clears the network-error flag. Emptiness is judged only on
                // page 1, so an empty later page leaves isEmpty false.
                isNetError = false
                isEmpty = if (page == 1) {
                    null == bean.dataList || bean.dataList.isEmpty()
                } else {
                    false
                }
                Logger.d("dataList: ${bean.dataList}")
                Logger.e("position: $page")
                Logger.e("dataList size: ${bean.dataList.size}")
                return LoadResult.Page(
                    data = bean.dataList,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = if (null == bean.dataList || bean.dataList.isEmpty()) {
                        null
                    } else {
                        page + 1
                    }
                )
            } else {
                return LoadResult.Error(Exception(response.retMsg))
            }
        } catch (e: Exception) {
            Logger.e("ChannelMessagePagingSource exception: $e")
            // A thrown exception counts as a network error rather than an empty list, so both
            // flags are set in this direction.
            isEmpty = false
            isNetError = true
            return LoadResult.Error(e)
        }
    }

    /**
     * These flags are shared by every instance, so the latest load of any channel overwrites them.
     * A non-"100" retCode leaves both unchanged.
     */
    companion object {
        var isEmpty = false
        var isNetError = false
    }

    /**
     * 刷新时从第一页重新加载
     */
    override fun getRefreshKey(state: PagingState<Int, ChannelMessage>): Int? = null
}
