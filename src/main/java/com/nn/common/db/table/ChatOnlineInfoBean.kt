/*
 * Bundles an online count, per-sex totals and a user list into one serializable object.
 */
package com.nn.common.db.table

import java.io.Serializable

data class ChatOnlineInfoBean (
    val onlineNum: Int,
    val sexTotals:ChatSexTotalBean,
    val userList:List<ChatUserBean>
):Serializable
