/*
 * Describes one entry of a channel's manage list: ids, nicknames, creation time, profile fields
 * and role id, without channel type or voice state.
 */
package com.nn.common.bean

data class ChannelManageItem(
    // 频道Id
    val channelId: String,

    // 频道成员ID
    val channelMemberId: String,

    // 频道昵称
    val channelNickName: String,

    val createTime: String,

    val nickName: String,

    val nnNumber: Int,

    // 角色id
    val roldId: Int,

    // 服务器ID
    val serverId: String,

    val sex: String,

    val userId: Int,

    val userUrlNn: String
)
