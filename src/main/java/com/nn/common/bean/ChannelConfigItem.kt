/*
 * Holds one channel type's integer settings, all non-null and immutable.
 */
package com.nn.common.bean

data class ChannelConfigItem(
    // 频道类型
    val channelType: Int,
    val createNum: Int,
    val enterNum: Int,
    val managerNum: Int,
    val maxNum: Int,
    val sendMsgLength: Int
)
