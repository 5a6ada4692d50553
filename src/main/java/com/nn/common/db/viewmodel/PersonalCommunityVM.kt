/*
 * Starts a message-channel load for an owner id in viewModelScope and exposes the repository's
 * msgList LiveData. loadMsgList returns nothing, so observers see results only through msgList.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nn.common.bean.MsgChannel
import com.nn.common.db.repository.PersonalCommunityRepository

import kotlinx.coroutines.launch

class PersonalCommunityVM(private val repository: PersonalCommunityRepository) : ViewModel() {

    val msgList: LiveData<List<MsgChannel>> = repository.msgList

    fun loadMsgList(owner: Int) {
        viewModelScope.launch {
            repository.loadMsgList(owner)
        }
    }

}
