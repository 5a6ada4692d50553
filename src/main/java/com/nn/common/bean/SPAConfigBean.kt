package com.nn.common.bean

data class SPAConfigBean(
    val isReport: Int,
    val rate: Int
)
