/*
 * Holds one history record: its content string, hisrotyId and the owning userId.
 */
package com.nn.common.bean

data class SearchHistoryBean(
    val content: String,
    val hisrotyId: Int,
    val userId: Int
)
