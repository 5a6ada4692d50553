/*
 * Exposes the repository's banner and home LiveData, and starts repository loads in viewModelScope
 * so they end when the ViewModel is cleared. Callers observe the LiveData fields, then call
 * tempHomeBanner or homeList to fill them.
 */
package com.nn.t.home.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.nn.common.bean.GameShowData
import com.nn.common.bean.NResponse
import com.nn.common.bean.THomeBean
import com.nn.common.db.table.BannerBean
import com.nn.t.home.db.repository.THomeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class THomeViewModel(private val repository: THomeRepository) : ViewModel() {

    val liveDataBanner: LiveData<List<BannerBean>> = repository.liveDataBanner

    val liveDataHome: LiveData<NResponse<THomeBean>> = repository.liveDataHome

    // 获取临时banner
    fun tempHomeBanner() {
        viewModelScope.launch { repository.tempHomeBanner() }
    }

    /**
     * Each call applies cachedIn again, so a screen should keep the returned Flow rather than call
     * this for every collection.
     */
    fun topList(topType: Int): Flow<PagingData<GameShowData>> =
        repository.topList(topType).cachedIn(viewModelScope)

    fun homeList() {
        viewModelScope.launch {
            repository.homeList()
        }
    }

}
