package com.nn.common.bean

import com.nn.common.db.table.CommunityBean

/**
 * 社区（服务器）分页结果，list 为当前页
 */
data class CommunityServerResult(
    val list: List<CommunityBean>,
    val pageNo: Int,
    val pageSize: Int,
    val total: Int
)
