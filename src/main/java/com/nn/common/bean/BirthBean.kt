/*
 * Immutable data class pairing the birthDay and now strings.
 */
package com.nn.common.bean

data class BirthBean(
    val birthDay: String,
    val now: String
)
