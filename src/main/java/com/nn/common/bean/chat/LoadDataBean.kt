package com.nn.common.bean.chat

/**
 * 数据加载结果
 */
data class LoadDataBean<T>(
    val type: LoadDataType,
    var data: T? = null,
    var count: Int? = 0,
    var errMsg: String? = ""
)
