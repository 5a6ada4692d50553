/*
 * Room entity describing the device, tagged SYSTEM. Its defaults are read from Build each time an
 * instance is created.
 */
package com.nn.monitor.messages

import android.os.Build
import androidx.room.Entity
import com.nn.monitor.messages.base.AbsMessage
import com.nn.monitor.messages.base.MessageType

@Entity
class SystemMessage(
    val sysBrand: String = Build.BRAND,
    val manufacturer: String = Build.PRODUCT,
    val model: String = Build.MODEL,
    val supportABIs: String = Build.SUPPORTED_ABIS.joinToString(),
) : AbsMessage(MessageType.SYSTEM)
