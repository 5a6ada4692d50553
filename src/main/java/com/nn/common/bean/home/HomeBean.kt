/*
 * Describes one home-page column: its games, name, display type and code.
 */
package com.nn.common.bean.home

import com.nn.common.db.table.GameBean

data class HomeBean(
        val code: String,
        var columnList: List<GameBean>,
        val name: String,
        val showType: Int
)
