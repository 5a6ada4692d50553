/*
 * Stores a content string with a Long time and sorts entries newest first.
 */
package com.nn.common.bean

/**
 * History bean
 */
data class RentHistory(
    var content: String,
    var time: Long
) : Comparable<RentHistory> {
    /**
     * Reverses the usual order: the larger time returns -1, so sorting puts time 200 before 100.
     */
    override fun compareTo(other: RentHistory): Int {
        return when {
            other.time < time -> -1
            other.time == time -> 0
            else -> 1
        }
    }
}
