/*
 * Passes order, transaction and complaint operations straight through to OrderRepository. Paged
 * order and transaction lists are cached in viewModelScope, so loaded pages survive re-collection
 * until the ViewModel is cleared. Detail and complaint-type requests are suspend calls that return
 * the repository's response directly. The same data is also exposed as LiveData objects that the
 * repository holds.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.nn.common.bean.ComplainTypeInfo
import com.nn.common.bean.NResponse
import com.nn.common.bean.OrderDetail
import com.nn.common.bean.Record
import com.nn.common.db.repository.OrderRepository
import com.nn.common.tool.PublicMutableLiveData
import com.nn.common.utils.Logger

import kotlinx.coroutines.flow.Flow

class OrderViewModel(private val repository: OrderRepository) : ViewModel() {


    /**
     * Each call wraps a fresh repository flow in its own cache, so callers should keep and
     * re-collect the returned instance; calling again builds a separate cache.
     */
    fun loadOrderList(status: Int, startTime: String, endTime: String): Flow<PagingData<OrderDetail>> = repository.loadOrderList(status, startTime, endTime).cachedIn(viewModelScope)

    fun loadTransList(startTime: String, endTime: String): Flow<PagingData<Record>> = repository.loadTransList(startTime, endTime).cachedIn(viewModelScope)

    suspend fun loadOrderDetailInfo(orderId: String) = repository.loadOrderDetailInfo(orderId)

    /**
     * This is the same object the repository holds, so a write from either side reaches the same
     * observers.
     */
    val orderDetailInfo: MutableLiveData<OrderDetail> = repository.orderDetailInfo

    val complainTypeList: PublicMutableLiveData<List<ComplainTypeInfo>> = repository.complainTypeList

    /**
     * Logs at error level on every call, then returns the repository's nullable response
     * unchanged.
     */
    suspend fun getComplainTypeList(orderId: String): NResponse<List<ComplainTypeInfo>>? {
        Logger.e("getComplainTypeList")
        return repository.getComplainTypeList(orderId)
    }

    suspend fun uploadComplainInfo(causeId: String, desc: String, orderId: String, imageKey: String): NResponse<Map<String, Int>>? = repository.uploadComplainInfo(causeId, desc, orderId, imageKey)


}
