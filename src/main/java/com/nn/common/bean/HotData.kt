/*
 * Immutable value made of string fields: an id, a title and five other strings.
 */
package com.nn.common.bean

data class HotData(
    val banner: String,
    val business_class_id: String,
    val class_image: String,
    val cover: String,
    val icon: String,
    val id: String,
    val title: String
)
