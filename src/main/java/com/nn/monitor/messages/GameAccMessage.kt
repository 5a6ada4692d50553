/*
 * Room entity for one accelerator run, tagged ACCELERATOR. It stores the result, the error and the
 * step durations as text.
 */
package com.nn.monitor.messages

import androidx.room.Entity
import com.nn.monitor.messages.base.AbsMessage
import com.nn.monitor.messages.base.MessageType

@Entity
class GameAccMessage(
    val speedupJournalResult: String = "failure",
    val accErrorMsg: String? = null,
    val nodeTimeDuration: String = "",
    val dnsCacheTimeDuration: String = "",
    val geoTimeDuration: String = "",
    val speedLimitTimeDuration: String = "",
    val sniffingTimeDuration: String = "",
    val accTimeDuration: String = "",
    val accNodeInfo: String = "",
    val gameName: String = "",
    val gamePackage: String = "",
    val gameBaseId: String = "",
) : AbsMessage(MessageType.ACCELERATOR) {
}
