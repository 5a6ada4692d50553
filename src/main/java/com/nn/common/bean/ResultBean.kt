package com.nn.common.bean

data class ResultBean(
    val result: Boolean,
    val msg: String?
)
