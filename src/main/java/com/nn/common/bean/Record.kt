/*
 * Immutable record of one balance transaction, with before, change and after amounts as strings
 * and an integer in/out flag.
 */
package com.nn.common.bean

data class Record(
    val accSubId: String,
    val appOrderId: String,
    val detailId: String,
    val inOutFlag: Int,
    val orderId: String,
    val remark: String,
    val transAfterAmt: String,
    val transAmt: String,
    val transBeforeAmt: String,
    val transDate: Int,
    val transTime: String
)
