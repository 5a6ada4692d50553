/*
 * Groups a channel, its mutable conversation status and a nullable shutups list.
 */
package com.nn.common.bean

data class ChannelSettingBean(
    val channel: Channel,
    var conversationStatus: Int,
    val shutups: List<ShutItem>?
)
