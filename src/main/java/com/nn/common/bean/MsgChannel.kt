/*
 * Holds one friend conversation's state: unread count, last message id, optional friend user.
 */
package com.nn.common.bean

data class MsgChannel(
    val conversationId: String,
    val createTime: String,
    val friendUid: Int,
    val friendUser: FriendUser?,
    val lastMessageId: Int,
    val owner: Int,
    val status: Int,
    val unreadCount: Int,
    val updateTime: String
)
