/*
 * Exposes message, unread-count and user state from MessageRepository to the UI and passes message
 * operations on to it. Calls with no return value (unread count, click, sync, page load) are
 * launched in viewModelScope, so they are cancelled when the view model is cleared. Their results
 * show up only through the shared LiveData fields, which are the repository's own instances.
 * Suspend wrappers hand repository results straight back to the caller, and the paged robot and
 * private chat flows are cached in viewModelScope.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.nn.common.bean.message.MessageBean
import com.nn.common.bean.message.MessageItemBean
import com.nn.common.db.repository.MessageRepository
import com.nn.common.db.table.ChatMessage
import com.nn.common.db.table.UserBean
import kotlinx.coroutines.launch

class MessageViewModel(private val repository: MessageRepository): ViewModel() {
    /**
     * This is the repository's MutableLiveData instance, not a copy, so the UI sees whatever the
     * repository posts, and values set through this field reach every holder of that repository.
     */
    val messages: MutableLiveData<MessageBean> = repository.messages
    val unReadCount: MutableLiveData<Int> = repository.unReadCount
    val user: LiveData<UserBean> = repository.user

    fun isLogin() = repository.isLogin()

    /**
     * Returns nothing; the count arrives through unReadCount once the launched coroutine finishes.
     */
    fun getUnReadCount() {
        viewModelScope.launch {
            repository.getUnReadCount()
        }
    }

    fun messageClick(bean: MessageItemBean) {
        viewModelScope.launch {
            repository.messageClick(bean)
        }
    }

    fun syncMessageStatue() {
        viewModelScope.launch {
            repository.syncMessageStatue()
        }
    }

    /**
     * Results land in messages rather than being returned; each call starts its own coroutine, so
     * overlapping calls for different pages run independently.
     */
    fun loadMessage(pageNo : Int) {
        viewModelScope.launch {
            repository.getMessages(pageNo)
        }
    }

    suspend fun loadRobotMessageLocal(lastMessageId: String, isEarlier: Boolean) =
        repository.loadRobotMessageLocal(lastMessageId, isEarlier)

    /**
     * cachedIn keeps loaded pages in viewModelScope so a screen that re-collects does not refetch;
     * each call still asks the repository for a new flow.
     */
    fun loadRobotMessageList(fromUid: Int, lastMessageId: Long, isEarlier: Boolean, pageSize: Int) =
        repository.loadRobotMessageList(fromUid, lastMessageId, isEarlier, pageSize).cachedIn(viewModelScope)

    suspend fun updateRobotMsgRead() = repository.updateRobotMsgRead()

    suspend fun updateNewFriendMsgRead() = repository.updateNewFriendMsgRead()

    suspend fun getSearchResult(likePattern: String) = repository.getSearchResult(likePattern)

    fun loadPrivateMessageList(fromUid: Int, toUid: Int, lastMessageId: Long, isEarlier: Boolean, pageSize: Int) =
        repository.loadPrivateMessageList(fromUid, toUid, lastMessageId, isEarlier, pageSize).cachedIn(viewModelScope)

    suspend fun updatePrivateMsgRead(fromUid: Int, toUid: Int) = repository.updatePrivateMsgRead(fromUid, toUid)

    /** 存一条发送中的消息（按 tid，ack 后写回 msgId） */
    suspend fun insert(chatMessage: ChatMessage) = repository.insert(chatMessage)

    /**
     * Assigned once at construction, so it holds the repository's LiveData instance.
     */
    val latestNewFriendMsg: LiveData<List<ChatMessage>> = repository.latestNewFriendMsg

}
