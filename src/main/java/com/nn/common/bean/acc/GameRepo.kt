package com.nn.common.bean.acc

import com.nn.common.db.table.GameBean

/**
 * Wraps a nullable list of GameBean records.
 */
data class GameRepo(
    val records: List<GameBean>?
)
