/*
 * Room access to the chat_conversations table. conversation_type 2 rows are kept apart from all
 * the others. The list reads exclude type 2, selectRobot returns only type 2, and the update
 * queries edit name and status columns by conversation_id. Inserts replace rows on key conflict.
 * Most writes return the number of affected rows, so callers can tell when nothing matched.
 */
package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.nn.common.db.table.ChatConversationBean

@Dao
interface ChatConversationDao {

    /**
     * On a key clash the stored row is dropped and replaced by this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(conversationBean: ChatConversationBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(conversations: List<ChatConversationBean>)

    @Query("delete from chat_conversations")
    fun deleteAll()

    @Delete
    fun delete(conversationBean: ChatConversationBean): Int

    @Delete
    fun delete(conversationBean: List<ChatConversationBean>): Int

    /**
     * Returns 0 when no row has that conversation_id.
     */
    @Query("delete from chat_conversations where conversation_id=:conversationId")
    fun delete(conversationId: String): Int

    /**
     * The channelId argument is matched against the group_id column, and every conversation of
     * that group is removed.
     */
    @Query("delete from chat_conversations where group_id=:channelId")
    fun deleteByChannelId(channelId: String): Int

    @Update
    fun update(conversationBean: ChatConversationBean): Int

    @Update
    fun update(conversations: List<ChatConversationBean>): Int

    /**
     * Pinned rows come first because save_top_flag is sorted descending; within each group the
     * newest send_timestamp leads, so a tie on the flag falls through to time.
     */
    @Query("select * from chat_conversations where conversation_type!=2 order by save_top_flag desc,send_timestamp desc")
    suspend fun select(): List<ChatConversationBean>

    /**
     * Same filter and order as the suspend select(), but observable, so it re-emits after changes
     * to the table.
     */
    @Query("select * from chat_conversations where conversation_type!=2 order by save_top_flag desc,send_timestamp desc")
    fun selectPrivateConversation(): LiveData<List<ChatConversationBean>>

    @Query("select * from chat_conversations where conversation_type==2")
    fun selectRobot(): LiveData<List<ChatConversationBean>>

    /**
     * Blocking lookup that returns null when the id is absent; its query is identical to
     * selectConversationById and to the suspend select(conversationId).
     */
    @Query("select * from chat_conversations where conversation_id=:conversationId")
    fun selectConversation(conversationId: String): ChatConversationBean?

    @Query("select * from chat_conversations where conversation_id=:conversationId")
    suspend fun select(conversationId: String): ChatConversationBean?

    @Query("select * from chat_conversations where conversation_type=:conversationType order by send_timestamp desc limit 1")
    suspend fun select(conversationType: Int): ChatConversationBean?

    @Query("update chat_conversations set conversation_status=:status where conversation_id=:conversationId")
    fun updateStatus(conversationId: String?, status: Int)

    /**
     * A null alias writes SQL NULL into conversation_name, and a null id matches no row.
     */
    @Query("update chat_conversations set conversation_name= :alias where conversation_id=:conversationId")
    fun updateConversationName(conversationId: String?, alias: String?)

    @Query("select * from chat_conversations where conversation_id=:conversationId")
    fun selectConversationById(conversationId: String): ChatConversationBean?

    @Query("update chat_conversations set conversation_name=:alias,conversation_status=:status where conversation_id=:conversationId")
    fun updateConversationToDefault(conversationId: String?, alias: String?, status: Int)

    /**
     * Sets the same alias and status on every listed id; an empty list changes nothing.
     */
    @Query("update chat_conversations set conversation_name=:alias,conversation_status=:status where conversation_id in(:conversationId)")
    fun updateConversationToDefaultInList(conversationId: List<String>, alias: String, status: Int)

}
