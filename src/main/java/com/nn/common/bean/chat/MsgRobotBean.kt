/*
 * Pairs one page of robot messages with its paging info.
 */
package com.nn.common.bean.chat

data class MsgRobotBean(
    val dataList: List<RobotMessage>,
    val page: Page
)
