/*
 * Immutable label with an id, a name, an image URL, and Int type and platform codes.
 */
package com.nn.common.bean

data class Label(
    val imgUrl: String,
    val labelId: Int,
    val labelName: String,
    val labelType: Int,
    val platform: Int
)
