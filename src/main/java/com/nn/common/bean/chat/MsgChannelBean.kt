/*
 * Pairs one page of channel messages with its paging info.
 */
package com.nn.common.bean.chat

data class MsgChannelBean(
    val dataList: List<ChannelMessage>,
    val page: Page
)
