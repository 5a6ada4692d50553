package com.nn.datalayer.db.model

/**
 * 快速登录
 * @param countryCode Int 国家代码
 * @param telNum String 手机号码
 * @param smsCodeKey String 短信验证码key
 * @param smsCode String 短信验证码
 * @constructor
 */
data class ReqLogin(
    val countryCode: Int,
    val smsCode: String,
    val smsCodeKey: String,
    val telNum: String
)
