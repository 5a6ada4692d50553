/*
 * Loads transaction detail records between startTime and endTime for the Paging library, sending
 * the page number, a fixed size of 20 and both dates unchanged in one parameter map. Any exception
 * from the request, or from a null retData, is returned as LoadResult.Error rather than thrown.
 */
package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.NResponse
import com.nn.common.bean.Record
import com.nn.common.bean.TransDetailBean
import com.nn.common.net.core.Api

class TransPagingSource(
    private val startTime: String,
    private val endTime: String
) : PagingSource<Int, Record>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Record> {
        val current = params.key ?: 1 // 第一页从1开始
        return try {
            // 构建请求参数
            val requestParams = mapOf(
                "current" to current,
                "size" to 20, // 每页数据量
                "startDate" to startTime,
                "endDate" to endTime,
            )

            // 调用API接口
            val response: NResponse<TransDetailBean> = Api.instance.transDetail(requestParams)
            val records = response.retData!!.records

            PagingSource.LoadResult.Page(
                data = records,
                prevKey = if (current == 1) null else current - 1, // 上一页的key
                nextKey = if (records.isNotEmpty()) current + 1 else null // 下一页的key
            )
        } catch (e: Exception) {
            // 捕获异常并返回错误结果
            PagingSource.LoadResult.Error(e)
        }
    }

    /**
     * 刷新时从第一页重新加载
     */
    override fun getRefreshKey(state: PagingState<Int, Record>): Int? = null
}
