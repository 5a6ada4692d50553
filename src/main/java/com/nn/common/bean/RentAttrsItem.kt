/*
 * Describes one rent attribute with integer type, filter and priority fields plus a nested
 * SearchItem list.
 */
package com.nn.common.bean

data class RentAttrsItem(
    val business_type: Int,
    val class_id: Int,
    val desc: String,
    val id: String,
    val is_filter: Int,
    val priority: Int,
    val searchItemList: List<SearchItem>,
    val title: String,
    val type: Int
)
