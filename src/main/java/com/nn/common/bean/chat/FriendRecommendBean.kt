/*
 * Holds a recommended user's profile; only friendStatus is var and can change later.
 */
package com.nn.common.bean.chat

data class FriendRecommendBean(
    val cityId: Int,
    var friendStatus: Int,
    val nickName: String,
    val nnNumber: Int,
    val provinceId: Int,
    val sex: String,
    val signature: String,
    val userId: Int,
    val userUrlNn: String
)
