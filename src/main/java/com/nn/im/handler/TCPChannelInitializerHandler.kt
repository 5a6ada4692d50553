/*
 * Sets up each channel's pipeline: 2-byte length framing both ways, then login, heartbeat and read
 * handlers in that order.
 */
package com.nn.im.handler

import com.nn.im.client.NettyTcpClient
import io.netty.channel.Channel
import io.netty.channel.ChannelInitializer
import io.netty.handler.codec.LengthFieldBasedFrameDecoder
import io.netty.handler.codec.LengthFieldPrepender

/**
 * 初始化解码编码handler
 */
class TCPChannelInitializerHandler(
    private val imClient: NettyTcpClient
) : ChannelInitializer<Channel>() {

    override fun initChannel(channel: Channel) {

        val pipeline = channel.pipeline()
        //数据编码器
        pipeline.addLast("frameEncoder", LengthFieldPrepender(2, true))
        //数据解码器，目的是将分包的数据合并。
        pipeline.addLast("frameDecoder", LengthFieldBasedFrameDecoder(65535, 0, 2, -2, 0))
        // Must stay first of the three, because it alone turns the ByteBuf into the byte array the
        // later handlers cast to, and the decoder keeps the length prefix it checks.
        pipeline.addLast(LoginAuthRespHandler::class.java.simpleName, LoginAuthRespHandler(imClient))
        pipeline.addLast(HeartbeatRespHandler::class.java.simpleName, HeartbeatRespHandler(imClient))
        pipeline.addLast(TCPReadHandler::class.java.simpleName, TCPReadHandler(imClient))
    }
}
