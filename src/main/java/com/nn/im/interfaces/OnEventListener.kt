/*
 * Callbacks a client uses to pass received messages upward and to read connect, reconnect, resend
 * and report settings and network availability.
 */
package com.nn.im.interfaces

import com.nn.im.message.Message

interface OnEventListener {
    /**
     * 分发消息
     */
    fun dispatchMsg(msg: Message<*>)

    /**
     * 连接超时
     */
    fun getConnectTimeout(): Int

    /**
     *  重新连接的间隔时长
     */
    fun getReconnectInterval(): Int

    /**
     * 客户端接收消息上报服务端类型
     */
    fun getClientReceivedReportMsgType(): Int

    /**
     * 消息发送失败，重新发送的间隔时间
     */
    fun getResendInterval(): Int

    /**
     * 消息发送失败，重新发送的次数
     */
    fun getResendCount(): Int

    fun isNetworkAvailable(): Boolean
}
