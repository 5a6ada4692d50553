/*
 * Pairs a command head and a message head with an optional protobuf body, and turns them into wire
 * bytes by choosing one of the IMAgree encoders. The heartbeat case is decided from the command
 * head alone. Every other case is chosen by the runtime type of the body, with fields drawn from
 * both the body and msgHead. MsgGenerator builds instances whose body types match these branches.
 */
package com.nn.im.message

import com.nn.im.constant.IMConst
import src.main.protobuf.CMessageProtobuf

/**
 * T is the body type; MsgGenerator leaves body null for heartbeats.
 */
class Message<T>(
    val comHead: CmdHead,
    val msgHead: MsgHead,
    val body: T?) {

    override fun toString(): String {
        return "Message(comHead=$comHead, msgHead=$msgHead, body=$body)"
    }

    /**
     * Returns null when no branch matches, for example a null body whose command type is not 1, or
     * a body of any other protobuf type.
     */
    fun toByteArray(): ByteArray? {
        // message type 1 is the heartbeat
        if (comHead.msgType == 1.toByte()) {
            // A heartbeat encodes only the sender uid and device id; msgHead's other fields and
            // the body are ignored.
            return IMAgree.encodeHeartBeatData(msgHead.fromUid, msgHead.deviceId)
        }
        return when (body) {
            is CMessageProtobuf.CBind -> IMAgree.encodeBindData(
                body.token,
                body.versionNo,
                msgHead.deviceId,
                msgHead.fromUid
            )
            is CMessageProtobuf.CP2PMsg -> {
                // The wire type is fixed at 9 here, and the text content and tid come from the
                // body rather than the head.
                IMAgree.encodeTextMsgData(
                    msgType = 9,
                    deviceId = msgHead.deviceId,
                    fromUid = msgHead.fromUid,
                    toUid = msgHead.toUid,
                    content = body.content,
                    timestamp = msgHead.timestamp,
                    tid = body.tId
                )
            }

            is CMessageProtobuf.CMsgAck -> {
                // The wire type is fixed at 10 whatever msgType the heads carry, and the device id
                // comes from IMConst rather than msgHead.
                IMAgree.encodeReceiveAck(
                    tid = body.tId,
                    timestamp = msgHead.timestamp,
                    ackSequence = body.ackSequence,
                    code = msgHead.code,
                    extra = msgHead.extra,
                    deviceId = IMConst.deviceId,
                    fromUid =  msgHead.fromUid,
                    toUid =  msgHead.toUid,
                    msgId =  body.msgId,
                    readFlag =  0,
                    ackMsgType = body.ackMsgType,
                    communityId = body.communityId,
                    chatRoomId = body.chatroomId,
                    msgType = 10
                )
            }

            is CMessageProtobuf.CRobotMsgNotifyAck -> {
                // The wire type is fixed at 22, and as with acks the device id is read from
                // IMConst.
                IMAgree.encodeRobotNotifyAck(
                    deviceId = IMConst.deviceId,
                    fromUid = msgHead.fromUid,
                    toUid = msgHead.toUid,
                    code = msgHead.code,
                    extra = msgHead.extra,
                    subType = body.subType,
                    msgId = body.msgId,
                    ackSequence = body.ackSequence,
                    tid = body.tId,
                    timestamp = msgHead.timestamp,
                    msgType = 22
                )
            }
            else -> {
                null
            }
        }
    }

    companion object {
        fun <T> decodeFromByteArray(byteArray: ByteArray): Message<T>? {
            return null
        }
    }
}
