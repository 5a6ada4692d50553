package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.OrderDetail
import com.nn.common.net.core.Api

/**
 * 租号订单分页，页码从 1 开始；按状态和起止时间筛选
 */
class RentOrderPagingSource(
    private val status: Int,
    private val startTime: String,
    private val endTime: String
) : PagingSource<Int, OrderDetail>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderDetail> {
        val page = params.key ?: 1
        return try {
            val map = mapOf<String, Any>(
                "status" to status,
                "start_time" to startTime,
                "end_time" to endTime,
                "page" to page,
                "page_size" to params.loadSize
            )
            val data = Api.getInstance3().getOrderList(map).retData!!
            netError = false
            if (page == 1) empty = data.items.isEmpty()
            LoadResult.Page(
                data = data.items,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (page < data.totalPage) page + 1 else null
            )
        } catch (e: Exception) {
            netError = true
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, OrderDetail>): Int? = null

    companion object {
        // 最近一次加载的结果，供列表页切换空页面/网络错误页面
        @Volatile private var netError = false
        @Volatile private var empty = false

        fun isNetError() = netError
        fun isEmpty() = empty
    }
}
