package com.nn.common.bean

import com.nn.common.net.tool.Status

/**
 * 返回结果
 */
data class NResponse<T>(
    var status: Status,
    var type: Int = -1,
    var retMsg: String? = null,
    var retCode: String? = null,
    val retData: T? = null,
    var retTime: String? = null,
    var success: Boolean? = null,
    var total: String? =null
)
