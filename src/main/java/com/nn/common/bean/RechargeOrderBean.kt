/*
 * Holds a recharge order as immutable values; every amount and identifier, including orderNo, is
 * an Int.
 */
package com.nn.common.bean

data class RechargeOrderBean(
    val amount: Int,
    val discountAmount: Int,
    val giftVoucher: Int,
    val nnVoucher: Int,
    val orderNo: Int,
    val orderType: Int,
    val payAmount: Int,
    val payType: Int,
    val remark: String,
    val targetAccount: String,
)
