/*
 * Carries the current page number and page size for message lists.
 */
package com.nn.common.bean.chat

data class Page(
    val currentPage: Int,
    val pageSize: Int
)
