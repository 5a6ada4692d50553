/*
 * Room row for the SensitiveWord table, keyed by its content, so each word text is stored once.
 */
package com.nn.common.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SensitiveWord")
data class SensitiveWord(

    val id: Int,
    val type: Int,
    val createTime: String,
    @PrimaryKey val content:String
)
