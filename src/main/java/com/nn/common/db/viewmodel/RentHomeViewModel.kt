/*
 * Forwards rent-home screen requests to RentHomeRepository. Banner, home data, game tabs and
 * service data are suspend calls that return the repository's result. The pre-online, hot, PC and
 * mobile game LiveData are the repository's own objects, exposed read-only. Goods for a class id
 * come as paged data cached in viewModelScope.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.nn.common.bean.AliCustomerServiceBean
import com.nn.common.bean.Data
import com.nn.common.bean.NResponse
import com.nn.common.bean.RentGame
import com.nn.common.bean.RentGoodsLabelBean
import com.nn.common.bean.RentHomeDatas
import com.nn.common.db.repository.RentHomeRepository

import java.util.LinkedHashMap

import kotlinx.coroutines.flow.Flow

class RentHomeViewModel(private val repository: RentHomeRepository) : ViewModel() {

    suspend fun loadBanner() = repository.loadBanner()

    suspend fun loadRentHomeData() = repository.loadRentHomeData()


    val mPreOnlineGames: LiveData<List<RentHomeDatas.PreClass>> = repository.mPreOnlineGames

    val mHotGames: LiveData<RentHomeDatas.Category> = repository.mHotGames

    /**
     * LinkedHashMap keeps insertion order, so iterating the keys yields sections in the order the
     * repository added them.
     */
    val mPcGames: LiveData<LinkedHashMap<String, List<RentGame>>> = repository.mPcGames

    val mMobileGames: LiveData<LinkedHashMap<String, List<RentGame>>> = repository.mMobileGames

    suspend fun loadGameTabs(): NResponse<List<RentGoodsLabelBean>> {
        return repository.loadGameTabs()
    }


    /**
     * Each call caches a new flow, so keep one returned instance per class id while it is
     * displayed; calling again builds a separate cache.
     */
    fun loadGoodsByClassId(class_id: Int): Flow<PagingData<Data>> = repository.loadGoodsByClassId(class_id).cachedIn(viewModelScope)

    suspend fun loadServiceData(): NResponse<AliCustomerServiceBean> {
        return repository.loadServiceData()
    }
}
