/*
 * Holds game search results alongside hot games; both default to null.
 */
package com.nn.common.bean.home

import com.nn.common.db.table.GameBean

data class GameSearchResultBean(
    var result: List<GameBean>? = null,
    var hot: List<GameBean>? = null
)
