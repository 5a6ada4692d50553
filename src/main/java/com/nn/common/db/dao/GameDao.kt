/*
 * Room access to cached game rows: a LiveData list of rows whose gameType has bit 4 set, bulk and
 * single inserts that replace on key conflict, updates, deletes, and lookups by package name, id
 * or id list, plus a name search.
 */
package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.nn.common.db.table.GameBean

@Dao
interface GameDao {
    companion object {
        private const val TAG = "GameDao"
    }

    /**
     * The bit test keeps rows with that bit set, e.g. gameType 6 (binary 110) matches while
     * gameType 3 (binary 011) does not.
     */
    @Query("select * from table_game where gameType & 4 = 4")
    fun getGames():LiveData<List<GameBean>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGames(games:List<GameBean>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGames(vararg game: GameBean)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateGames(vararg game: GameBean)

    @Delete
    fun deleteGame(game: GameBean)

    @Query("delete from table_game")
    fun deleteAllGame()

    /**
     * limit 1 keeps only the first match when several rows share a package name; null comes back
     * when none match.
     */
    @Query("select * from table_game where packageName = :packageName limit 1")
    suspend fun loadGameBeanByPackageName(packageName: String): GameBean?

    @Query("select * from table_game where gameBaseId = :gameBaseId limit 1")
    suspend fun loadGameBeanById(gameBaseId: String): GameBean?

    @Query("select * from table_game where gameBaseId in (:gameBaseIds)")
    fun loadGameBeanByIds(gameBaseIds: List<String>): List<GameBean>

    /**
     * Inverse bit test of getGames: gameType 6 is excluded here, gameType 3 is kept when its id is
     * in the list.
     */
    @Query("select * from table_game where gameType & 4 = 0 and gameBaseId in (:gameBaseIds)")
    fun loadRealGameByIds(gameBaseIds: List<String>): List<GameBean>

    /**
     * 本地搜索：名称包含 name 的游戏 id，location 为 0 时不限区服
     */
    @Query("select gameBaseId from games where name like '%' || :name || '%' and (:location = 0 or location = :location)")
    fun searchGameIds(name: String, location: Int): List<String>

    /**
     * Runs the same statement as deleteAllGame.
     */
    @Query("delete from table_game")
    fun clear()
}
