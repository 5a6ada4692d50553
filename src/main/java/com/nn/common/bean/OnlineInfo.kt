/*
 * Serializable holder pairing an online count with sex totals and a list of channel users.
 */
package com.nn.common.bean

import java.io.Serializable

data class OnlineInfo(
    val onlineNum: Int,
    val sexTotals: SexTotals,
    val userList: MutableList<ChannelUser>
) : Serializable
