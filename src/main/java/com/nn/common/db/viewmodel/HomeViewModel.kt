package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.nn.common.bean.NResponse
import com.nn.common.bean.home.GameSearchDefaultBean
import com.nn.common.bean.home.GameSearchResultBean
import com.nn.common.db.repository.HomeModel
import com.nn.common.db.repository.HomeRepository
import com.nn.common.db.table.GameBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class HomeViewModel(
    private val repository: HomeRepository
) : ViewModel() {

    /**
     * asLiveData collects the repository flow only while observed, stopping five seconds after the
     * last observer leaves.
     */
    val globalConfig = repository.globalConfig.asLiveData()

    val homeData: LiveData<List<HomeModel>> = repository.homeData

    val hotSearch: LiveData<GameSearchDefaultBean?> = repository.hotSearch

    /**
     * Suspends, unlike loadHomeData, so the caller can wait for the config before going on.
     */
    suspend fun getConfig() {
        repository.getConfig()
    }

    /**
     * Launched in viewModelScope, so this returns at once and the work is cancelled when the
     * ViewModel is cleared.
     */
    fun loadHomeData() {
        viewModelScope.launch {
            repository.loadHomeData()
        }
    }

    suspend fun updateBlockWithCode(code: String): Int {
        return repository.updateBlockWithCode(code)
    }

    suspend fun homeBlockDetail(code: String): NResponse<MutableList<GameBean>> {
        return repository.homeBlockDetail(code)
    }

    fun addHistory(content: String) {
        viewModelScope.launch {
            repository.addHistory(content)
        }
    }

    fun deleteHistory() {
        viewModelScope.launch {
            repository.deleteHistory()
        }
    }

    fun hotSearch() {
        viewModelScope.launch {
            repository.hotSearch()
        }
    }

    suspend fun gameSearch2(
        searchKey: String,
        isHistory: Boolean,
        directPath: Int
    ): GameSearchResultBean? {
        return repository.gameSearch2(searchKey, isHistory, directPath)
    }

    suspend fun gameReport(content: String): NResponse<String> {
        return repository.gameReport(content)
    }

    /**
     * cachedIn keeps loaded pages across configuration changes; each call builds a new cache, so
     * hold on to the returned flow.
     */
    fun gameRank(type: Int): Flow<PagingData<GameBean>> {
        return repository.gameRank(type).cachedIn(viewModelScope)
    }
}
