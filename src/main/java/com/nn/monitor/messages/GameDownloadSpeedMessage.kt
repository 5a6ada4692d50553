/*
 * Entity for a download's timing and byte counts, tagged DOWNLOAD_SPEED. The caller supplies
 * avgSpeed, and nothing here derives it from the other fields.
 */
package com.nn.monitor.messages

import androidx.room.Entity
import com.nn.monitor.messages.base.AbsMessage
import com.nn.monitor.messages.base.MessageType

@Entity
class GameDownloadSpeedMessage(
    val startTime: String,
    val endTime: String,
    val timeDuration: Long,
    val downloadBytes: Long,
    val avgSpeed: Long,
    val downJournalPackageName: String,
    val downJournalGameName: String,
    val downJournalGameId: String,
) : AbsMessage(MessageType.DOWNLOAD_SPEED) {
}
