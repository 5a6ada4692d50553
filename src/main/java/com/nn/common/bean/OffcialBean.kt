package com.nn.common.bean

import com.nn.common.db.table.CommunityBean

/**
 * Groups three CommunityBean lists: history, hot and official servers.
 */
data class OffcialBean(
    val historyServerList: List<CommunityBean>,
    val hotServerList: List<CommunityBean>,
    val offcialServerList: List<CommunityBean>
)
