/*
 * Groups accelerate nodes under an abbreviation; the node list and server DNS may be null.
 */
package com.nn.common.bean

data class GeoNodeBean(
    val abbr: String,
    val nodes: List<AccelerateNode>?,
    val serverDns: String?
)
