/*
 * A closed set of two list-row kinds: one wraps a ChannelUser, one a title string.
 */
package com.nn.common.db.viewmodel

import com.nn.common.bean.ChannelUser

sealed class FriendUiModel {
    data class ChannelUserItem(val channelUser: ChannelUser) : FriendUiModel()
    data class TitleItem(val title: String) : FriendUiModel()
}
