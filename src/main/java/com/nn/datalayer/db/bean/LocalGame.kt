/*
 * Room entity for the local_games table, one row per game keyed by gameId.
 */
package com.nn.datalayer.db.bean

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(
    tableName = "local_games"
)
data class LocalGame(
    @field:PrimaryKey
    val gameId: String,
    val areaId: Int,
    val downloadUrl: String,
    val gamePic: String,
    val gameThumb: String,
    val hot: Int,
    val location: Int,
    val name: String,
    val packName: String,
    val platfrom: Int,
    val schemes: String,
    val serverAddr: String
) {
    @Ignore
    var countTime:String = ""

}
