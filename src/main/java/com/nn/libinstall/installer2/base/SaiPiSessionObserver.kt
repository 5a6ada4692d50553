package com.nn.libinstall.installer2.base

import com.nn.libinstall.installer2.base.model.SaiPiSessionState

/**
 * 安装会话状态变化的回调，在主线程调用
 */
interface SaiPiSessionObserver {
    fun onSessionStateChanged(state: SaiPiSessionState?)
}
