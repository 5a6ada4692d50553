/*
 * Payment details for an order, with balance, amount due and order id as strings and type as an
 * Int.
 */
package com.nn.common.bean

data class OrderPay(val balance: String, val cen_name: String, val need_pay: String, val order_id: String, val param: String, val type: Int)
