/*
 * Room entity recording a game download's outcome, tagged DOWNLOAD. Every field except the result
 * must be supplied.
 */
package com.nn.monitor.messages

import androidx.room.Entity
import com.nn.monitor.messages.base.AbsMessage
import com.nn.monitor.messages.base.MessageType

@Entity
class GameDownloadMessage(
    val downJournalResult: String = "failure",
    val downJournalMsg: String,
    val downJournalPackageName: String,
    val downJournalGameName: String,
    val downJournalGameId: String,
) : AbsMessage(MessageType.DOWNLOAD) {
}
