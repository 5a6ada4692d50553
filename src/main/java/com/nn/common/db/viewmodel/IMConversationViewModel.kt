/*
 * Exposes conversation data from IMConversationRepository to the UI. The two LiveData fields hand
 * out the repository's own streams. getConversation, insert, update and delete each start a
 * coroutine in viewModelScope without waiting, so callers get no result and the work is cancelled
 * when the ViewModel is cleared. The query and read-marking methods are suspend functions that
 * pass their arguments straight through, leaving the choice of coroutine to the caller.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nn.common.bean.NResponse
import com.nn.common.db.repository.IMConversationRepository
import com.nn.common.db.table.ChatConversationBean
import kotlinx.coroutines.launch

class IMConversationViewModel(private val repository: IMConversationRepository) : ViewModel() {


    var conversation: LiveData<List<ChatConversationBean>> = repository.conversation

    fun getConversation(){

        // Returns before the repository call finishes, and whatever that call returns is
        // discarded.
        viewModelScope.launch {
            repository.getConversation()
        }
    }

    suspend fun queryConversationById(conversationId: String): ChatConversationBean? = repository.queryConversationById(conversationId)

    suspend fun robotAllMsgRead(conversationId: String,owner: Int,lastMessageId: Long): NResponse<*>? = repository.robotMsgAllRead(conversationId,owner,lastMessageId)

    suspend fun privateChatAllMsgRead(conversationId: String,owner: Int,lastMessageId: Long): NResponse<*>? = repository.privateChatAllRead(conversationId,owner,lastMessageId)

    fun insert(chatConversationBean: ChatConversationBean) {
        // Not awaited, so if separate insert, update or delete calls suspend, they may finish in a
        // different order than they were made.
        viewModelScope.launch {
            repository.insert(chatConversationBean)
        }
    }

    fun update(chatConversationBean: ChatConversationBean) {
        viewModelScope.launch {
            repository.update(chatConversationBean)
        }
    }

    fun delete(chatConversationBean: ChatConversationBean) {
        viewModelScope.launch {
            repository.delete(chatConversationBean)
        }
    }

    var robot: LiveData<List<ChatConversationBean>> = repository.robot
}
