/*
 * Open base record pairing a message type with its capture time and client context.
 */
package com.nn.monitor.messages.base

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Both time defaults are taken at construction, with logTime in the default time zone.
 */
open class AbsMessage(var msgType: MessageType, var timeStamp: Long = System.currentTimeMillis(),var logTime:String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(
    Date()), var platform:String = "Android", var networkType:String = "", var isp:String = "", var userId:String = "")
