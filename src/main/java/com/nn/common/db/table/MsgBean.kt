/*
 * Room row in the nnBox table, one per notice and user via the composite key; toString shows only
 * the ids and the read and sent flags.
 */
package com.nn.common.db.table

import androidx.room.Entity

@Entity(
    tableName = "nnBox",
    primaryKeys = ["noticeId", "userId"]
)
data class MsgBean(
    var userId: String,
    var noticeId: String,
    var title: String = "",
    var publishTime: Long = 0,
    var digest: String = "",
    var read: Int = 0, // 阅读状态 0 未阅读 1 已阅读
    var sent: Int = 0
){
    override fun toString(): String {
        return "MsgBean(noticeId='$noticeId', userId=$userId, read=$read, sent=$sent)"
    }
}
