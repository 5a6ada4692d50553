package com.nn.common.bean

data class SmsBean(
    val countryCode: Int,
    val smsCodeKey: String
)
