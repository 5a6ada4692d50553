package com.nn.common.db.table

import java.io.Serializable

/**
 * 描述　: Chat 模块用户信息数据类
 */
data class ChatUserBean(
    var nickName: String? = "",
    var nnNumber: Int? = 0,
    var sex: String? = "",
    var userId: Int? = 0,
    var userUrlNn: String? = "",
    var signature: String = "",
    var roldId:Int? = 0,
    var cityId: Int? = 0,
    var provinceId: Int? = 0
) : Serializable
