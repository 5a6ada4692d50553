/*
 * Builds the outgoing Message objects: bind, heartbeat, one-to-one text, message ack and
 * robot-notify ack. Each builder fills a protobuf body where there is one, plus a CmdHead and a
 * MsgHead carrying the same type number (3, 1, 9, a caller-chosen type, or 22).
 * Message.toByteArray later switches on that type or on the body class. Heartbeat and text
 * messages, and the tid generator, read the user or device identity from IMConst, so it has to be
 * populated before they run. The acks take their identity from arguments or from a received head.
 */
package com.nn.im.message

import com.nn.im.constant.IMConst
import com.nn.im.utils.NLog
import src.main.protobuf.CMessageProtobuf

object MsgGenerator {

    /**
     * Device type 3 and version 1 are fixed. The bind head has no receiver (toUid 0) and takes its
     * sender and device from the arguments.
     */
    fun genBindMsg(token: String, deviceId: String, userId: Int): Message<*> {
        val cBind: CMessageProtobuf.CBind = CMessageProtobuf.CBind.newBuilder()
            .setDeviceType(3)
            .setToken(token)
            .setVersionNo(1)
            .build()
        val cmdHead = CmdHead(3, 0, 0)
        val msgHead = MsgHead(
            msgType = 3,
            fromUid = userId,
            toUid = 0,
            timestamp = System.currentTimeMillis(),
            deviceId = deviceId)
        return Message(cmdHead, msgHead, cBind)
    }

    /**
     * Carries no body; toByteArray recognizes it only through command type 1.
     */
    fun genHeartBeatMsg(): Message<*> {
        val cmdHead = CmdHead(1, 0, 0)
        val msgHead = MsgHead(
            msgType = 1,
            fromUid = IMConst.userId,
            toUid = 0,
            timestamp = System.currentTimeMillis() ,
            deviceId = IMConst.deviceId
        )
        return Message(cmdHead, msgHead, null)
    }

    private fun generateTid(timestamp: Long): Long {
        // The tid is the plain sum of userId, 3, the timestamp and a five-digit random number. For
        // example, userId 100, timestamp 1000 and random 12345 give 13448.
        val randomNum = (10000..99999).random()
        val tid = IMConst.userId + 3 + timestamp + randomNum
        NLog.i("generateTid: $tid")
        return tid
    }


    /**
     * 单聊消息
     */
    fun genP2PTextMsg(fromUid: Int, toUid: Int, msg: String): Message<*> {
        // One timestamp feeds the tid, the body's create time and the head, so all three agree.
        val timestamp = System.currentTimeMillis()
        // The id, sequence and neighbouring message ids go out empty or zero; only the content,
        // tid and create time carry data.
        val p2pMsg: CMessageProtobuf.CP2PMsg = CMessageProtobuf.CP2PMsg.newBuilder()
            .setDirection(0)
            .setStatus(0)
            .setMsgContType(CMessageProtobuf.MsgContentType.E_TEXT_MSGCONTENT_TYPE)
            .setTId(generateTid(timestamp))
            .setSequence(0)
            .setPrevMsgId("")
            .setNextMsgId("")
            .setCreateTime(timestamp)
            .setMsgId("")
            .setContent(msg)
            .setClientFileId(0)
            .setAckSequence(0L)
            .build()
        val cmdHead = CmdHead(9, 0, 0)
        val msgHead = MsgHead(
            msgType = 9,
            fromUid = fromUid,
            toUid = toUid,
            timestamp = timestamp,
            deviceId = IMConst.deviceId
        )
        return Message(cmdHead, msgHead, p2pMsg)
    }


    /**
     * 确认消息
     */
    fun genMsgAck(
        msgType: Byte,
        timestamp: Long,
        tid: Long,
        ackSequence: Long = 0,
        code: Short,
        extra: Long,
        deviceId: String,
        msgSenderUid: Int,
        msgReceiverUid: Int,
        msgId: String,
        readFlag: Int = 0,
        ackMsgType: Int,
        chatRoomId: Int = 0,
        communityId: Int = 0
    ): Message<*> {
        NLog.d(
            "ackSequence=$ackSequence,code=${code.toInt()},extra=$extra,msgSenderUid=$msgSenderUid," +
                    "msgReceiverUid=$msgReceiverUid,msgId=$msgId,readFlag=$readFlag,ackMsgType=$ackMsgType,chatRoomId=$chatRoomId,communityId=$communityId"
        )
        // The timestamp, code and extra go into the head, not the ack body.
        val cAck = CMessageProtobuf.CMsgAck.newBuilder()
            .setTId(tid)
            .setMsgId(msgId)
            .setAckSequence(ackSequence)
            .setReadedFlag(readFlag)
            .setAckMsgType(ackMsgType)
            .setChatroomId(chatRoomId)
            .setCommunityId(communityId)
            .build()
        // 创建应答消息
        val cmdHead = CmdHead(msgType, 0, 0)
        val msgHead = MsgHead(
            msgType = msgType,
            fromUid = msgSenderUid,
            toUid = msgReceiverUid,
            timestamp = timestamp,
            deviceId = deviceId,
            code = code,
            extra = extra
        )

        return Message(cmdHead, msgHead, cAck)
    }


    /**
     * 机器人通知确认消息
     *
     */
    fun genRobotMsgNotifyAck(
        subType: CMessageProtobuf.MsgRobotType,
        msgId: String,
        ackSequence: Long,
        tId: Long,
        msgHead: MsgHead
    ): Message<*> {
        // The body echoes the subtype, msgId, tId and ackSequence of the robot notification being
        // acknowledged.
        val cAck = CMessageProtobuf.CRobotMsgNotifyAck.newBuilder()
            .setSubType(subType)
            .setMsgId(msgId)
            .setTId(tId)
            .setAckSequence(ackSequence)
            .build()
        // 创建应答消息
        val cmdHead = CmdHead(22, 0, 0)



        // 创建应答消息
        val ackMsgHead = MsgHead(
            msgType = 22,
            msgLen = (IMAgree.MSG_HEAD_SIZE + cAck.toByteArray().size).toShort(),
            fromUid = msgHead.fromUid,
            toUid = msgHead.toUid,
            timestamp = msgHead.timestamp,
            deviceId = msgHead.deviceId,
            code = msgHead.code,
            extra = msgHead.extra
        )
        return Message(cmdHead, ackMsgHead, cAck)
    }
}
