/*
 * One order entry with a Long order number, type, remark, creation time and four separate Float
 * amounts.
 */
package com.nn.common.bean.mine

data class Record(
    val createTime: String,
    val dbId: Int,
    val orderNo: Long,// 订单号
    val orderType: Int,
    val remark: String,
    val totalAmount: Float,
    val totalCashAmount: Float,
    val totalNbAmount: Float,
    val totalPayAmount: Float
)
