/*
 * Pairs one page of private messages with its paging info.
 */
package com.nn.common.bean.chat

data class MsgPrivateBean(
    val dataList: List<PrivateMessage>,
    val page: Page
)
