package com.nn.common.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 用户选择过的游戏区服，每个游戏一行
 */
@Entity(tableName = "game_area")
data class GameArea(
    @PrimaryKey val gameBaseId: String,
    val areaId: String?,
    val serverAddr: String?
)
