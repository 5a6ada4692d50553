package com.nn.common.bean

/**
 * @Description: 返回Result的分页一页的大小
 */
data class Page(
    val currentPage: Int, //当前页
    val pageSize: Int     //页多大
)
