/*
 * Carries a stored totalCount alongside a reassignable records list; neither value is derived from
 * the other.
 */
package com.nn.common.bean

data class Friends(
    val totalCount: Int,
    var records: List<ChannelUser>
)
