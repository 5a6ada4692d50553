package com.nn.datalayer.db.model

/**
 * 绑定手机号
 * @param openType String
 * @param countryCode String
 * @param smsCode String
 * @param telNum String
 * @param unionId String
 * @constructor
 */
data class ReqBindTelNum(
    val openType: String,
    val countryCode: String,
    val telNum: String,
    val smsCode: String,
    val unionId: String
)
