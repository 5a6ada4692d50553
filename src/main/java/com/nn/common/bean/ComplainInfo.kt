/*
 * Immutable complaint record: complain_id and status are Int, while dates and refund amounts are
 * kept as strings.
 */
package com.nn.common.bean

data class ComplainInfo(
    val complain_id: Int,
    val date: String,
    val desc: String,
    val handle_desc: String,
    val handle_time: String,
    val refund_amount: String,
    val refund_deposit: String,
    val reply: String,
    val source_desc: String,
    val status: Int,
    val status_info: String,
    val type: String
)
