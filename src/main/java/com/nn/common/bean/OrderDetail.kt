/*
 * Holds the details of one order as a plain data class: the game account login, goods pricing and
 * rental times, deposit, complaint info and a numeric status code.
 */
package com.nn.common.bean

/**
 * Only status is a var, so the status can be changed on an existing object; every other field is
 * fixed at construction and needs copy() to change.
 */
data class OrderDetail(
    val amount: String,
    val complain_info: ComplainInfo,
    val deposit: String,
    val end_time: String,
    val fund_order_id: String,
    val game_account: String,
    val game_pwd: String,
    val goods_area: String,
    val goods_end_time: String,
    val goods_game_name: String,
    val goods_id: Int,
    val goods_less_time: Int,
    val goods_name: String,
    val goods_platform: Int,
    val goods_price: String,
    val goods_role_name: String,
    val goods_service: String,
    val goods_start_time: String,
    val goods_thumb: String,
    val hours: Int,
    val least_hours: Int,
    val login_type: Int,
    val order_id: Long,
    val order_platform: Int,
    val pay_time: String,
    val seller_id: Int,
    val start_time: String,
    var status: Int,
    val status_info: String,
    val user_id: Int,
    val verify_key: String
)
