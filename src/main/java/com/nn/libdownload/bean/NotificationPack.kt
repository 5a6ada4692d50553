/*
 * Immutable holder pairing a notification id and task id with its builder and an optional game.
 */
package com.nn.libdownload.bean

import androidx.core.app.NotificationCompat

import com.nn.common.db.table.GameBean

data class NotificationPack(
        val notificationId : Int,
        val taskId : Long,
        val builder : NotificationCompat.Builder,
        val game : GameBean?)
