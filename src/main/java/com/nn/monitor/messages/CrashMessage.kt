/*
 * Room entity that stores one crash record's text, tagged CRASH.
 */
package com.nn.monitor.messages

import androidx.room.Entity
import com.nn.monitor.messages.base.AbsMessage
import com.nn.monitor.messages.base.MessageType

@Entity
class CrashMessage(val content: String) : AbsMessage(MessageType.CRASH)
