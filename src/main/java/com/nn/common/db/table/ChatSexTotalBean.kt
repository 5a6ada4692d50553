/*
 * Carries female, man and overall totals as three serializable integers, with no checks between
 * them.
 */
package com.nn.common.db.table

import java.io.Serializable

data class ChatSexTotalBean(
    val femaleTotals: Int,
    val manTotals: Int,
    val totals: Int
):Serializable
