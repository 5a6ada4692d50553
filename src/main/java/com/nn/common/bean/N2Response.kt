package com.nn.common.bean

import com.nn.common.net.tool.Status

/**
 * 网络请求回调数据类
 *
 * */
data class N2Response<T>(
    var status: Status,//状态
    var type: Int = -1,//类型
    var msg: String? = null,//提示信息
    var code: Int? = null,//错误码
    val data: T? = null//数据结果
)
