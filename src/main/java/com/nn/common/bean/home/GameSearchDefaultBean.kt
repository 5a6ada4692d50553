/*
 * Pairs past search history with the default game list shown for search.
 */
package com.nn.common.bean.home

import com.nn.common.db.table.GameBean
import com.nn.common.db.table.HistoryBean

data class GameSearchDefaultBean(
    var historyList: List<HistoryBean>?,    //历史搜索数据
    val gameList: List<GameBean>?   //默认搜索数据
)
