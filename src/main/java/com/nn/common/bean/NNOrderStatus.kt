/*
 * Holds an order's numeric status together with its remark text.
 */
package com.nn.common.bean

data class NNOrderStatus(
    val statusRemark: String,
    val status: Int
)
