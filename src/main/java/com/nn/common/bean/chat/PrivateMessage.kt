package com.nn.common.bean.chat

/**
 * Neighbouring messages are referenced through prevMsgid and nextMsgid; createTime and serverTime
 * are separate stamps.
 */
data class PrivateMessage(
    val content: String,
    val conversationId: String, // 会话id
    val createTime: Long, // 创建时间
    val fromUid: Long, // 发消息人id
    val monitor: Boolean, // 监控
    val msgContType: Int, // 消息内容类型，取值见 MsgContentType
    val msgId: Long, // 消息id
    val nextMsgid: Long, // 下一条消息编号
    val prevMsgid: Long, // 上一条消息编号
    val serverTime: Long, // 服务器时间
    val status: Int,
    val tid: Long,
    val toUid: Long // 接收消息人id
)
