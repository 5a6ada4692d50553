/*
 * Room entity holding one third-party binding record per userId; toString renders the whole record
 * as JSON through Gson.
 */
package com.nn.common.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson

@Entity
data class ThirdBind(
    @ColumnInfo @PrimaryKey val userId: String,
    @ColumnInfo val unionId: String,
    @ColumnInfo val openType: String,
    @ColumnInfo val isBind: Int
) {
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
