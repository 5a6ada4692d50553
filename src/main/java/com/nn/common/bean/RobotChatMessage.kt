/*
 * Models one chat message whose msgType also serves as the list item type, so a multi-type adapter
 * can pick a row layout by message kind. The companion object holds the numeric type codes, and
 * any of those codes can be stored in msgType.
 */
package com.nn.common.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * All four fields are var, and equals and hashCode read them, so changing a message after it is
 * placed in a hashed collection changes its hash.
 */
data class RobotChatMessage(
    var msgId: Int,
    var msgType: Int,
    var msgContent: String,
    var msgTime: Long
) : MultiItemEntity {
    companion object {
        const val TIME = 100
        const val REQ_ADD_FRIEND = 0 // 0 申请添加好友
        const val AGREE_ADD_FRIEND = 1 // 1 同意添加好友
        const val REFUSE_ADD_FRIEND = 2 // 2 拒绝添加好友
        const val BLACKLIST_FRIEND = 3 // 3 黑名单好友
        const val DELETE_FRIEND = 4 // 4 删除好友
        const val USER_SYSTEM_NOTIFY = 6 // 6 系统通知好友
        const val USER_STATUS_UPDATE = 11
        const val CHANNEL_UPDATE = 12
        const val REQ_ENTER_CHANNEL = 21 // 21 申请加入频道
        const val REFUSE_ENTER_CHANNEL = 23 // 23 拒绝加入频道
        const val LEAVE_CHANEL = 26 // 26 自己退出频道
        const val CHANEL_KICKOFF = 27 // 被管理员踢出频道
        const val CHANNEL_BLACKLIST = 28 // 被拉入频道黑名单
    }

    /**
     * Messages that share a msgType code share a view type in the adapter.
     */
    override val itemType: Int get() = msgType
}
