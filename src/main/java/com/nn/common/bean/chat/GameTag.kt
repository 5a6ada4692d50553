/*
 * Describes one game label; only isSelected is mutable, defaulting to false unless a value is
 * passed.
 */
package com.nn.common.bean.chat

data class GameTag(
    val childList: List<Any>,
    val createTime: String,
    val gameLabel: String,
    val gameLabelId: Int,
    val grade: Int,
    val imgUrl: String,
    val labelType: Int,
    val parentLabelId: Int,
    val sort: Any,
    val status: Int,
    var isSelected:Boolean = false
)
