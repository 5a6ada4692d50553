/*
 * Describes a game area for display; selected sits outside the constructor, so equals and copy
 * ignore it.
 */
package com.nn.common.bean

data class GameArea(
    val gameId: String,
    val areaTypeStr: String,
    val bgColor: String,
    val dotColor: String,
    val areaPicUrl: String,
    val areaUserCount: Int,
) {
    var selected = false
}
