package com.nn.datalayer.db.model

// 响应验证码
data class RespVC(
    val countryCode: Int,
    val smsCodeKey: String
)
