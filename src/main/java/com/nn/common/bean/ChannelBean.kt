/*
 * Holds one channel's settings, link and server info, unread state, sender details and fetched
 * message lists; it has no logic of its own beyond the data-class members.
 */
package com.nn.common.bean

import java.io.Serializable

/**
 * Only the three message lists and currentPage are var, so they can be swapped on an existing
 * instance; as constructor properties they still count in equals, hashCode and copy. Java
 * serialization also needs every nested field type to be serializable.
 */
data class ChannelBean(
    val channelId: Int,
    val channelName: String,
    val channelTypeId: Int,
    val groupId: Int,
    val isExchange: Int,
    val isFreeInto: Int,
    val maxNum: Int,
    val serverId: Long,
    val subscribes: Int,
    val userId: Int,
    val onlineInfo: OnlineInfo?,
    val conversationId: String,
    val lastMessageId: Int,
    val linkChannelId: Int,
    val linkChannelServerId: Int,
    val linkServer: LinkServer,
    val linkServerId: Int,
    val onlineNum: Int,
    val roldId: Int,
    val senderUid: Int,
    val sort: Int,
    val unreadCount: Int,
    val userInfo: ChannelUser?,
    //-----------------------------频道拉取的消息列表------------------------------
    var dataList1:List<ChannelMsgData>,
    var dataList2:List<ChannelMsgData>,
    var dataList3:List<ChannelMsgData>,
    var currentPage:Int
) : Serializable
