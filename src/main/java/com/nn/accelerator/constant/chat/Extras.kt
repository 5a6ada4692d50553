/*
 * Intent extra key strings for chat: the friend's uid and the previous message id.
 */
package com.nn.accelerator.constant.chat

object Extras {
    //聊天的好友信息
    const val FRIEND_UID = "friendUid"

    //上一条消息的id
    const val LAST_MESSAGE_ID = "lastMessageId"
}
