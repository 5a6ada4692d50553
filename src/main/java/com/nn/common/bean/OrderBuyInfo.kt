/*
 * Value record of one order: a Long id, an Int amount, and time and balance as strings.
 */
package com.nn.common.bean

data class OrderBuyInfo(val order_id: Long, val amount:Int, val time: String, val balance: String)
