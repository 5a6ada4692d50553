/*
 * Holds one price package; only price and selected can change, and both count in data-class
 * equality.
 */
package com.nn.common.bean

data class PricePkg  (
    val economize_money: String,
    val hour_price: String,
    val hours: String,
    val id: String,
    val is_show_time_range: Int,
    var price: String,
    val priority: Any,
    val time_range: String,
    val title: String,
    val package_id:Int,
    var selected:Boolean
)
