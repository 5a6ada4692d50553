/*
 * Wraps a ValueAddedServiceRepository for UI code covering recharge settings, balances,
 * transaction details, time packages and orders. The plain functions start a coroutine in
 * viewModelScope with GlobalCEH and return nothing, so their results arrive only through the
 * matching LiveData fields. Those fields are the repository's own objects, not copies. The suspend
 * functions instead hand the response straight back to their caller.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nn.common.bean.AcceleratePackageBean
import com.nn.common.bean.DurationOrderBean
import com.nn.common.bean.DurationOrderPayedBean
import com.nn.common.bean.NNOrderStatus
import com.nn.common.bean.NResponse
import com.nn.common.bean.RechargeConfigBean
import com.nn.common.bean.TransDetailBean
import com.nn.common.db.repository.ValueAddedServiceRepository
import com.nn.common.net.tool.GlobalCEH

import kotlinx.coroutines.launch

class ValueAddedServiceViewModel(private val repository: ValueAddedServiceRepository) : ViewModel() {
    /**
     * Results posted by the repository land here, and a new observer receives the latest value
     * LiveData holds.
     */
    val rechargeConfig: MutableLiveData<NResponse<List<RechargeConfigBean>>> = repository.rechargeConfig

    fun rechargeConfig() {
        // Exceptions thrown by the repository call go to GlobalCEH instead of being rethrown here,
        // and the job is cancelled with viewModelScope.
        viewModelScope.launch(GlobalCEH) {
            repository.rechargeConfig()
        }
    }

    val accountBalance: MutableLiveData<NResponse<Float>> = repository.accountBalance

    fun accountBalance() {
        viewModelScope.launch(GlobalCEH) {
            repository.accountBalance()
        }
    }

    val redPacketBalance: MutableLiveData<NResponse<Float>> = repository.redPacketBalance

    fun redPacketBalance() {
        viewModelScope.launch(GlobalCEH) {
            repository.redPacketBalance()
        }
    }

    val transDetail: MutableLiveData<NResponse<TransDetailBean>> = repository.transDetail

    fun transDetail(body: Map<String,String>) {
        viewModelScope.launch(GlobalCEH) {
            repository.transDetail(body)
        }
    }

    /**
     * This runs without GlobalCEH, so the calling coroutine must handle any exception itself.
     */
    suspend fun loadTimePackages(userId: Int): NResponse<List<AcceleratePackageBean>> {
        return repository.loadTimePackages(userId)
    }

    val rechargeCreate: MutableLiveData<NResponse<DurationOrderPayedBean>> = repository.rechargeCreate

    override fun onCleared() {
        super.onCleared()
        // These objects belong to the shared repository, so resetting them to null stops the next
        // observer from being replayed an old order result.
        repository.rechargeCreate.value = null
        repository.orderStatus.value = null
    }

    val orderStatus: MutableLiveData<NResponse<NNOrderStatus>> = repository.orderStatus

    val fastRechargeResult: MutableLiveData<NResponse<DurationOrderPayedBean>> = repository.fastRechargeResult

    suspend fun createOrder(
        consumerType: Int,
        goodsId: Int?,
        orderType: Int,
        nbAmount: Int?,
        targetAccount: String?,
    ): NResponse<DurationOrderBean> {
        return repository.createOrder(consumerType, goodsId, orderType, nbAmount, targetAccount)
    }

    suspend fun payOrder(
        orderNo: String,
        payType: Int,
        reserve: String?,
        targetAccount: String?,
    ): NResponse<DurationOrderPayedBean> {
        return repository.payOrder(orderNo, payType, reserve, targetAccount)
    }

    /**
     * Unlike createOrder, this takes no goodsId and returns nothing to the caller.
     */
    fun rechargeNCoin(
        consumerType: Int,
        orderType: Int,
        nbAmount: Int?,
        targetAccount: String?,
        payType: Int,
    ) {
        viewModelScope.launch(GlobalCEH) {
            repository.rechargeNCoin(consumerType, orderType, nbAmount, targetAccount, payType)
        }
    }

    /**
     * The result is reported only through orderStatus.
     */
    fun checkOrderStatus(orderNo: String) {
        viewModelScope.launch(GlobalCEH) {
            repository.checkOrderStatus(orderNo)
        }

    }
}
