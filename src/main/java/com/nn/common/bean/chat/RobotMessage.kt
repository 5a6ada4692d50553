/*
 * Holds one robot notification message, whose text sits in notifyContent rather than a content
 * field.
 */
package com.nn.common.bean.chat

data class RobotMessage(
    val conversationId: String,
    val createTime: Long,
    val fromUid: Long,
    val msgId: Long,
    val notifyContent: String,
    val on: Long,
    val serverTime: Long,
    val subType: Int,
    val tid: Long
)
