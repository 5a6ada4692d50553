package com.nn.common.bean

/**
 * app拉起微信支付，需要的数据
 */
data class PayBean(
    val appId: String,
    val nonceStr: String,
    val packageValue: String,
    val partnerId: String,
    val prepayId: String,
    val sign: String,
    val timeStamp: String
)
