/*
 * Holds one class entry; every field, ids and priority included, is a String and must be parsed
 * for numeric use.
 */
package com.nn.common.bean

data class Classe(
    val banner: String,
    val business_class_id: String,
    val category_id: String,
    val class_image: String,
    val cover: String,
    val game_ucfirst: String,
    val icon: String,
    val id: String,
    val priority: String,
    val title: String,
    val game_id: String
)
