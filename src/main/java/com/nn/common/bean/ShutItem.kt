/*
 * Immutable value grouping one user's ids, nickname, sex, signature, url string and an integer
 * duration.
 */
package com.nn.common.bean

data class ShutItem(
    val cityId: Int,
    val duration: Int,
    val nickName: String,
    val nnNumber: Int,
    val provinceId: Int,
    val sex: String,
    val signature: String,
    val userId: Int,
    val userUrlNn: String
)
