/*
 * Pairs an integer state with a server id stored as a Long.
 */
package com.nn.common.bean

data class CommunityState(
        val state: Int,
        val serverId: Long
)
