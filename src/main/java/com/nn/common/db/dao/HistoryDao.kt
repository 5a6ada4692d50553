/*
 * Coroutine-based Room access to search history: insert or replace an entry, list entries of one
 * searchType newest first by searchTime, and delete one entry or all of them.
 */
package com.nn.common.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nn.common.db.table.HistoryBean

@Dao
interface HistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(historyBean: HistoryBean)
    @Query("select * from table_history where searchType=:type order by searchTime desc")
    suspend fun select(type:Int):List<HistoryBean>
    @Query("delete from table_history")
    suspend fun deleteAll()
    @Delete
    suspend fun delete(historyBean: HistoryBean)
}
