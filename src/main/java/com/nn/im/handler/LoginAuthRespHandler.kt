/*
 * Copies each decoded frame into a byte array, frees the buffer and drops frames under three bytes
 * or whose length prefix disagrees with their size. Login replies (command 4) stop here, and other
 * frames pass on as byte arrays.
 */
package com.nn.im.handler

import com.nn.im.client.NettyTcpClient
import com.nn.im.message.MsgGenerator
import com.nn.im.utils.NLog
import io.netty.buffer.ByteBuf
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInboundHandlerAdapter

/**
 * 登陆result
 */
class LoginAuthRespHandler(private val imClient: NettyTcpClient) : ChannelInboundHandlerAdapter() {

    override fun channelRead(ctx: ChannelHandlerContext?, msg: Any?) {
        val buf = msg as ByteBuf
        var size = buf.readableBytes()
        val mBuf = ByteArray(size)
        buf.readBytes(mBuf)
        buf.release()
        if (size < 3) {
            NLog.e("数据异常, size < 3")
            return
        }
        // Big-endian unsigned 16-bit length; the decoder keeps the prefix, which counts itself, so
        // bytes 0x00 0x14 give 20 for a 20-byte frame.
        val msgLen = (mBuf[0].toInt() and 0x0FF shl 8) or (mBuf[1].toInt() and 0x0FF)
        if (msgLen != size) {
            NLog.d("msgLen: $msgLen")
            NLog.e("数据异常, size : $size")
            return
        }
        // 第 3 个字节为命令类型，4 为登陆
        val cmdType = mBuf[2].toInt()
        if (cmdType == 4) {
            if (size < 10) {
                NLog.e("数据异常, size : $size")
                return
            }
            //结果码位于倒数第 10、9 两个字节
            val resultCode = (mBuf[size - 9 - 1].toInt() and 0x0FF shl 8) or (mBuf[size - 9].toInt() and 0x0FF)
            // The code sits at indices size-10 and size-9, so a 20-byte frame reads bytes 10 and
            // 11; any non-zero value counts as failure.
            if (resultCode > 0) {//异常
                NLog.e("服务器异常, code : $resultCode")
                imClient.close()
            } else {
                NLog.i("握手成功")

                imClient.sendMessage(MsgGenerator.genHeartBeatMsg(), false)
                imClient.msgTimeoutTimerManager.onResetConnected()
            }
        } else {
            ctx?.fireChannelRead(mBuf)
        }
    }

    private fun closeChannelAndReconnect(ctx: ChannelHandlerContext?) {
        NLog.e("准备关闭 channel 并重连")
        val channel = ctx?.channel()
        channel?.close()
        imClient.reconnect(false)
    }
}
