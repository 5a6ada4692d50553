package com.nn.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nn.common.db.table.GameArea

@Dao
interface GameAreaDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(gameArea: GameArea)

    @Query("select * from game_area where gameBaseId = :gameBaseId")
    fun select(gameBaseId: String): GameArea?
}
