/*
 * Logs heartbeat replies (third byte 2) and forwards every other byte array to the next inbound
 * handler.
 */
package com.nn.im.handler

import com.nn.im.client.NettyTcpClient
import com.nn.im.utils.NLog
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter

/**
 * 心跳响应
 */
class HeartbeatRespHandler(private val imClient: NettyTcpClient) : ChannelInboundHandlerAdapter() {

    override fun channelRead(ctx: ChannelHandlerContext?, msg: Any?) {
        // Relies on the login handler upstream, which passes on only copied arrays of at least
        // three bytes.
        val mBuf = msg as ByteArray
        // 第 3 个字节为命令类型，2 为心跳
        val cmdType = mBuf[2].toInt()
        if (cmdType == 2) {
            NLog.i("心跳成功")
        } else {
            NLog.d("非心跳消息透传")
            ctx?.fireChannelRead(mBuf)
        }
    }

}
