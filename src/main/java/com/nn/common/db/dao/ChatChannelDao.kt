/*
 * Room access to the chat_channel table, whose rows are split by channelType 0 and 1. Inserts
 * overwrite rows with the same key. Reads and deletes come either for the whole table or for one
 * channelType value.
 */
package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.nn.common.db.table.ChatChannel

@Dao
interface ChatChannelDao {
    /**
     * A row whose primary key already exists is replaced, so inserting again acts as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(chatChannel: ChatChannel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(chatChannels: List<ChatChannel>)

    @Delete
    fun delete(chatChannel: ChatChannel)

    @Delete
    fun delete(chatChannel: List<ChatChannel>)

    @Update
    fun update(chatChannel: ChatChannel)

    @Update
    fun update(chatChannels: List<ChatChannel>)

    /**
     * The LiveData re-emits the whole table after any change to chat_channel.
     */
    @Query("select * from chat_channel")
    fun select(): LiveData<List<ChatChannel>>

    /**
     * Blocking read of only the channelType 0 rows, the same set that deleteAllChannel removes, so
     * it must run off the main thread.
     */
    @Query("select * from chat_channel where channelType == 0")
    fun selectChannel(): List<ChatChannel>

    @Query("select * from chat_channel where channelType == 1")
    fun selectGroup(): List<ChatChannel>

    @Query("delete from chat_channel")
    fun deleteAll()

    @Query("delete from chat_channel where channelType==0")
    fun deleteAllChannel()

    @Query("delete from chat_channel where channelType==1")
    fun deleteAllGroup()
}
