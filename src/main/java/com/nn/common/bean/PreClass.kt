/*
 * Record of nine fields, all strings, even id, sort and status, with data-class equality.
 */
package com.nn.common.bean

data class PreClass(
    val banner: String,
    val class_id: String,
    val class_image: String,
    val cover: String,
    val icon: String,
    val id: String,
    val sort: String,
    val status: String,
    val title: String
)
