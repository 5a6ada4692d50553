/*
 * Common sender, recipient, timestamp, type and sender-name fields of chat messages.
 */
package com.nn.common.bean.chat

interface Message {
    val from: String?
    val created_at: Long?
    val type: Double?
    val to: String?
    val senderName: String?
}
