/*
 * Integer codes one through four for community channel kinds.
 */
package com.nn.common.constant

object CommunityChannelType {
    const val CHAT_ROOM = 1
    const val VOICE = 2
    const val EXTERNAL = 3
    const val E_SPORT = 4
}
