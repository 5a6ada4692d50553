package com.nn.common.bean.acc

import com.nn.common.db.table.GameBean

/**
 * Sorted games, plus a lookup of games by package name and a recommendation flag.
 */
data class LocalGameResult(val sortedData: List<GameBean>, val packageMapData: Map<String, GameBean>,val isRecommend:Boolean = false)
