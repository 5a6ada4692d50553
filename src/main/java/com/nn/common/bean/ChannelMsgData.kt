/*
 * Holds one channel chat message and lets a marquee view scroll it.
 */
package com.nn.common.bean

import com.sunfusheng.marqueeview.IMarqueeItem
import java.io.Serializable

data class ChannelMsgData(
    val chatroomId: Int,
    val communityId: Int,
    val content: String,
    val createTime: Long,
    val monitor: Boolean,
    val msgContType: Int,
    val msgId: Long,

    val senderUid: Int,
    val serverTime: Long,
    val status: Int,
    val tid: Long
) : Serializable , IMarqueeItem {

    override fun marqueeMessage(): CharSequence {
        // Marquee text is the raw content alone; sender and times are left out.
        return content
    }

}
