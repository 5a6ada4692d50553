/*
 * Room access to third-party account bindings keyed by openType: single lookup, LiveData of all
 * bindings sorted by openType descending, bulk replace on insert, and a full delete.
 */
package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nn.common.db.table.ThirdBind

@Dao
interface ThirdBindDao {
    /**
     * Returns null when no row has the given openType.
     */
    @Query("select * from table_third_account where openType = :openType")
    fun getBindInfoByOpenType(openType:String?): ThirdBind?

    @Query("select * from table_third_account order by openType desc")
    fun getAllBindInfo(): LiveData<List<ThirdBind>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(binds:List<ThirdBind?>?)


    @Query("delete from table_third_account")
    fun deleteAll()
}
