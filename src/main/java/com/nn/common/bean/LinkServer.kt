/*
 * Server id and name, made Serializable so Java serialization can write it.
 */
package com.nn.common.bean

import java.io.Serializable

data class LinkServer(
    val serverId: Int,
    val serverName: String
): Serializable
