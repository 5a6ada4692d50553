/*
 * Immutable holder grouping classes, hot and recent data; show flags stay strings.
 */
package com.nn.common.bean

data class Category(
    val classes: List<Classe>,
    val hotData: List<HotData>,
    val id: String,
    val is_show_hot: String,
    val is_show_recent: String,
    val recentData: List<Any>,
    val show_type: String,
    val title: String
)
