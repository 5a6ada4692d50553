/*
 * Holds one user's profile and account record as an immutable data class, so equality and hashing
 * compare all thirty fields together, and copy() is the way to change any value.
 */
package com.nn.common.bean

/**
 * The generated toString prints every field, including password, salt and token values.
 */
data class FriendUser(
    val birthday: String,
    val cityId: Int,
    val cityName: String,
    val countryCode: Int,
    val countyId: Int,
    val createTime: String,
    val dbId: Int,
    val email: String,
    val gameId: Int,
    val isCreateServer: Int,
    val isDelete: Boolean,
    val mobileToken: String,
    val nickName: String,
    val nnNumber: Int,
    val password: String,
    val provinceId: Int,
    val provinceName: String,
    val pwdEncry: String,
    val reqChannel: Int,
    val salt: String,
    val sex: String,
    val signature: String,
    val status: String,
    val telNum: String,
    val token: String,
    val updaeTime: String,
    val userId: Int,
    val userType: String,
    val userUrl: String,
    val userUrlNn: String
)
