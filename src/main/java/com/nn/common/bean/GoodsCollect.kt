/*
 * Holds a goods id, a collect count kept as a String, and an Int type.
 */
package com.nn.common.bean

data class GoodsCollect(
    val current_collect_count: String,
    val goods_id: String,
    val type: Int
)
