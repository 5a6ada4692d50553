/*
 * Builds paged private and channel message streams by taking the repository's Flow of PagingData
 * and caching it in viewModelScope. Loaded pages are then shared with new collectors for as long
 * as the ViewModel lives. Each call builds a separate cached flow, so callers keep the returned
 * Flow rather than calling again for the same conversation.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.nn.common.bean.chat.ChannelMessage
import com.nn.common.bean.chat.PrivateMessage
import com.nn.common.db.repository.ChatRepository
import com.nn.common.utils.Logger

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow

class ChatViewModel(private val repository: ChatRepository) : ViewModel() {

    fun loadPrivateMessageList(fromUid: Int, toUid: Int,
                               lastMessageId: Long, isEarlier: Boolean): Flow<PagingData<PrivateMessage>> {
        Logger.e("loadPrivateMessageList")
        return repository.loadPrivateMessageList(fromUid, toUid, lastMessageId, isEarlier).cachedIn(viewModelScope)
    }

    fun loadChannelMessageList(channelId: Long,
                               lastMessageId: Long, isEarlier: Boolean): Flow<PagingData<ChannelMessage>> {
        Logger.e("loadChannelMessageList")
        return repository.loadChannelMessageList(channelId, lastMessageId, isEarlier).cachedIn(viewModelScope)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the scope also stops the sharing that cachedIn started in the load functions.
        viewModelScope.cancel()
    }

}
