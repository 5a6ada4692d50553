/*
 * Holds one result page: its items, the page number, the total item and page counts, and a
 * hostname.
 */
package com.nn.common.bean

data class RentGood(
    val all_count: Int,
    val all_pages: Int,
    val data: List<Data>,
    val hostname: String,
    val page: Int
)
