/*
 * Immutable result of a recharge order: error code and message, order state, payment channel and
 * parameters, timestamps, and an integer payParamType.
 */
package com.nn.common.bean

data class RechargeResultBean(
    val cenName: String,
    val errCode: String,
    val errMsg: String,
    val orderState: String,
    val payChannelCode: String,
    val payOrderCode: String,
    val payParam: String,
    val orderCreateTime:String,
    val orderExpiredTime:String,
    val orderNo:String,
     val payParamType: Int
) {
}
