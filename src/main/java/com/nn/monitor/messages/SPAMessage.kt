/*
 * Room entity storing CPU, memory and traffic readings as text, tagged SPA.
 */
package com.nn.monitor.messages

import androidx.room.Entity
import com.nn.monitor.messages.base.AbsMessage
import com.nn.monitor.messages.base.MessageType

@Entity
class SPAMessage(
    val cpu: String,
    val mem: String,
    val traffic: String,
) : AbsMessage(MessageType.SPA)
