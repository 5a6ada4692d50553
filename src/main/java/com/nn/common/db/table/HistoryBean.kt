/*
 * Room row for one history entry, keyed by its creation time in milliseconds.
 */
package com.nn.common.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class HistoryBean(
    var content: String,
    var type: Int = 0,
    @PrimaryKey var time: Long = System.currentTimeMillis()
)
