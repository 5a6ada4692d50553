/*
 * Forwards rent-search screen requests to a RentSearchRepository. These requests cover hot
 * classes, search history, keyword search, goods detail, area, server and attribute filters,
 * collecting and order payment. The LiveData fields are the repository's own objects exposed
 * again, so any values observed on them come from the repository. Calls that return nothing are
 * launched in viewModelScope and are cancelled when the ViewModel is cleared. Suspend methods run
 * in the caller's coroutine instead, and the goods list comes back as a paging stream cached in
 * viewModelScope.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.nn.common.bean.RentArea
import com.nn.common.bean.RentAttrsItem
import com.nn.common.bean.RentCategory
import com.nn.common.bean.RentHistory
import com.nn.common.bean.RentServer
import com.nn.common.db.repository.RentSearchRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RentSearchViewModel(private val repository: RentSearchRepository) : ViewModel() {
    /**
     * Only classes sets this field, so calls to any other launching method are untracked and can
     * overlap each other.
     */
    private var searchingJob: Job? = null
    val liveDataSearchList = repository.liveDataSearchList
    val liveDataSearching = repository.liveDataSearching
    val liveDataGoodsDetail = repository.liveDataGoodsDetail
    val liveDataCategory: LiveData<RentCategory> = repository.liveDataCategory
    val liveDataArea: LiveData<List<RentArea>> = repository.liveDataArea
    val liveDataServer: LiveData<List<RentServer>> = repository.liveDataServer
    val liveDataAttrs: LiveData<List<RentAttrsItem>> = repository.liveDataAttrs
    val liveDataHistory: LiveData<List<RentHistory>> = repository.liveDataHistory


    fun getHotClass() {
        viewModelScope.launch {
            repository.getHotClass()
        }
    }

    fun addHistory(content: String) {
        viewModelScope.launch {
            repository.addHistory(content)
        }
    }

    /**
     * Not wrapped in viewModelScope, so it runs and is cancelled with whichever coroutine calls
     * it.
     */
    suspend fun removeHistory() {
        repository.removeHistory()
    }

    fun getHistory3() {
        viewModelScope.launch {
            repository.getHistory3()
        }
    }

    fun addHistory3(content: String) {
        viewModelScope.launch {
            repository.addHistory3(content)
        }
    }

    suspend fun removeHistory3() {
        repository.removeHistory3()
    }

    // Cancels the previous search before starting a new one
    fun classes(content: String) {
        // Cancellation is cooperative, so the earlier search stops only at its next suspension
        // point.
        searchingJob?.cancel()
        searchingJob = viewModelScope.launch {
            repository.classes(content)
        }
    }

    fun goodsDetail(goods_id: Int) {
        viewModelScope.launch {
            repository.goodsDetail(goods_id)
        }
    }


    fun getMobileCategory() {
        viewModelScope.launch {
            repository.getMobileCategory()
        }
    }

    fun gameAreaList(gameId: Int) {
        viewModelScope.launch {
            repository.gameAreaList(gameId)
        }
    }

    fun gameServer(areaId: Int) {
        viewModelScope.launch {
            repository.gameServer(areaId)
        }
    }


    fun getMobileAttrs(class_id: Int) {
        viewModelScope.launch {
            repository.getMobileAttrs(class_id)
        }
    }


    /**
     * Each call builds a new stream. cachedIn keeps its loaded pages alive in viewModelScope, so
     * later collectors share them. Keep the returned flow rather than calling this again for the
     * same filters.
     */
    fun goods(
        class_id: Int,
        business_id: Int,
        game_id: Int,
        area_id: Int,
        server_id: Int,
        attributes: String,
        sortby: String,
        keywords: String,
        game_ucfirst: String
    ) =
        repository.goods(
            class_id,
            business_id,
            game_id,
            area_id,
            server_id,
            attributes,
            sortby,
            keywords,
            game_ucfirst
        )
            .cachedIn(viewModelScope)

    /**
     * These suspend methods return the repository's value unchanged, so any exception it throws
     * reaches the caller.
     */
    suspend fun updateCollect(goods_id: Int) =
        repository.updateCollect(goods_id)

    suspend fun pcPay(channel: String, goods_id: Int, package_id: Int, goods_num: Int, is_qr: Int) =
        repository.pcPay(channel, goods_id, package_id, goods_num, is_qr)

    suspend fun detail(order_id:String) =
        repository.detail(order_id)

    suspend fun payCheck(order_id: String) =
        repository.payCheck(order_id)

    suspend fun unlockOrder(order_id: String) =
        repository.unlockOrder(order_id)

    suspend fun mobileLogin(order_id: String) =
        repository.mobileLogin(order_id)


}
