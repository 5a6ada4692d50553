/*
 * Holds a response's string payload, message text and numeric status.
 */
package com.nn.datalayer.db.model

data class GeetestBean(
    val data: String,
    val msg: String,
    val status: Int,
)
