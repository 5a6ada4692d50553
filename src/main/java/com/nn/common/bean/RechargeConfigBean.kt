/*
 * Pairs a record id with an amount as a float and an ordering value.
 */
package com.nn.common.bean

data class RechargeConfigBean(
    val dbId: Int,
    val nnAmount: Float,
    val orderBy: Int
)
