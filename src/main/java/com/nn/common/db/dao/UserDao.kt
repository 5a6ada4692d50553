/*
 * Room access to the stored user row: insert or replace, delete through a blocking or suspend
 * call, observe the first row via LiveData, and read only its token.
 */
package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nn.common.db.table.UserBean

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userBean: UserBean)

    @Query("delete from table_user")
    fun deleteAll()

    @Query("delete from table_user")
    suspend fun sDeleteAll()

    @Query("select * from table_user limit 1")
    fun select():LiveData<UserBean>

    /**
     * Returns null when the table has no row.
     */
    @Query("select token from table_user limit 1")
    fun selectToken():String?
}
