/*
 * Room entity recording a game install's outcome, tagged INSTALL. The result defaults to
 * "failure", and the message and game fields must be given.
 */
package com.nn.monitor.messages

import androidx.room.Entity
import com.nn.monitor.messages.base.AbsMessage
import com.nn.monitor.messages.base.MessageType

@Entity
class GameInstallMessage(
    val installJournalResult: String = "failure",
    val installJournalMsg: String,
    val installJournalPackageName: String,
    val installJournalGameName: String,
    val installJournalGameId: String,
) : AbsMessage(MessageType.INSTALL)
