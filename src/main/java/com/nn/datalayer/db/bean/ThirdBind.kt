/*
 * Room entity for the third_bind table, keyed by openType and unionId together, so there is one
 * row per pair.
 */
package com.nn.datalayer.db.bean

import androidx.room.Entity
import com.google.gson.Gson

@Entity(tableName = "third_bind", primaryKeys = ["openType", "unionId"])
data class ThirdBind(
    val userId: String,
    val unionId: String,
    val openType: String,
    val isBind: Int,
) {
    override fun toString(): String {
        // Serializes the fields to JSON with a new Gson on each call.
        return Gson().toJson(this)
    }
}
