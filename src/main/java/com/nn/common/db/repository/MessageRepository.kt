/*
 * Singleton repository over AppDatabase for two kinds of data. Notice messages are fetched from
 * Api, de-duplicated into the message table, and pushed to screens through the messages and
 * unReadCount LiveData. Chat messages are ChatMessage rows keyed by tid; they are paged through
 * Pager with remote mediators, or filtered in memory for read state and search. Login state and
 * the per-user key come from user.value, so calls before that LiveData holds a user act as a guest
 * with id 0.
 */
package com.nn.common.db.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvishew.xlog.XLog
import com.nn.common.bean.message.MessageBean
import com.nn.common.bean.message.MessageItemBean
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.dao.MessageDao
import com.nn.common.db.mediator.PrivateMessagePageKeyedRemoteMediator
import com.nn.common.db.mediator.RobotMessagePageKeyedRemoteMediator
import com.nn.common.db.paging.PrivateMessageLocalPagingSource
import com.nn.common.db.paging.RobotMessageLocalPagingSource
import com.nn.common.db.table.ChatMessage
import com.nn.common.db.table.MsgBean
import com.nn.common.db.table.UserBean
import com.nn.common.net.core.Api
import com.nn.common.utils.MessageConvert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray

/**
 * The constructor is private, so instances come only from getInstance.
 */
class MessageRepository private constructor(private val database: AppDatabase) {
    val user: LiveData<UserBean> = database.userDao().select()

    /**
     * getMessages posts to this, and may post null when a later page comes back empty.
     */
    val messages: MutableLiveData<MessageBean> by lazy { MutableLiveData<MessageBean>() }

    val unReadCount: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * Both checks are needed: a stored user whose id is 0 still counts as logged out.
     */
    fun isLogin(): Boolean {
        return user.value != null && userId() != 0
    }

    /**
     * Its string form is used as the row key (deviceId) for notice rows, so guest rows are stored
     * under "0".
     */
    fun userId(): Int {
        return user.value?.userId ?: 0
    }

    suspend fun getUnReadCount() {
        withContext(Dispatchers.IO) {
            val param = mutableMapOf("chooseType" to 2)
            val retData = Api.getInstance().getUnReadCount(param)?.retData
            // postValue is used because this runs on an IO thread. A failed call posts null.
            unReadCount.postValue(retData)
        }
    }

    suspend fun messageClick(bean: MessageItemBean) {
        withContext(Dispatchers.IO) {
            // Only unread items go further, so a repeat click does no network or database work.
            if (bean.read == 0) {
                bean.read = 1

                // bean.read is set to 1 before the conversion, so the stored row is marked read.
                val temp = MessageConvert.beanToDB(bean, userId().toString(), 0)
                // Guests skip the server call, but the row is still updated locally. sent becomes
                // 1 only after the server confirms.
                if (isLogin()) {
                    val param = mutableMapOf("noticeId" to bean.noticeId)
                    val response = Api.getInstance().messageClick(param)
                    if (response?.success == true) {
                        temp.sent = 1
                    }
                }
                database.messageDao().updateMessage(temp)
            }
        }
    }

    /**
     * Sends the noticeIds from getReadMessage in one JSON array. For example, ids 5 and 9 give the
     * body [5,9]. If the list is empty, no request is made.
     */
    suspend fun syncMessageStatue() {
        withContext(Dispatchers.IO) {
            val deviceId = userId().toString()
            val messages = database.messageDao().getReadMessage(deviceId)
            val jsonArray = JSONArray()
            for (message in messages) {
                jsonArray.put(message.noticeId)
            }
            if (jsonArray.length() > 0) {
                val data = jsonArray.toString().toRequestBody("application/json".toMediaType())
                val response = Api.getInstance().messagesClick(data)
                // Rows are marked sent only after the server succeeds. On failure they stay as
                // they were and can be sent again on a later call.
                if (response?.success == true) {
                    for (msgBean in messages) {
                        msgBean.sent = 1
                    }
                    database.messageDao().updateMessage(messages)
                }
            }
        }
    }

    /**
     * Asks for 20 notices per page and merges them with the local table before posting.
     */
    suspend fun getMessages(pageNo: Int) {
        withContext(Dispatchers.IO) {
            val param =
                mutableMapOf("pageSize" to 20, "pageNo" to pageNo, "chooseType" to 2)
            val res = if (isLogin()) {
                Api.getInstance().getMessagesLogined(param)
            } else {
                Api.getInstance().getMessages(param)
            }
            val deviceId = userId().toString()
            // This snapshot is read once, before the insert. Both the duplicate filter and the
            // read merge below compare against it, not against the rows inserted here.
            val allMessages =
                database.messageDao().allMessages
            val retData = res?.retData
            XLog.d("getMessages size=${retData?.records?.size}")
            val records = retData?.records
            if (records != null) {
                val newMessages = mutableListOf<MsgBean>()
                // A record is new only if no stored row matches both its noticeId and this user
                // key. Repeats within one response are not checked against each other.
                records.filter { m ->
                    !allMessages.any { it.noticeId == m.noticeId && deviceId == it.userId }
                }.forEach { d ->
                    d.run {
                        val tempDb = MessageConvert.beanToDB(this, deviceId, 0)
                        newMessages.add(tempDb)
                    }
                }
                database.messageDao().insertMessage(newMessages)
            }
            // A local read flag wins. A server record with read 0 whose stored row has read 1 is
            // posted with read 1.
            if ((retData?.records?.size ?: 0) > 0) {
                retData?.records?.forEach { it1 ->
                    for (d in allMessages) {
                        if (d.noticeId == it1.noticeId && deviceId == d.userId) {
                            if (d.read == 1) {
                                it1.read = 1
                            }
                            break
                        }
                    }
                }
                messages.postValue(retData)
            } else {
                // An empty or failed first page falls back to cached rows from getLimitedMessages,
                // wrapped in a MessageBean.
                if (pageNo == 1) {
                    val limitedMessages: List<MsgBean> =
                        database.messageDao().getLimitedMessages(deviceId)
                    val dbToBeans = ArrayList<MessageItemBean>()
                    limitedMessages.forEach {
                        dbToBeans.add(MessageConvert.dbToBean(it))
                    }
                    val messageBean = MessageBean(1, 1, dbToBeans)
                    messages.postValue(messageBean)
                    XLog.d("getMessages use cache")
                } else if (pageNo > 1) {
                    // An empty later page posts null, so observers must handle null as "no more
                    // data".
                    messages.postValue(null)
                    XLog.d("getMessages update ui")
                }
            }
        }
    }

    /**
     * IM 聊天消息：收到或发出的消息按 tid 存库
     */
    suspend fun insert(chatMessage: ChatMessage) = withContext(Dispatchers.IO) {
        database.messageDao().insert(chatMessage)
    }

    /**
     * 服务器确认（ack）后，用 tid 找到本地消息，写回服务器的 msgId 和状态
     */
    suspend fun updateMsgIdStatusByTid(tid: Long, msgId: String, status: Int) = withContext(Dispatchers.IO) {
        database.messageDao().updateMsgIdStatusByTid(tid, msgId, status)
    }

    suspend fun getMessageByTid(tid: Long): ChatMessage? = withContext(Dispatchers.IO) {
        database.messageDao().getMessageByTid(tid)
    }

    /**
     * 本地机器人消息；lastMessageId 非 0 时只取它之前（isEarlier）或之后的
     */
    suspend fun loadRobotMessageLocal(lastMessageId: String, isEarlier: Boolean): List<ChatMessage> = withContext(Dispatchers.IO) {
        // An empty or non-numeric id becomes 0, which turns the filter off. Rows whose msgId is
        // not numeric count as 0.
        val last = lastMessageId.toLongOrNull() ?: 0L
        database.messageDao().getMessagesBySession(MessageDao.ROBOT_SESSION_TYPE).filter {
            val id = it.msgId.toLongOrNull() ?: 0L
            // Both bounds are inclusive. With last 100, isEarlier keeps ids up to and including
            // 100, and otherwise keeps 100 and above.
            last == 0L || if (isEarlier) id <= last else id >= last
        }
    }

    /**
     * 机器人消息分页：服务器数据经 RobotMessagePageKeyedRemoteMediator 写库，列表读本地
     */
    @OptIn(ExperimentalPagingApi::class)
    fun loadRobotMessageList(fromUid: Int, lastMessageId: Long, isEarlier: Boolean, pageSize: Int): Flow<PagingData<ChatMessage>> =
        Pager(
            config = PagingConfig(pageSize = pageSize, enablePlaceholders = false),
            remoteMediator = RobotMessagePageKeyedRemoteMediator(database, fromUid, lastMessageId, isEarlier),
            pagingSourceFactory = { RobotMessageLocalPagingSource(database) }
        ).flow

    /**
     * 私聊分页：服务器历史经 PrivateMessagePageKeyedRemoteMediator 写库，列表读本地（含刚发出、刚收到的）
     */
    @OptIn(ExperimentalPagingApi::class)
    fun loadPrivateMessageList(fromUid: Int, toUid: Int, lastMessageId: Long, isEarlier: Boolean, pageSize: Int): Flow<PagingData<ChatMessage>> =
        Pager(
            config = PagingConfig(pageSize = pageSize, enablePlaceholders = false),
            remoteMediator = PrivateMessagePageKeyedRemoteMediator(database, fromUid, toUid, lastMessageId, isEarlier),
            pagingSourceFactory = { PrivateMessageLocalPagingSource(database, toUid, fromUid) }
        ).flow

    /** fromUid 发给 toUid 的未读私聊消息置为已读 */
    suspend fun updatePrivateMsgRead(fromUid: Int, toUid: Int) = withContext(Dispatchers.IO) {
        database.messageDao().updateStatusFromTo(
            fromUid, toUid, MessageDao.ROBOT_SESSION_TYPE, ChatMessage.MsgStatus.UNREAD.status, ChatMessage.MsgStatus.READ.status
        )
    }

    /**
     * 新朋友：好友申请相关的机器人消息（子类型 0 申请、1 同意、2 拒绝），新的在前，表变化时更新
     */
    val latestNewFriendMsg: LiveData<List<ChatMessage>> =
        database.invalidationTracker.createLiveData(arrayOf("chat_message"), false) {
            // The whole robot session is loaded and filtered in Kotlin each time chat_message
            // changes.
            database.messageDao().getMessagesBySession(MessageDao.ROBOT_SESSION_TYPE).filter { it.subType in 0..2 }
        }

    /** 新朋友消息（机器人消息子类型 0-2）全部置为已读 */
    suspend fun updateNewFriendMsgRead() = withContext(Dispatchers.IO) {
        // Any status other than READ is picked up, not only UNREAD.
        val unread = database.messageDao().getMessagesBySession(MessageDao.ROBOT_SESSION_TYPE)
            .filter { it.subType in 0..2 && it.status != ChatMessage.MsgStatus.READ.status }
        unread.forEach { it.status = ChatMessage.MsgStatus.READ.status }
        // The changed rows are written back through insertAll, and the write is skipped when
        // nothing changed.
        if (unread.isNotEmpty()) database.messageDao().insertAll(unread)
    }

    /** 私聊消息内容按 SQL LIKE 模式（如 "%a%%b%"）匹配，不区分大小写，新的在前 */
    suspend fun getSearchResult(likePattern: String): List<ChatMessage> = withContext(Dispatchers.IO) {
        // Splits on %, escapes each piece and joins the pieces with ".*". So "%a%%b%" becomes a
        // regex that finds "a" and later "b" anywhere in the content. Only % acts as a wildcard; _
        // matches itself. A pattern made only of % gives an empty regex, which matches every row.
        val regex = likePattern.split('%').filter { it.isNotEmpty() }
            .joinToString(".*") { Regex.escape(it) }.toRegex(RegexOption.IGNORE_CASE)
        // Matching runs in memory over every session-0 row.
        database.messageDao().getMessagesBySession(0).filter { regex.containsMatchIn(it.content) }
    }

    /** 机器人消息全部置为已读 */
    suspend fun updateRobotMsgRead() = withContext(Dispatchers.IO) {
        database.messageDao().updateStatusBySession(
            MessageDao.ROBOT_SESSION_TYPE, ChatMessage.MsgStatus.UNREAD.status, ChatMessage.MsgStatus.READ.status
        )
    }

    companion object {

        /**
         * Volatile makes a finished instance visible to other threads before they take the lock.
         */
        @Volatile
        private var instance: MessageRepository? = null

        @JvmStatic
        fun getInstance(database: AppDatabase): MessageRepository {
            // The second null check inside the lock stops two threads from each building an
            // instance. Only the first database passed is ever used.
            return instance ?: synchronized(this) {
                instance
                    ?: MessageRepository(database).also { instance = it }
            }
        }
    }
}
