/*
 * Callback a message row invokes when its card is tapped.
 */
package com.nn.message.manager

import com.nn.common.bean.message.MessageItemBean

interface OnMessageClickListener {
    fun onMessageClick(bean: MessageItemBean)
}
