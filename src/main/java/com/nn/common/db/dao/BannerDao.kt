/*
 * Room access to the banner table: rows are observed as LiveData sorted by location, and the whole
 * table's content is swapped in one transaction.
 */
package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.nn.common.db.table.BannerBean

@Dao
interface BannerDao {
    @Query("select * from table_banner order by location asc")
    fun select():LiveData<List<BannerBean>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserts(list: List<BannerBean>)

    @Query("delete from table_banner")
    fun deleteAll()

    @Transaction
    fun insertData(list: List<BannerBean>) {
        deleteAll()
        // An empty list still leaves the table cleared, so observers of select() then receive an
        // empty list.
        if(list.isEmpty()) {
            return
        }
        inserts(list)
    }
}
