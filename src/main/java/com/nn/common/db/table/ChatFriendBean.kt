/*
 * Carries a blocked list and a friend list of Friend entries together.
 */
package com.nn.common.db.table

data class ChatFriendBean(
    var blacks: List<Friend>,
    var friends: List<Friend>
)
