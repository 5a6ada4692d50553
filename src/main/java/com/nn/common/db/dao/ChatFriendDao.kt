/*
 * Room access to the chat_friends table, keyed by friend_uid. Inserts replace existing rows.
 * Single-column update queries change one friend's online status, do-not-disturb flag, devices,
 * status or alias. A few bulk queries reset status or alias across many rows. Reads come as
 * LiveData, a suspend call or a blocking list.
 */
package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.nn.common.db.table.Friend

@Dao
interface ChatFriendDao {
    /**
     * Replaces any row with the same primary key rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(friend: Friend)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(friends: List<Friend>)

    @Delete
    fun delete(friend: Friend): Int

    /**
     * Returns how many rows had that uid, 0 when the friend is not stored.
     */
    @Query("delete from chat_friends where friend_uid=:friendUid")
    fun delete(friendUid: Int): Int

    @Update
    fun update(friend: Friend): Int

    @Query("delete from chat_friends")
    fun deleteAll()

    /**
     * Observable; Room emits null while no row has this uid.
     */
    @Query("select * from chat_friends where friend_uid=:friendUid")
    fun getFriendInfoByUid(friendUid: Int): LiveData<Friend>;

    /**
     * Suspend variant that returns null for an unknown uid.
     */
    @Query("select * from chat_friends where friend_uid=:friendUid")
    suspend fun select(friendUid: Int): Friend?

    @Query("select * from chat_friends")
    fun select(): LiveData<List<Friend>>

    /**
     * Blocking full-table read that must run off the main thread.
     */
    @Query("select * from chat_friends")
    fun selectAll(): List<Friend>

    /**
     * No where clause, so every friend row receives the same status.
     */
    @Query("update chat_friends set friend_status=:status")
    fun updateAllFriendStatus(status: Int)

    @Query("update chat_friends set online_status= :onlineStatus where friend_uid=:friendUid")
    fun updateOnlineStatus(friendUid: Int, onlineStatus: Int)

    @Query("update chat_friends set is_not_disturb= :isNotDisturb where friend_uid=:friendUid")
    fun updateIsNotDisturb(friendUid: Int, isNotDisturb: Boolean)

    /**
     * The device types are written as one string column and stored exactly as given.
     */
    @Query("update chat_friends set online_device_types= :onlineDeveceTypes where friend_uid=:friendUid")
    fun updateOnlineDevice(friendUid: Int, onlineDeveceTypes: String)

    @Query("update chat_friends set friend_status= :status where friend_uid=:friendUid")
    fun updateStatus(friendUid: Int, status: Int)

    @Query("update chat_friends set friend_alias= :alias where friend_uid=:friendUid")
    fun updateAlias(friendUid: Int, alias: String?)

    /**
     * Writes status and alias together in one statement, so both change at once for that uid.
     */
    @Query("update chat_friends set friend_status= :status, friend_alias=:alias where friend_uid=:friendUid")
    fun updateFriendToDefault(friendUid: Int, status: Int, alias: String?)

    /**
     * Uids missing from the table are skipped, and an empty list updates nothing.
     */
    @Query("update chat_friends set friend_alias= :alias where friend_uid in(:friendUid)")
    fun updateAliasInFriendList(friendUid: List<Int>, alias: String)

}
