package com.nn.im.timeout

import com.nn.im.enums.ConnectState
import com.nn.im.client.NettyTcpClient
import com.nn.im.message.Message
import com.nn.im.utils.NLog
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap

/**
 * 消息发送超时管理：发出的消息以消息头时间戳为 key 挂一个定时器，
 * 收到服务端 ack 时移除；超时未确认则按重发间隔重发，超过重发次数后放弃
 */
class MsgTimeoutTimerManager(private val imClient: NettyTcpClient) {

    private val timers = ConcurrentHashMap<String, MsgTimeoutTimer>()

    /** 等待 ack 的消息数 */
    val size: Int get() = timers.size

    fun add(msg: Message<*>) {
        val key = msg.msgHead.timestamp.toString()
        timers.remove(key)?.cancel()
        timers[key] = MsgTimeoutTimer(key, msg)
    }

    fun remove(key: String) {
        timers.remove(key)?.let {
            it.cancel()
            NLog.i("消息已确认, key: $key")
        }
    }

    /**
     * 登录成功（或重连成功）：状态改为已连接，未确认的消息立即重发
     */
    fun onResetConnected() {
        imClient.onConnectStatusCallback(ConnectState.CONNECTED)
        timers.values.forEach { imClient.sendMessage(it.msg, false) }
    }

    fun clear() {
        timers.values.forEach { it.cancel() }
        timers.clear()
    }

    private inner class MsgTimeoutTimer(private val key: String, val msg: Message<*>) : Timer("im-msg-timeout", true) {
        private var count = 0

        init {
            val interval = imClient.getResendInterval().toLong()
            schedule(object : TimerTask() {
                override fun run() {
                    if (!imClient.isConnected()) return
                    if (++count > imClient.getResendCount()) {
                        NLog.e("消息发送失败，已重发 ${count - 1} 次, key: $key")
                        this@MsgTimeoutTimerManager.remove(key)
                        return
                    }
                    NLog.w("消息超时未确认，第 $count 次重发, key: $key")
                    imClient.sendMessage(msg, false)
                }
            }, interval, interval)
        }
    }
}
