/*
 * Serializable record of one channel user's name, sex, numbers and URL.
 */
package com.nn.common.bean

import java.io.Serializable

data class ChannelUser(
    val nickName: String,
    val nnNumber: Int,
    val sex: String,
    val userId: Int,
    val userUrlNn: String
):Serializable
