package com.nn.common.bean

/**
 *
 *
 * 新闻的数据
 *
 ************/
data class NewBean(
    val content: String,
    val creatTime: Long,
    val digest: String,
    val imgUrl: String,
    val newsId: Int,
    val title: String
)
