/*
 * Six named states for a friend entry, from DEFAULT to BLOCKED.
 */
package com.nn.common.bean

enum class FriendInfoType {
    DEFAULT,
    CHAT,
    ADD_FRIEND,
    APPLYING,
    NEW_FRIEND,
    BLOCKED
}
