/*
 * Wraps order network calls and paged order and transaction lists behind one process-wide
 * instance. Each list method returns a Paging Flow backed by a new paging source. Each suspend
 * method moves to the IO dispatcher, sends a string map to the Api from getInstance3, and returns
 * the raw response. On success, detail and complaint-type results are also pushed into LiveData
 * fields, so observers see the latest value while callers still inspect the response.
 */
package com.nn.common.db.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.nn.common.bean.ComplainTypeInfo
import com.nn.common.bean.OrderDetail
import com.nn.common.bean.Record
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.paging.RentOrderPagingSource
import com.nn.common.db.paging.TransPagingSource
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import com.nn.common.tool.PublicMutableLiveData
import com.nn.common.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

// 注意，遵循最少知识原则的， Repository 只应与 ViewModel 或 DataSource 等 数据处理器打交道。
// 通常情况下，ViewModel 通过 Repository 获取并整理完数据，才返回给 View 去展示。显然，UI 界面是不用关心数据最终来源的。
// 在获取之后对数据进行加工或转换也不是 Repository 的事，那是耦合
// 这是指 Repository 通常只与数据供应者打交道，并不包括页面依赖的数据
class OrderRepository private  constructor(private val database: AppDatabase) {

    /**
     * Set only by loadOrderDetailInfo after a successful response, so it holds the last detail
     * fetched for any order id, not one per order.
     */
    val orderDetailInfo = MutableLiveData<OrderDetail>()
    /**
     * Updated only when a successful response also carries a non-null list, so a null list keeps
     * the previous value.
     */
    val complainTypeList = PublicMutableLiveData<List<ComplainTypeInfo>>()


    fun loadOrderList(status: Int, startTime: String, endTime: String): Flow<PagingData<OrderDetail>> {
        // Loads 10 items first and per page, and fetches the next page when the view comes within
        // 2 items of the loaded edge; without placeholders the list size grows only as pages
        // arrive.
        return Pager(
            // Configure how data is loaded by passing additional properties to
            // PagingConfig, such as prefetchDistance.
            PagingConfig(pageSize = 10, prefetchDistance = 2, enablePlaceholders = false, initialLoadSize = 10)
        ) {
            // The Pager calls this factory whenever it needs a new source, such as after
            // invalidation, so the filter arguments stay fixed for this Flow and changing them
            // needs a new call.
            RentOrderPagingSource(status, startTime, endTime)
        }.flow
    }

    fun loadTransList(startTime: String, endTime: String): Flow<PagingData<Record>> {
        return Pager(
            // Configure how data is loaded by passing additional properties to
            // PagingConfig, such as prefetchDistance.
            PagingConfig(pageSize = 10, prefetchDistance = 2, enablePlaceholders = false, initialLoadSize = 10)
        ) {
            TransPagingSource(startTime, endTime)
        }.flow
    }

    /*********************************************************************************************
     * Describe:    获取订单详情
     *********************************************************************************************/
    suspend fun loadOrderDetailInfo(
        orderId: String
    ) = withContext(Dispatchers.IO) {
        val params = mutableMapOf<String, String>()
        params["order_id"] = orderId

        val response =  Api.getInstance3().getOrderDetail(params)
        Logger.e("response: $response")
        // 如果成功，保存订单详情
        if (response.status === Status.SUCCESS) {
            // postValue is needed because this runs on an IO thread; if several posts land before
            // the main thread runs, observers get only the last.
            orderDetailInfo.postValue(response.retData)
        }
        // Returned whatever the status, so callers handle failures themselves.
        response
    }


    /*********************************************************************************************
     * Describe:    上传申述数据
     *********************************************************************************************/
    suspend fun uploadComplainInfo(
        causeId: String,
        desc: String,
        orderId: String,
        imageKey: String
    ) = withContext(Dispatchers.IO) {
        val params = mutableMapOf<String, String>()
        params["cause_id"] = causeId
        params["desc"] = desc
        params["order_id"] = orderId
        params["image_key"] = imageKey

        // The API result is the return value and no LiveData is updated.
        Api.getInstance3().uploadComplainInfo(params)
    }


    /*********************************************************************************************
     * Describe:    获取申诉类型列表
     *********************************************************************************************/
    suspend fun getComplainTypeList(
        orderId: String
    ) = withContext(Dispatchers.IO) {
        Logger.e("getComplainTypeList")
        val params = mutableMapOf<String, String>()
        params["order_id"] = orderId

        val response =  Api.getInstance3().getComplainTypeList(params)
        Logger.e("response: $response")
        // 如果成功，保存申诉类型列表
        if (response.status === Status.SUCCESS) {
            response.retData?.also {list->
                complainTypeList.postValue(list)
            }

        }
        response
    }


    /**
     * 需要确保 Singleton 的对象 OrderRepository 是线程安全的
     * 处理方法是给实例加上 volatile 关键字 。java的优化机制是指令重排，
     * 尽管优化的结果不会改变线程中代码的执行结果，但是却可能造成多个线程之间的代码执行结果出现错乱
     * 使用 volatile 关键字可以避免齿轮特定数据无序化执行的问题，ps：Double-Check Locking（DCL）双重检查锁模式
     */
    companion object {

        @Volatile
        private var instance: OrderRepository? = null

        fun getInstance(database: AppDatabase) = instance ?: synchronized(this) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two instances; later calls ignore their database argument and return the
            // first instance.
            instance ?: OrderRepository(database).also { instance = it }
        }
    }

}
