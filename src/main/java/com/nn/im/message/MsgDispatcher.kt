/*
 * Hands each received Message to the registered OnEventListener, or logs an error and drops the
 * message when none is set.
 */
package com.nn.im.message

import com.nn.im.interfaces.OnEventListener
import com.nn.im.utils.NLog

class MsgDispatcher {
    var mOnEventListener: OnEventListener? = null
    fun receivedMsg(msg: Message<*>) {
        val listener = mOnEventListener
        if (listener != null) {
            listener.dispatchMsg(msg)
        } else {
            NLog.e("MsgDispatcher mOnEventListener is null")
        }
    }
}
