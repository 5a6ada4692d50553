/*
 * Holds one chat message as immutable, non-null values; generated equality and hashing compare all
 * twelve properties, including both timestamps.
 */
package com.nn.common.bean.chat

data class ChannelMessage(
    val chatroomId: Long,
    val communityId: Long,
    val content: String,
    val createTime: Long,
    val monitor: Boolean,
    val msgContType: Int,
    val msgId: Long,
    val roomType: Int,
    val senderUid: Long,
    val serverTime: Long,
    val status: Int,
    val tid: Long
)
