/*
 * Room access for two message stores: MsgBean rows in table_message, queried per user and updated
 * in bulk, and ChatMessage rows in chat_message, keyed by tid and tracked by a status column. The
 * default methods build on the generated queries: private-chat history filters the session-0 list
 * in memory, and the unread counts pass ROBOT_SESSION_TYPE and the UNREAD status to the count
 * queries, so callers never supply those constants themselves.
 */
package com.nn.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.nn.common.db.table.ChatMessage
import com.nn.common.db.table.MsgBean

@Dao
interface MessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(msg: List<MsgBean>)

    @Query("select * from table_message where userId = :userId order by sendTime desc limit 20")
    fun getLimitedMessages(userId: String): List<MsgBean>

    /**
     * Exposed as a property, and each read of it runs the full query again.
     */
    @get:Query("select * from table_message order by sendTime desc")
    val allMessages: List<MsgBean>

    @Query("select * from table_message where userId = :userId and readStatus = 1")
    fun getReadMessage(userId: String): List<MsgBean>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateMessage(vararg msg: MsgBean)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateMessage(msg: List<MsgBean>)

    @Query("delete from table_message")
    fun deleteAllMessages()

    /**
     * 聊天消息：按 tid 存储，同一 tid 再次写入时覆盖
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(message: ChatMessage)

    /**
     * Returns one row id for each inserted message, in the order of the list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(messages: List<ChatMessage>): List<Long>

    @Query("select * from chat_message where tid = :tid")
    fun getMessageByTid(tid: Long): ChatMessage?

    /**
     * 服务器确认后写回 msgId 和状态
     */
    @Query("update chat_message set msgId = :msgId, status = :status where tid = :tid")
    fun updateMsgIdStatusByTid(tid: Long, msgId: String, status: Int)

    @Query("select * from chat_message where sessionType = :sessionType order by createTime desc")
    fun getMessagesBySession(sessionType: Int): List<ChatMessage>

    /**
     * Only rows currently in fromStatus change, so rows at any other status keep it.
     */
    @Query("update chat_message set status = :toStatus where sessionType = :sessionType and status = :fromStatus")
    fun updateStatusBySession(sessionType: Int, fromStatus: Int, toStatus: Int)

    @Query("select count(*) from chat_message where sessionType = :sessionType and status = :status")
    fun countBySession(sessionType: Int, status: Int): Int

    /**
     * Leaves out the robot session so that robot messages do not count toward a friend's total;
     * getPrivateMsgUnreadCount passes ROBOT_SESSION_TYPE here.
     */
    @Query("select count(*) from chat_message where fromUid = :fromUid and sessionType != :robotSessionType and status = :status")
    fun countFrom(fromUid: Int, robotSessionType: Int, status: Int): Int

    /**
     * Direction matters: only messages sent by fromUid to toUid change, not those going the other
     * way.
     */
    @Query("update chat_message set status = :toStatus where fromUid = :fromUid and toUid = :toUid and sessionType != :robotSessionType and status = :fromStatus")
    fun updateStatusFromTo(fromUid: Int, toUid: Int, robotSessionType: Int, fromStatus: Int, toStatus: Int)

    /**
     * uid 与 friendUid 之间的私聊消息（双方向），新的在前
     */
    fun getPrivateMessages(uid: Int, friendUid: Int): List<ChatMessage> =
        getMessagesBySession(0).filter {
            (it.fromUid == uid && it.toUid == friendUid) || (it.fromUid == friendUid && it.toUid == uid)
        }

    /**
     * 机器人消息（sessionType 3）中未读的条数
     */
    fun getRobotMsgUnreadCount(): Int =
        countBySession(ROBOT_SESSION_TYPE, ChatMessage.MsgStatus.UNREAD.status)

    /**
     * 好友 friendUid 发来的私聊消息中未读的条数
     */
    fun getPrivateMsgUnreadCount(friendUid: Int): Int =
        countFrom(friendUid, ROBOT_SESSION_TYPE, ChatMessage.MsgStatus.UNREAD.status)

    companion object {
        // Session type of robot messages; the count and update queries select or exclude rows by
        // this value.
        const val ROBOT_SESSION_TYPE = 3
    }
}
