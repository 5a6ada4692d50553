/*
 * Forwards channel and group operations to IMChannelRepository, launching each in viewModelScope
 * so callers need not suspend. The fetch methods return nothing; results reach observers through
 * group and channel, which hold the repository's own LiveData objects. Only getGameLabel suspends
 * and returns its response directly.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nn.common.bean.NResponse
import com.nn.common.bean.chat.GameLabelFilterBean
import com.nn.common.bean.chat.LoadDataBean
import com.nn.common.db.repository.IMChannelRepository
import com.nn.common.db.table.ChatChannel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class IMChannelViewModel(private val repository: IMChannelRepository) : ViewModel() {


    /**
     * Taken from the repository at construction, so reassigning this var later detaches it from
     * what the repository posts.
     */
    var group: MutableLiveData<LoadDataBean<List<ChatChannel>>> = repository.group
    fun getGroup() {
        viewModelScope.launch {
            repository.getGroup()
        }
    }
    var channel: MutableLiveData<LoadDataBean<List<ChatChannel>>>  = repository.channel
    fun getChannel() {
        viewModelScope.launch {
            repository.getChannel()
        }
    }

    fun getLocalGroup() {
        viewModelScope.launch {
            repository.getLocalGroup()
        }

    }


    fun getLocalChannel() {
        viewModelScope.launch {
            repository.getLocalChannel()
        }

    }

    /**
     * The spread operator passes the vararg array on as separate arguments.
     */
    fun insert(channelType:Int, vararg chatChannel: ChatChannel) {
        viewModelScope.launch {
            repository.insert(channelType, *chatChannel)
        }
    }

    fun update(channelType:Int, vararg chatChannel: ChatChannel) {
        viewModelScope.launch {
            repository.update(channelType, *chatChannel)
        }
    }

    fun delete(channelType:Int, vararg chatChannel: ChatChannel) {
        viewModelScope.launch {
            repository.delete(channelType, *chatChannel)
        }
    }


    /**
     * Runs in the caller's coroutine, so the caller handles cancellation and any thrown exception.
     */
    suspend fun getGameLabel(): NResponse<List<GameLabelFilterBean>> {
        return  repository.getGameLabel()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels coroutines launched above, so repository calls still pending stop once the
        // ViewModel is cleared.
        viewModelScope.cancel()
    }


}
