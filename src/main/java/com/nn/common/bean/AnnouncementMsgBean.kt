/*
 * Holds one announcement's fields as immutable values, with data-class equals, copy and toString.
 */
package com.nn.common.bean

data class AnnouncementMsgBean(
    val content: String,
    val digest: String,
    val imgUrl: String,
    val noticeId: String,
    val noticeType: Int,
    val publishTime: Long,
    val read: Int,
    val tagetUrl: String,
    val title: String
)
