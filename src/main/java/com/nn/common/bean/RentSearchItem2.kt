/*
 * Holds one search result with business and category fields; all eleven are non-null strings, and
 * data-class equality compares every one.
 */
package com.nn.common.bean

data class RentSearchItem2(
    val banner: String,
    val business_class_id: String,
    val business_name: String,
    val business_type: String,
    val category_id: String,
    val category_name: String,
    val class_id: String,
    val class_image: String,
    val class_name: String,
    val cover: String,
    val icon: String
)
