/*
 * A plain data record for one rental goods detail: all 45 fields are constructor properties, so
 * Kotlin generates equals, hashCode, toString, copy and componentN functions over every one of
 * them.
 */
package com.nn.common.bean

/**
 * is_collect is the only var and can change after construction. Since it is part of equals and
 * hashCode, changing it while the object is a hash key breaks lookups. Prices, deposit and hours
 * are Strings, not numbers.
 */
data class RentGoodsDetail(
    val account_label: List<String>,
    val account_level: String,
    val baseInfo: List<BaseInfo>,
    val business_type: Int,
    val class_desc: String,
    val class_id: Int,
    val cover: String,
    val deposit: String,
    val description: String,
    val end_hour: String,
    val favorites_num: Int,
    val game_area: String,
    val game_server: String,
    val goods_attrs: List<GoodsAttr>,
    val goods_name: String,
    val goods_price: String,
    val goods_status: String,
    val hostname: String,
    val hot_num: Int,
    val id: Int,
    val if_maintain: Int,
    var is_collect: Int,
    val lock_time: Int,
    val login_type: Int,
    val m_nice_comments_num: Int,
    val m_sells_num: Int,
    val maintain_end_time: Int,
    val maintain_start_time: Int,
    val max_lease: Int,
    val object_name: String,
    val origin_goods_price: String,
    val platforms_id: Int,
    val price_pkg: List<PricePkg>,
    val role_name: String,
    val seller_id: Int,
    val seller_nickname: String,
    val share_num: Int,
    val short_lease: Int,
    val start_hour: String,
    val sum_sell_hours: Int,
    val supplier_id: Int,
    val thumb: List<String>,
    val timer: Int,
    val updated_time: String,
    val mobile_type: Int
)
