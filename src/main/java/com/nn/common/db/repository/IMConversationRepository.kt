package com.nn.common.db.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nn.common.bean.NResponse
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.ChatConversationBean
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IMConversationRepository(private val database: AppDatabase) {
    companion object {
        @Volatile
        private var instance: IMConversationRepository? = null

        fun getInstance(database: AppDatabase) = instance
            ?: synchronized(this) {
                instance ?: IMConversationRepository(database).also {
                    instance = it
                }
            }
    }

    private val conversationDao = database.conversationDao()

    private val messageDao = this.database.messageDao()

    val conversation = conversationDao.selectPrivateConversation()

    val robot = conversationDao.selectRobot()

    suspend fun getConversation() {
        withContext(Dispatchers.IO) {
            try {
                val conversation = Api.getInstance4().getConversation()
                if (conversation.status == Status.SUCCESS) {
                    val list = conversation.retData
                    if (!list.isNullOrEmpty()) {
                        database.runInTransaction {
                            list.map {
                                val map = runCatching {
                                    Gson().fromJson<Map<String, String>?>(
                                        it.lastMessageContent,
                                        object : TypeToken<Map<String, String>>() {}.type
                                    )
                                }.getOrNull()
                                // Keep the raw content when the JSON carries no "content" value
                                val lastMessageContent: String = map?.get("content") ?: it.lastMessageContent
                                it.lastMessageContent = lastMessageContent
                                val msgUnreadCount = if (it.conversationType == ChatConversationBean.TYPE_ROBOT) {
                                    messageDao.getRobotMsgUnreadCount()
                                } else {
                                    messageDao.getPrivateMsgUnreadCount(it.friendUid ?: -1)
                                }
                                it.unreadCount = it.unreadCount?.plus(msgUnreadCount)
                            }
                            conversationDao.insert(list)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    suspend fun robotMsgAllRead(conversationId: String, owner: Int, lastMessageId: Long): NResponse<*>? {
        var conversation:NResponse<*>?=null
        withContext(Dispatchers.IO){
            conversation = Api.getInstance4().robotAllMsgRead(conversationId, owner, lastMessageId)
        }
        return conversation
    }

    suspend fun privateChatAllRead(
            conversationId: String,
            owner: Int,
            lastMessageId: Long
    ): NResponse<*>? {
        var conversation:NResponse<*>?=null
        withContext(Dispatchers.IO){
            conversation = Api.getInstance4().privateChatAllMsgRead(conversationId, owner, lastMessageId)
        }
        return conversation
    }

    suspend fun queryConversationById(conversationId: String) =
            conversationDao.select(conversationId)

    suspend fun update(chatConversationBean: ChatConversationBean) {
        withContext(Dispatchers.IO) {
            conversationDao.update(chatConversationBean)
        }
    }

    suspend fun insert(chatConversationBean: ChatConversationBean) {
        withContext(Dispatchers.IO) {
            conversationDao.insert(chatConversationBean)
        }
    }

    suspend fun delete(chatConversationBean: ChatConversationBean) {
        withContext(Dispatchers.IO) {
            conversationDao.delete(chatConversationBean)
        }
    }
}
