/*
 * Immutable record of one goods entry with seller, price, hour, maintenance and game fields,
 * holding values without checking or converting them.
 */
package com.nn.common.bean

data class Data (
        val account_label: List<String>,
        val class_id: Int,
        val cover: String,
        val deposit: String,
        val end_hour: Int,
        val favorites_num: Any,
        val game_area: String,
        val game_server: String,
        val game_ucfirst: String,
        val list_image: String,
        val goods_name: String,
        val goods_price: String,
        val goods_status: String,
        val hot_num: Int,
        val id: Int,
        val if_maintain: Int,
        val lock_time: Int,
        val login_type: Int,
        val m_nice_comments_num: Int,
        val m_sells_num: Int,
        val maintain_end_time: Int,
        val maintain_start_time: Int,
        val object_name: String,
        val origin_goods_price: String,
        val seller_id: Int,
        val short_lease: Int,
        val start_hour: Int,
        val sum_sell_hours: Int,
        val updated_time: String,
        val mobile_type: Int,
        val is_mobile_game: Int,
)
