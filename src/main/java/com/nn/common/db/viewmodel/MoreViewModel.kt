/*
 * Exposes repository data for one screen: community-and-label lists for a game tag, and official
 * communities grouped under string keys in insertion order. The load methods launch in
 * viewModelScope and are cancelled when the ViewModel is cleared. They return nothing to the
 * caller, so their results can only reach observers through the repository's LiveData fields.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nn.common.bean.CommunityAndLabel
import com.nn.common.db.repository.MoreRepository
import com.nn.common.db.table.CommunityBean

import java.util.LinkedHashMap

import kotlinx.coroutines.launch

class MoreViewModel(private val repository: MoreRepository, gameTagId: Int) : ViewModel() {

    /**
     * Bound once to the constructor's gameTagId; the id passed to findServerByGameTag does not
     * rebind this field.
     */
    val tagCommunity: LiveData<List<CommunityAndLabel>> = repository.tagCommunity(gameTagId)

    val offcialLiveData: LiveData<LinkedHashMap<String, MutableList<CommunityBean>>> = repository.offcialLiveData

    fun findServerByGameTag(gameTagId: Int) {
        viewModelScope.launch {
            repository.findServerByGameTag(gameTagId)
        }
    }

    fun appAllOffcialServerPage() {
        viewModelScope.launch {
            repository.appAllOffcialServerPage()
        }
    }

    suspend fun getNowOfficialCommunity(): List<CommunityAndLabel> {
        return repository.getNowOfficialCommunity()
    }
}
