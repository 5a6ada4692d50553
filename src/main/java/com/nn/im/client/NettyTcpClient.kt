package com.nn.im.client

import android.content.Context
import com.nn.im.config.IMOptions
import com.nn.im.constant.IMConst
import com.nn.im.enums.ConnectState
import com.nn.im.handler.TCPChannelInitializerHandler
import com.nn.im.interfaces.IIMClientInterface
import com.nn.im.interfaces.OnEventListener
import com.nn.im.listener.IMConnectStatusCallback
import com.nn.im.message.Message
import com.nn.im.message.MsgDispatcher
import com.nn.im.message.MsgGenerator
import com.nn.im.timeout.MsgTimeoutTimerManager
import com.nn.im.utils.NLog
import io.netty.bootstrap.Bootstrap
import io.netty.buffer.Unpooled
import io.netty.channel.Channel
import io.netty.channel.ChannelOption
import io.netty.channel.EventLoopGroup
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.nio.NioSocketChannel
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * 基于 Netty 的 TCP 长连接客户端：连接后先发绑定（登录）消息，登录成功后按前台心跳间隔发心跳，
 * 断线按重连间隔重连（最多 reconnectCount 次），发出的消息等 ack，超时重发
 */
class NettyTcpClient : IIMClientInterface {

    private lateinit var options: IMOptions
    private lateinit var listener: OnEventListener
    private var group: EventLoopGroup? = null
    private var channel: Channel? = null
    private val reconnectExecutor = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "im-reconnect").apply { isDaemon = true } }
    private var heartbeat: ScheduledFuture<*>? = null
    @Volatile private var isClosed = false
    @Volatile private var reconnectTimes = 0

    @Volatile var connectState: ConnectState = ConnectState.IDLE
        private set

    var connectStatusCallback: IMConnectStatusCallback? = null

    @get:JvmName("dispatcher")
    val msgDispatcher = MsgDispatcher()

    @get:JvmName("timeoutTimerManager")
    val msgTimeoutTimerManager = MsgTimeoutTimerManager(this)

    override fun init(context: Context, imOptions: IMOptions, listener: OnEventListener): Boolean {
        options = imOptions
        this.listener = listener
        msgDispatcher.mOnEventListener = listener
        IMConst.userId = imOptions.userId
        IMConst.token = imOptions.token
        IMConst.deviceId = imOptions.deviceId
        IMConst.isDebug = imOptions.isDebug
        isClosed = false
        return imOptions.host.isNotEmpty() && imOptions.port > 0
    }

    override fun connect() = reconnect(true)

    /** 事件监听者给出的值优先（大于 0 时），否则用 IMOptions 的 */
    override fun getConnectTimeout(): Int = listener.getConnectTimeout().takeIf { it > 0 } ?: options.connectTimeout

    override fun getReconnectInterval(): Int = listener.getReconnectInterval().takeIf { it > 0 } ?: options.reconnectInterval

    override fun getResendInterval(): Int = listener.getResendInterval().takeIf { it > 0 } ?: options.resendInterval

    override fun getResendCount(): Int = listener.getResendCount().takeIf { it > 0 } ?: options.resendCount

    override fun getClientReceivedReportMsgType(): Int = listener.getClientReceivedReportMsgType()

    override fun isConnected(): Boolean = connectState == ConnectState.CONNECTED && channel?.isActive == true

    override fun reconnect(isFirstConnect: Boolean) {
        if (isClosed) return
        if (isFirstConnect) reconnectTimes = 0
        else if (++reconnectTimes > options.reconnectCount) {
            NLog.e("重连 ${options.reconnectCount} 次失败，停止重连")
            onConnectStatusCallback(ConnectState.FAILURE)
            return
        }
        val delay = if (isFirstConnect) 0L else getReconnectInterval().toLong()
        reconnectExecutor.schedule({ doConnect() }, delay, TimeUnit.MILLISECONDS)
    }

    @Synchronized
    private fun doConnect() {
        if (isClosed || isConnected()) return
        if (!listener.isNetworkAvailable()) {
            NLog.w("网络不可用，稍后重连")
            reconnect(false)
            return
        }
        closeChannel()
        onConnectStatusCallback(ConnectState.CONNECTING)
        val loop = group ?: NioEventLoopGroup(1).also { group = it }
        try {
            val future = Bootstrap().group(loop)
                .channel(NioSocketChannel::class.java)
                .option(ChannelOption.TCP_NODELAY, true)
                .option(ChannelOption.SO_KEEPALIVE, true)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, getConnectTimeout())
                .handler(TCPChannelInitializerHandler(this))
                .connect(options.host, options.port)
                .sync()
            channel = future.channel()
            if (isClosed) {
                closeChannel()
                return
            }
            NLog.i("连接成功 ${options.host}:${options.port}，发送绑定消息")
            // 先登录绑定，登录结果由 LoginAuthRespHandler 处理
            send(MsgGenerator.genBindMsg(options.token, options.deviceId, options.userId))
        } catch (e: Exception) {
            NLog.e("连接失败: ${e.message}")
            onConnectStatusCallback(ConnectState.FAILURE)
            reconnect(false)
        }
    }

    override fun sendMessage(msg: Message<*>) = sendMessage(msg, true)

    override fun sendMessage(msg: Message<*>, isJoinTimeoutManager: Boolean) {
        if (isJoinTimeoutManager) msgTimeoutTimerManager.add(msg)
        // 通道已建立即可发送（登录应答后的首个心跳在状态置为已连接之前发出）
        if (channel?.isActive != true) {
            NLog.w("未连接，消息待连接后发送")
            return
        }
        send(msg)
    }

    private fun send(msg: Message<*>) {
        val bytes = msg.toByteArray() ?: return NLog.e("无法编码的消息: $msg")
        channel?.writeAndFlush(Unpooled.wrappedBuffer(bytes))
    }

    override fun disconnect() = close()

    override fun close() {
        isClosed = true
        reconnectExecutor.shutdownNow()
        msgTimeoutTimerManager.clear()
        closeChannel()
        group?.shutdownGracefully(0, 1, TimeUnit.SECONDS)
        group = null
        onConnectStatusCallback(ConnectState.IDLE)
    }

    private fun closeChannel() {
        heartbeat?.cancel(false)
        heartbeat = null
        channel?.close()
        channel = null
    }

    override fun getMsgTimeoutTimerManager(): MsgTimeoutTimerManager = msgTimeoutTimerManager

    override fun getMsgDispatcher(): MsgDispatcher = msgDispatcher

    /**
     * 连接状态变化：已连接时开始心跳并清零重连次数
     */
    fun onConnectStatusCallback(state: ConnectState) {
        if (isClosed && state != ConnectState.IDLE) return
        connectState = state
        NLog.i("连接状态: ${state.msg}")
        when (state) {
            ConnectState.CONNECTING -> connectStatusCallback?.onConnecting()
            ConnectState.CONNECTED -> {
                reconnectTimes = 0
                startHeartbeat()
                connectStatusCallback?.onConnected()
            }
            ConnectState.FAILURE -> connectStatusCallback?.onConnectFailed()
            else -> {}
        }
    }

    private fun startHeartbeat() {
        val ch = channel ?: return
        heartbeat?.cancel(false)
        val interval = options.foregroundHeartbeatInterval.toLong()
        heartbeat = ch.eventLoop().scheduleAtFixedRate({
            if (isConnected()) send(MsgGenerator.genHeartBeatMsg())
        }, interval, interval, TimeUnit.MILLISECONDS)
    }
}
