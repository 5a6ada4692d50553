/*
 * Carries a response made of a status code, a message and a string payload.
 */
package com.nn.common.bean

data class GeetestBean(
    val data: String,
    val msg: String,
    val status: Int
)
