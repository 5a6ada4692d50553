/*
 * Groups search results into three separate lists: servers, channels and users.
 */
package com.nn.common.bean

import com.nn.common.db.table.CommunityBean

data class SearchAfterBean(
    val serverList: List<CommunityBean>,
    val channelList: List<ChannelBean>,
    val userList: List<ChannelUser>
)
