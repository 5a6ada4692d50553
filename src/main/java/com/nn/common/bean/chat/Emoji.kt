/*
 * Pairs two non-null strings as an immutable value compared by content.
 */
package com.nn.common.bean.chat

data class Emoji(
    val fileName: String,
    val tag: String
)
