/*
 * Holds one page of ChannelBean items with page number, page size, size and total.
 */
package com.nn.common.bean

data class CommunityChannelResult(
    val list: List<ChannelBean>,
    val pageNo: Int,
    val pageSize: Int,
    val size: Int,
    val total: Int
)
