package com.nn.common.bean.chat

import android.app.Activity
import com.nn.common.interfaces.ModuleProxy

/**
 * 聊天页上下文：输入面板经它拿到页面和回调
 * @param proxySend true 时由输入面板自己发出消息
 */
class Container(val activity: Activity, val proxy: ModuleProxy, val proxySend: Boolean)
