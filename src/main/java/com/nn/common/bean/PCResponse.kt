/*
 * Wraps a network result: a Status, an optional code and message, and nullable data.
 */
package com.nn.common.bean

import com.nn.common.net.tool.Status

data class PCResponse<T>(
    var status: Status,
    var code: String? = null,
    var msg: String? = null,
    val data: T? = null
)
