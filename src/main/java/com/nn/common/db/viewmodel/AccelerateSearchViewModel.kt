/*
 * Exposes the repository's two search LiveData streams as they are and forwards each search action
 * to the repository in a coroutine on viewModelScope. Callers return at once and read results only
 * by observing liveDataSearchDefault and liveDataSearching.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nn.common.bean.AccelerateSearchDefaultBean
import com.nn.common.bean.AccelerateSearchingBean
import com.nn.common.db.repository.AccelerateSearchRepository

import kotlinx.coroutines.launch

class AccelerateSearchViewModel(private val repository: AccelerateSearchRepository) : ViewModel() {

    val liveDataSearchDefault: LiveData<AccelerateSearchDefaultBean> = repository.liveDataSearchDefault

    val liveDataSearching: LiveData<AccelerateSearchingBean> = repository.liveDataSearching

    /**
     * The launched repository call is cancelled if the ViewModel is cleared before it finishes.
     */
    fun addHistory(content: String) {
        viewModelScope.launch {
            repository.addHistory(content)
        }
    }

    fun removeHistoryAll() {
        viewModelScope.launch {
            repository.removeHistoryAll()
        }
    }

    fun recommend() {
        viewModelScope.launch {
            repository.recommend()
        }
    }

    /**
     * Earlier searches are not cancelled, so several repository calls can run at once.
     */
    fun gameSearch(text: String) {
        viewModelScope.launch {
            repository.gameSearch(text)
        }
    }

}
