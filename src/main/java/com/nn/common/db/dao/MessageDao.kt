package com.nn.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.nn.common.db.table.MsgBean

@Dao
interface MessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(msg: List<MsgBean>)

    /**
     * At most the 20 most recent messages of one user, newest first.
     */
    @Query("select * from table_message where userId = :userId order by sendTime desc limit 20")
    fun getLimitedMessages(userId: String): List<MsgBean>?

    @get:Query("select * from table_message order by sendTime desc")
    val allMessages: List<MsgBean>

    /**
     * Only this user's rows whose readStatus is exactly 1.
     */
    @Query("select * from table_message where userId = :userId and readStatus = 1")
    fun getReadMessage(userId: String): List<MsgBean>?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateMessage(vararg msg: MsgBean)

    /**
     * Only rows already stored are changed; REPLACE applies if the update breaks a unique
     * constraint.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateMessage(msg: List<MsgBean>)

    @Query("delete from table_message")
    fun deleteAllMessages()
}
