/*
 * One page of order details, with the page number, page size and total page count.
 */
package com.nn.common.bean

data class OrderListResBean(
    val page: Int,
    val pageSize: Int,
    val totalPage: Int,
    val items: List<OrderDetail>
)
