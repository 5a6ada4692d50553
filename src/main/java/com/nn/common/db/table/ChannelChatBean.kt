/*
 * Groups three non-null ChatChannel lists, which must all be passed to the constructor.
 */
package com.nn.common.db.table

data class ChannelChatBean (

    var chatChannels: List<ChatChannel>,

    var myChannels: List<ChatChannel>,

    var recommendChanels: List<ChatChannel>
)
