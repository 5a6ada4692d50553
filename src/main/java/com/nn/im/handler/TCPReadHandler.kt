/*
 * Last inbound handler: it rechecks the length prefix of each byte-array frame and switches on the
 * third byte. Single-chat messages (9) and robot notices (21) are parsed from the protobuf body
 * after a 67-byte header, handed to the client's dispatcher and then acknowledged. Single-chat
 * acks (10) also cancel the pending timeout for the sent message. Other command types are only
 * logged. Losing the channel or any exception closes it, reports FAILURE and asks the client to
 * reconnect.
 */
package com.nn.im.handler

import com.google.protobuf.InvalidProtocolBufferException
import com.nn.im.client.NettyTcpClient
import com.nn.im.constant.IMConst
import com.nn.im.enums.ConnectState
import com.nn.im.message.IMAgree
import com.nn.im.message.Message
import com.nn.im.message.MsgGenerator
import com.nn.im.utils.HexUtils
import com.nn.im.utils.NLog
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter
import src.main.protobuf.CMessageProtobuf

/**
 * 接收消息并分发
 */
class TCPReadHandler(private val imClient: NettyTcpClient) : ChannelInboundHandlerAdapter() {

    override fun channelActive(ctx: ChannelHandlerContext?) {
        val channel = ctx?.channel()
        NLog.d("<<<<<< ${channel?.remoteAddress()} connected")
    }

    override fun channelInactive(ctx: ChannelHandlerContext?) {
        val channel = ctx?.channel()
        NLog.e("<<<<<< ${channel?.remoteAddress()} disconnected")
        closeChannelAndReconnect(ctx)
    }

    override fun exceptionCaught(ctx: ChannelHandlerContext?, cause: Throwable?) {
        NLog.w("<<<<<< 异常: ${cause?.message}")
        closeChannelAndReconnect(ctx)
    }

    /**
     * A malformed protobuf body makes parseFrom throw, and Netty then routes the exception to
     * exceptionCaught, which closes the channel and reconnects.
     */
    @Throws(InvalidProtocolBufferException::class)
    override fun channelRead(ctx: ChannelHandlerContext?, msg: Any?) {//msg是前面进行解码的时候，转换而来的 ，这里传有btye数组
        val mBuf = msg as ByteArray
        NLog.d("tcp <<<<<<< :${HexUtils.bytesToHexString(mBuf)}")
        if (mBuf.size < 2) {
            NLog.e("数据异常, size < 2")
            return
        }
        // Same big-endian length as the login handler; a frame whose prefix disagrees with its
        // size is dropped without reaching the dispatcher.
        val msgLen = (mBuf[0].toInt() and 0x0FF shl 8) or (mBuf[1].toInt() and 0x0FF)
        if (msgLen != mBuf.size) {
            NLog.d("msgLen: $msgLen")
            NLog.e("数据异常, size : ${mBuf.size}")
            return
        }

        // 第 3 个字节为命令类型，包头共 67 字节
        when (mBuf[2].toInt()) {
            // Commands 0, 5 to 8 and 22 are only logged, and nothing is dispatched or answered for
            // them.
            0 -> {
                NLog.i("未知消息类型")
            }
            5 -> { //离线
                NLog.i("离线")
            }
            6 -> { //离线 ack
                NLog.i("离线 ack")
            }
            7 -> {//踢
                NLog.i("被踢 ")
            }
            8 -> {//踢 ack
                NLog.i("被踢 ack")
            }
            9 -> {//单聊
                // Either header parser returning null ends handling silently, with no dispatch and
                // no ack.
                NLog.i("单聊")
                //通讯头
                val head = IMAgree.convertCmdHead(mBuf) ?: return
                NLog.i("通讯头：$head")
                //消息头
                val msgHead = IMAgree.convertMsgHead(mBuf) ?: return
                NLog.i("消息头：$msgHead")
                //消息体
                val bodyLen = ((mBuf[0].toInt() and 0x0FF shl 8) or (mBuf[1].toInt() and 0x0FF)) - 67
                // The body is everything after the 67-byte header: a 100-byte frame gives a
                // 33-byte body copied from offset 67. Frames shorter than 67 bytes that got past
                // the header parsers are dropped here.
                if (bodyLen < 0) {
                    NLog.e("数据异常, size : ${mBuf.size}")
                    return
                }
                val body = ByteArray(bodyLen)
                System.arraycopy(mBuf, 67, body, 0, body.size)
                val p2pMsg = CMessageProtobuf.CP2PMsg.parseFrom(body)
                NLog.i("消息体：$p2pMsg")
                NLog.i("消息内容：${p2pMsg.content}")

                //分发到消息监听者
                imClient.msgDispatcher.receivedMsg(Message(head, msgHead, p2pMsg))

                // The ack is built with command 10 from the received header and message ids, and
                // it is sent only after the message is handed to the dispatcher.
                val msgAck = MsgGenerator.genMsgAck(10, msgHead.timestamp,
                    p2pMsg.tId, p2pMsg.ackSequence, msgHead.code, msgHead.extra,
                    IMConst.deviceId, msgHead.fromUid, msgHead.toUid, p2pMsg.msgId,
                    0, msgHead.msgType.toInt(), 0, 0)
                imClient.sendMessage(msgAck, false)
            }
            10 -> {//单聊 ack
                NLog.i("单聊 ack")
                //通讯头
                val head = IMAgree.convertCmdHead(mBuf) ?: return
                NLog.i("通讯头：$head")
                //消息头
                val msgHead = IMAgree.convertMsgHead(mBuf) ?: return
                // The timeout timer is removed before the body is checked, so it is cancelled even
                // when the body is too short or fails to parse; its key is the header timestamp as
                // a decimal string.
                NLog.i("消息头：$msgHead")
                //去除超时未响应的超时定时器
                imClient.msgTimeoutTimerManager.remove(msgHead.timestamp.toString())
                //消息体
                val bodyLen = ((mBuf[0].toInt() and 0x0FF shl 8) or (mBuf[1].toInt() and 0x0FF)) - 67
                if (bodyLen < 0) {
                    NLog.e("数据异常, size : ${mBuf.size}")
                    return
                }
                val body = ByteArray(bodyLen)
                System.arraycopy(mBuf, 67, body, 0, body.size)
                val ack = CMessageProtobuf.CMsgAck.parseFrom(body)
                NLog.i("消息体 bytes：${HexUtils.bytesToHexString(body)}")
                NLog.i("消息体：$ack")
                imClient.msgDispatcher.receivedMsg(Message(head, msgHead, ack))
            }
            21 -> {//机器人消息
                NLog.i("机器人消息")

                //通讯头
                val head = IMAgree.convertCmdHead(mBuf) ?: return
                NLog.i("通讯头：$head")
                //消息头
                val msgHead = IMAgree.convertMsgHead(mBuf) ?: return
                NLog.i("消息头：$msgHead")
                //消息体
                val bodyLen = ((mBuf[0].toInt() and 0x0FF shl 8) or (mBuf[1].toInt() and 0x0FF)) - 67
                if (bodyLen < 0) {
                    NLog.e("数据异常, size : ${mBuf.size}")
                    return
                }
                val body = ByteArray(bodyLen)
                System.arraycopy(mBuf, 67, body, 0, body.size)
                val msg = CMessageProtobuf.CRobotMsgNotify.parseFrom(body)
                NLog.i("消息体：$msg")
                NLog.i("消息内容：${msg.notifyContent}")

                //分发到消息监听者
                imClient.msgDispatcher.receivedMsg(Message(head, msgHead, msg))

                //发送ack确认回执
                val notifyAck = MsgGenerator.genRobotMsgNotifyAck(
                    msg.subType, msg.msgId, msg.ackSequence, msg.tId, msgHead
                )
                // The robot ack reuses the received message head and the notice's subtype, ids and
                // sequence.
                imClient.sendMessage(notifyAck, false)
            }
            22 -> {//机器人消息 ack
                NLog.i("机器人消息 ack")
            }
            else -> NLog.d("其它消息")
        }
    }

    /**
     * Shared recovery for disconnects and exceptions: the channel is closed when a context exists,
     * listeners are told FAILURE, and only then is reconnect requested.
     */
    private fun closeChannelAndReconnect(ctx: ChannelHandlerContext?) {
        NLog.e("准备关闭 channel 并重连")
        val channel = ctx?.channel()
        channel?.close()

        imClient.onConnectStatusCallback(ConnectState.FAILURE)
        imClient.reconnect(false)
    }
}
