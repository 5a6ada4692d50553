/*
 * Immutable member record with a nickname, sex, a URL and three Int ids.
 */
package com.nn.common.bean

data class Members(
    val nickName: String,
    val nnNumber: Int,
    val sex: String,
    val userId: Int,
    val userUrlNn: String,
    val roldId: Int
)
