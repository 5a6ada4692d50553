package com.nn.im

import android.content.Context
import com.nn.common.net.core.Api
import com.nn.im.client.NettyTcpClient
import com.nn.im.config.IMOptions
import com.nn.im.interfaces.OnEventListener
import com.nn.im.message.Message
import com.nn.im.utils.DeviceUtil
import com.nn.im.utils.NLog
import kotlin.concurrent.thread

/**
 * IM 入口：向调度服务 gw/tcp 取 IM 服务地址，再用 NettyTcpClient 登录、收发消息
 */
class IMKit private constructor() {

    var client: NettyTcpClient? = null
        private set

    val isConnected: Boolean get() = client?.isConnected() == true

    private var generation = 0

    /**
     * 登录用户连接 IM；地址取自调度服务（格式 host:port），取不到则不连接
     */
    @Synchronized
    fun connect(context: Context, userId: Int, token: String, listener: OnEventListener) {
        if (userId <= 0 || token.isEmpty()) return NLog.w("未登录，不连接 IM")
        disconnect()
        val gen = generation
        val appCtx = context.applicationContext
        thread(name = "im-dispatch", isDaemon = true) {
            val address = try {
                Api.getIMDispatchService().getServerAddress(userId)?.execute()?.body()
            } catch (e: Exception) {
                NLog.e("获取 IM 地址失败: ${e.message}")
                null
            }
            val host = address?.substringBeforeLast(':', "")
            val port = address?.substringAfterLast(':', "")?.trim()?.toIntOrNull()
            if (host.isNullOrEmpty() || port == null) return@thread NLog.e("IM 地址无效: $address")
            val deviceId = try { DeviceUtil.getDeviceUUID(appCtx) } catch (e: Exception) { DeviceUtil.uniquePsuedoID }
            val options = IMOptions.Builder().setHost(host).setPort(port)
                .setUserId(userId).setToken(token).setDeviceId(deviceId).build()
            synchronized(this) {
                if (gen != generation) return@synchronized
                val c = NettyTcpClient()
                if (c.init(appCtx, options, listener)) {
                    client = c
                    c.connect()
                }
            }
        }
    }

    /** 发消息并等待 ack（超时重发）；未连接时进入重发队列，登录后发出 */
    fun sendMessage(msg: Message<*>) {
        client?.sendMessage(msg) ?: NLog.w("IM 未初始化，消息未发送")
    }

    @Synchronized
    fun disconnect() {
        generation++
        client?.close()
        client = null
    }

    companion object {
        private val kit by lazy { IMKit() }

        @JvmStatic
        fun getInstance(): IMKit = kit
    }
}
