/*
 * Holds one row of the chat message table and builds rows from protobuf messages, private messages
 * and robot messages. Each factory copies one source timestamp into the create, send and update
 * times. When no transaction id is supplied, the factory draws one from generateTid. The
 * conversation id is derived once, at construction, from the two uids. fromProtoMessage picks a
 * branch from the header message type and returns null for any type it does not handle.
 */
package com.nn.common.db.table

import com.nn.common.bean.chat.PrivateMessage
import com.nn.common.bean.chat.RobotMessage
import com.nn.common.db.dao.MessageDao
import com.nn.im.constant.IMConst
import com.nn.im.message.Message
import com.nn.im.utils.NLog

import kotlin.jvm.JvmStatic

import src.main.protobuf.CMessageProtobuf

/**
 * 聊天消息表
 */
data class ChatMessage(
    var tid: Long,
    var direction: Int = 0,
    var status: Int = 0,
    var sessionType: Int = 0,
    var clientFileId: Int = 0, // 文件唯一标示符
    var sliceId: Int = 0, // 分块id
    var sliceEnd: Int = 0, // 是否最后一块
    var isDelete: Int = 0, //0:未删除 1:已删除
    var msgId: String = "",
    var content: String = "",
    var content_ex: String = "",
    var createTime: Long = 0L,//创建时间
    var sendTime: Long = 0L,//发送时间
    var updateTime: Long = 0L,//更新时间
    var readTime: Long = 0L,//已读时间
    var fromUid: Int = 0,//发送者
    var toUid: Int = 0,//接收者
    var contentType: Int = 0,
    var uniqueCode: String = "",
    var note: String = "",
    var subType: Int = -1
) {
    /**
     * Stored in status as its int value; the default status of 0 equals SENDING.
     */
    enum class MsgStatus(val status: Int) {
        SENDING(0),
        UNREAD(1),
        READ(2),
        REFUSED(3)
    }

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it and it
     * has to be set separately.
     */
    var id: Long = 0L

    // Smaller uid first, so both sides of a chat share one conversation id
    var conversationId: String = when {
        // Computed only when the object is built; later changes to fromUid or toUid do not update
        // it. Example: fromUid 7 and toUid 3 give "3:7".
        fromUid > toUid -> "${toUid}:${fromUid}"
        else -> "${fromUid}:${toUid}"
    }

    companion object {
        /**
         * Sums the current user id, 3, the timestamp and a random number from 10000 to 99999
         * inclusive. Example: userId 100 and timestamp 5000 give a value from 15103 to 105102.
         */
        private fun generateTid(timestamp: Long): Long {
            val tid = IMConst.userId + 3 + timestamp + (10000..99999).random()
            NLog.i("generateTid: $tid")
            return tid
        }

        @JvmStatic
        fun fromProtoMessage(msg: Message<*>): ChatMessage? {
            NLog.i("fromProtoMessage, msg: $msg")
            // The as casts below throw ClassCastException if the body does not match the header
            // type.
            return when (msg.msgHead.msgType.toInt()) {
                9 -> {
                    val cp2pMsg = msg.body as CMessageProtobuf.CP2PMsg
                    // A tid of 0 means none was set, so one is generated from the body's
                    // createTime.
                    val tid = if (cp2pMsg.tId == 0L) generateTid(cp2pMsg.createTime) else cp2pMsg.tId
                    ChatMessage(
                        tid = tid,
                        msgId = cp2pMsg.msgId,
                        content = cp2pMsg.content,
                        createTime = cp2pMsg.createTime,
                        sendTime = cp2pMsg.createTime,
                        updateTime = cp2pMsg.createTime,
                        fromUid = msg.msgHead.fromUid,
                        toUid = msg.msgHead.toUid,
                        status = MsgStatus.SENDING.status,
                        contentType = cp2pMsg.msgContTypeValue
                    )
                }

                21 -> {
                    val robotNotify = msg.body as CMessageProtobuf.CRobotMsgNotify
                    val tid =
                        if (robotNotify.tId == 0L) generateTid(msg.msgHead.timestamp) else robotNotify.tId
                    ChatMessage(
                        tid = tid,
                        msgId = robotNotify.msgId,
                        content = robotNotify.notifyContent,
                        createTime = msg.msgHead.timestamp,
                        sendTime = msg.msgHead.timestamp,
                        updateTime = msg.msgHead.timestamp,
                        fromUid = msg.msgHead.fromUid,
                        toUid = msg.msgHead.toUid,
                        sessionType = MessageDao.ROBOT_SESSION_TYPE,
                        subType = robotNotify.subTypeValue
                    )
                }

                10 -> {
                    val ack = msg.body as CMessageProtobuf.CMsgAck
                    // Only tid and msgId are filled; every other field keeps its default, so
                    // conversationId is "0:0".
                    ChatMessage(
                        tid = ack.tId,
                        msgId = ack.msgId,
                    )
                }

                else -> null
            }
        }

        fun fromPrivateMessage(msg: PrivateMessage): ChatMessage {
            // Always generates a new tid instead of reading one from the message.
            return ChatMessage(
                tid = generateTid(msg.createTime),
                msgId = msg.msgId.toString(),
                content = msg.content,
                createTime = msg.createTime,
                sendTime = msg.createTime,
                updateTime = msg.createTime,
                fromUid = msg.fromUid.toInt(),
                toUid = msg.toUid.toInt(),
                contentType = msg.msgContType
            )
        }

        fun fromRobotMessage(msg: RobotMessage): ChatMessage {
            return ChatMessage(
                tid = generateTid(msg.createTime),
                msgId = msg.msgId.toString(),
                content = msg.notifyContent,
                createTime = msg.createTime,
                sendTime = msg.createTime,
                updateTime = msg.createTime,
                toUid = msg.on.toInt(),
                sessionType = MessageDao.ROBOT_SESSION_TYPE,
                subType = msg.subType
            )
        }
    }
}
