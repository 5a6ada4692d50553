/*
 * Loads order records of one order type from the backend for the Paging library, 20 per request,
 * with page numbers starting at 1. Any failure, including a null retData, becomes
 * LoadResult.Error.
 */
package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.NResponse
import com.nn.common.bean.mine.OrderBean
import com.nn.common.bean.mine.Record
import com.nn.common.net.core.Api

class OrderPagingSource(private val orderType: Int) : PagingSource<Int, Record>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Record> {
        val current = params.key ?: 1
        return try {
            val response: NResponse<OrderBean> = Api.instance.orderList(current, 20, orderType)
            val dataList = response.retData!!.records
            // Page 3 with records gives prevKey 2 and nextKey 4, while an empty list sets nextKey
            // to null and ends appending.
            PagingSource.LoadResult.Page(dataList, if (current == 1) null else current - 1, if (dataList.isNotEmpty()) current + 1 else null)
        } catch (exception: Exception) {
            PagingSource.LoadResult.Error(exception)
        }
    }

    /**
     * 刷新时从第一页重新加载
     */
    override fun getRefreshKey(state: PagingState<Int, Record>): Int? = null
}
