/*
 * Room access to the local_game table. The full table can be read three ways: observed as
 * LiveData, fetched blocking, or fetched from a coroutine. Rows are inserted with
 * replace-on-conflict, deleted singly, by id or all at once.
 */
package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nn.common.db.table.LocalGame

@Dao
interface LocalGameDao {
    @Query("select * from local_game")
    fun getLocalGames(): LiveData<MutableList<LocalGame>>

    /**
     * Blocking read; calling it on the main thread fails under Room's default checks.
     */
    @Query("select * from local_game")
    fun getLocalGamesSync(): MutableList<LocalGame>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(localGame: LocalGame)

    @Delete
    fun delete(localGame: LocalGame)

    /**
     * Removes the row whose id matches; an unknown id deletes nothing.
     */
    @Query("delete from local_game where id=:id")
    fun deleteLocalGameById(id: String)

    @Query("delete from local_game")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(localGames: List<LocalGame>)

    @Query("select * from local_game")
    suspend fun suspendLocalGames(): MutableList<LocalGame>

}
