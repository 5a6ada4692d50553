/*
 * Pairs a list of HeadData entries with the paging data held in Page.
 */
package com.nn.common.bean

data class HeadIcon(
    val dataList: List<HeadData>,
    val page: Page
)
