/*
 * Pairs a game area name with its integer id, both immutable.
 */
package com.nn.common.bean

data class RentArea(
    val game_area: String,
    val id: Int
)
