/*
 * One page of Record entries plus paging counters: current page, size, page count and total.
 */
package com.nn.common.bean.mine

data class OrderBean(
    val current: Int,// 当前页
    val hitCount: Boolean,
    val pages: Int,// 总页数
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,// 每页大小
    val total: Int// 总数
)
