/*
 * Pairs a non-null list of channel message data with a Page value.
 */
package com.nn.common.bean

data class ChannelMsgBean(
    val dataList: List<ChannelMsgData>,
    val page: Page
)
