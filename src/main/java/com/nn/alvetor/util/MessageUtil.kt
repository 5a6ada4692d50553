package com.nn.alvetor.util

import android.content.Context
import android.content.Intent

/**
 * 加速服务与界面之间的消息：界面 -> 服务走 ACTION_SERVICE，服务 -> 界面走 ACTION_UI，消息码放在 "key"。
 * 服务 -> 界面：11 运行中，12 未运行，31 启动成功，32 启动失败(content 为原因)，41 已停止，7 切换游戏前已停止。
 * 界面 -> 服务：1 查询状态，4 停止，6 为切换游戏而停止。
 */
object MessageUtil {

    const val ACTION_UI = "com.nn.alvetor.action.UI"
    const val ACTION_SERVICE = "com.nn.alvetor.action.service"

    fun sendMsg2UI(ctx: Context, what: Int, content: String = "") {
        send(ctx, ACTION_UI, what, content)
    }

    fun sendMsg2Service(ctx: Context, what: Int, content: String) {
        send(ctx, ACTION_SERVICE, what, content)
    }

    private fun send(ctx: Context, action: String, what: Int, content: String) {
        val intent = Intent(action)
        intent.setPackage(ctx.packageName)
        intent.putExtra("key", what)
        intent.putExtra("content", content)
        ctx.sendBroadcast(intent)
    }
}
