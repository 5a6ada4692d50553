package com.nn.common.bean

data class SpeedLimitBean(
    val text: String,
    val value: Long,
)
