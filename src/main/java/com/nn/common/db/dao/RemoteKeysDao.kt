/*
 * Stores one remote_keys row per label, replacing it on re-insert, and reads or clears it by
 * label.
 */
package com.nn.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nn.common.db.table.RemoteKeysEntity

@Dao
interface RemoteKeysDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(remoteKeyEntity: RemoteKeysEntity)

    /**
     * Returns null when no row has this label.
     */
    @Query("SELECT * From remote_keys WHERE :name = label")
    suspend fun getRemoteKeys(name: String): RemoteKeysEntity?

    @Query("DELETE From remote_keys WHERE :name = label")
    suspend fun clearRemoteKeys(name: String)
}
