/*
 * Holds one label's image URL, id, name, type and platform.
 */
package com.nn.common.bean.chat

data class Label(
    val imgUrl: String,
    val labelId: Int,
    val labelName: String,
    val labelType: Int,
    val platform: Int
)
