/*
 * Holds one goods attribute group with its AttrItem entries, as immutable values.
 */
package com.nn.common.bean

data class GoodsAttr(
    val id: Int,
    val is_show_capital: String,
    val list: List<AttrItem>,
    val more: Int,
    val size: Int,
    val thumb: String,
    val title: String,
    val type: String,
    val show_type: String
)
