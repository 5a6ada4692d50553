/*
 * Holds a server time as a nullable, unparsed string.
 */
package com.nn.common.bean

data class PcServerTimeInfo(
    val time: String?
)
