/*
 * Room access to the stored PC user: the first row is observed through LiveData, inserts replace
 * on conflict, and the table is cleared by a blocking or a suspend call.
 */
package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nn.common.db.table.PCUserInfo

@Dao
interface PCUserInfoDao {

    @Query("select * from table_pc_user limit 1")
    fun select(): LiveData<PCUserInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(pcUser: PCUserInfo)

    @Query("delete from table_pc_user")
    fun deleteAll()


    @Query("delete from table_pc_user")
    suspend fun sDeleteAll()
}
