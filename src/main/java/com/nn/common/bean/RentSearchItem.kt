/*
 * Holds one search result; all nine fields, even sort and status, are non-null strings.
 */
package com.nn.common.bean

data class RentSearchItem(
    val banner: String,
    val class_id: String,
    val class_image: String,
    val icon: String,
    val id: String,
    val sort: String,
    val status: String,
    val title: String,
    val type: String
)
