/*
 * Pairs one chat user with a list of Server entries.
 */
package com.nn.common.bean.chat

import com.nn.common.db.table.ChatUserBean

data class FriendInfoBean(
        val servers: List<Server>,
        val user: ChatUserBean
)
