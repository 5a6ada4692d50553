/*
 * Declares the contract for a connection client: init with a context, IMOptions and an
 * OnEventListener, then connect, send messages, reconnect, and finally disconnect or close.
 */
package com.nn.im.interfaces

import android.content.Context
import com.nn.im.config.IMOptions
import com.nn.im.message.Message
import com.nn.im.message.MsgDispatcher
import com.nn.im.timeout.MsgTimeoutTimerManager

/**
 *@description 连接客户端接口
 */
interface IIMClientInterface {

    fun init(context: Context, imOptions: IMOptions, listener: OnEventListener):Boolean

    fun connect()

    fun getConnectTimeout(): Int;

    fun getReconnectInterval(): Int;

    fun getResendInterval(): Int;

    fun getResendCount(): Int;

    fun isConnected(): Boolean

    fun reconnect(isFirstConnect: Boolean)

    fun sendMessage(msg: Message<*>)

    /**
     * The flag chooses whether the message joins the timeout manager, which
     * getMsgTimeoutTimerManager may return as null.
     */
    fun sendMessage(msg: Message<*>, isJoinTimeoutManager:Boolean)

    fun disconnect()

    fun close()

    fun getClientReceivedReportMsgType(): Int

    fun getMsgTimeoutTimerManager(): MsgTimeoutTimerManager?

    fun getMsgDispatcher(): MsgDispatcher
}
