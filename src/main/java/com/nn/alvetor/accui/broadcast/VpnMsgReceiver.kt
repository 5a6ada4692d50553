package com.nn.alvetor.accui.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.lang.ref.WeakReference

/**
 * 接收加速服务发往界面的消息（action com.nn.alvetor.action.UI），按消息码分发给界面
 */
class VpnMsgReceiver(callback: VpnMsgCallback) : BroadcastReceiver() {

    private val mReference = WeakReference(callback)

    override fun onReceive(context: Context?, intent: Intent?) {
        val callback = mReference.get() ?: return
        when (intent?.getIntExtra("key", 0)) {
            11 -> callback.onVpnRunning()
            12 -> callback.onVpnIdle()
            31 -> callback.onVpnStartSuccess()
            32 -> callback.onVpnStartFailure(intent.getStringExtra("content") ?: "")
            41 -> callback.onVpnStopSuccess()
            7 -> callback.onPreVpnStopped()
        }
    }

    interface VpnMsgCallback {
        fun onVpnStartSuccess()
        fun onVpnStartFailure(errMsg: String)
        fun onVpnStopSuccess()
        fun onVpnRunning()
        fun onVpnIdle()

        //切换游戏时，上一个游戏的加速已停止
        fun onPreVpnStopped()
    }
}
