package com.nn.common.bean

/**
 * 用户信息中是否使用不玩nn中的暂停时间
 */
data class PcUserSettingInfo(
    val is_use_pause_time: Int, //0-未开启，1-开启
    val is_use_mobile_pause_time: Int// 0-无，1-白天，2-晚上
)
