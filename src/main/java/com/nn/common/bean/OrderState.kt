/*
 * Order status as an integer code paired with its info text.
 */
package com.nn.common.bean

data class OrderState(val info: String, val status: Int)
