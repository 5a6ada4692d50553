package com.nn.common.bean

//返回的分页封装
data class PageBean<T>(
    val current: Int,       //当前页
    val hitCount: Boolean,
    val pages: Int,         //总页数
    val records: List<T>,   //数据
    val searchCount: Boolean,
    val size: Int,          //每页大小
    val total: Int          //总数据量
)
