/*
 * Groups a channel, an optional member and a server, sortable by the channel's pinyin.
 */
package com.nn.common.db.table

import java.io.Serializable

data class ChatChannel(
    var channel: Channel,
    var channelMember: ChannelMember?,
    var server: ServerVo
) : Serializable, Comparable<ChatChannel> {
    override fun compareTo(other: ChatChannel): Int {
        // Plain case-sensitive string comparison, so ordering follows character codes.
        return channel.pinyin.compareTo(other.channel.pinyin)
    }
}
