/*
 * Immutable value with seven String fields for a mobile login, including tokens and ids.
 */
package com.nn.common.bean

data class MobileLogin(
    val appid: String,
    val atoken: String,
    val openId: String,
    val package_name: String,
    val ptoken: String,
    val qquin: String,
    val skey: String
)
