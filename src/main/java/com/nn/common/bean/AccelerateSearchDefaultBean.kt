/*
 * Pairs a list of history entries with a list of games as one read-only value.
 */
package com.nn.common.bean

import com.nn.common.db.table.HistoryBean

data class AccelerateSearchDefaultBean(val historyList: List<HistoryBean>, val gameList: List<GameShowData>)
