/*
 * Immutable record of a user's profile fields and friendStatus.
 */
package com.nn.common.bean.chat

/**
 * No property has a default, so each must be given.
 */
data class User(
    val cityId: Int,
    val friendStatus: Int,
    val nickName: String,
    val nnNumber: Int,
    val provinceId: Int,
    val sex: String,
    val signature: String,
    val userId: Int,
    val userUrlNn: String
)
