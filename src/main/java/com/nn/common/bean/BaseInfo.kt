/*
 * Immutable data holder pairing a thumb, title and values string.
 */
package com.nn.common.bean

data class BaseInfo(
    val thumb: String,
    val title: String,
    val values: String
)
