/*
 * Holds a game label with its child GameTag entries and its sort, status and image fields.
 */
package com.nn.common.bean.chat

data class GameLabelFilterBean(
    val childList: List<GameTag>,
    val createTime: String,
    val gameLabel: String,
    val gameLabelId: Int,
    val grade: Int,
    val imgUrl: String,
    val labelType: Int,
    val parentLabelId: Any,
    val sort: Int,
    val status: Int
)
