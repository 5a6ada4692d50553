/*
 * Wraps a list of ChannelBean items, with no paging fields.
 */
package com.nn.common.bean

data class CommunityHotChannelResult(
    val list: List<ChannelBean>
)
