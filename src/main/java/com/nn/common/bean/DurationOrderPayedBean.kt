/*
 * Holds the result of paying for an order: its state, times, error details and pay channel
 * parameters, all as nullable strings.
 */
package com.nn.common.bean

data class DurationOrderPayedBean(
    val cenName: String?,
    val errCode: String?,
    val errMsg: String?,
    val orderCreateTime: String?,
    val orderExpiredTime: String?,
    val orderNo: String?,
    val orderState: String?,
    val payChannelCode: String?,
    val payOrderCode: String?,
    val payParam: String?,
    val payParamType: String?,
)
