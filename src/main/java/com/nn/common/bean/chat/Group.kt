/*
 * Groups a mutable list of Emoji under a name and a folderName.
 */
package com.nn.common.bean.chat

data class Group(
    val emoji: MutableList<Emoji>,
    val name: String,
    val folderName: String
)
