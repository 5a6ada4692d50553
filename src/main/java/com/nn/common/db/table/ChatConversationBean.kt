/*
 * Holds one chat list row, with its conversation identity, last message, unread count and channel
 * or friend details, plus helpers for display. The adapter library reads itemType, which returns
 * conversationType, so the row layout follows the TYPE_ constants.
 */
package com.nn.common.db.table

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class ChatConversationBean(
    val conversationId: String = "",
    val conversationType: Int = 0,
    var lastMessageContent: String = "",
    var lastMessageId: Long = 0L,
    var status: Int? = 0,
    var unreadCount: Int? = 0,
    val channelId: Int? = 0,
    val channelImgUrl: String? = "",
    val channelName: String? = "",
    val channelNo: String? = "",
    val channelType: Int? = 0,
    val enterType: Int? = 0,
    val isShutup: Int? = 0,
    val joinType: Int? = 0,
    val members: Int? = 0,
    val senderUid: Int? = 0,
    val friendUid: Int? = 0,
    var nickName: String? = "",
    val nnNumber: Int? = 0,
    val owner: Int? = 0,
    val userUrlNn: String? = "",
    val sex: String? = "",
    val userId: Int? = 0,
    var alias: String? = "",
    val on: Int? = 0,
    var createTime: Long = 0,
    var updateTime: Long? = 0,
) : MultiItemEntity, Serializable {
    /**
     * Values that conversationType, and so itemType, takes.
     */
    companion object {
        const val TYPE_ROBOT = 1
        const val TYPE_FRIEND = 2
        const val TYPE_GROUP = 3
        const val TYPE_GROUP_NOTIFY = 4
        const val TYPE_NEW_FRIEND = 5
    }

    /**
     * Zero means not pinned. It is declared in the class body, so equals, hashCode and copy()
     * ignore it, and a copy starts back at zero.
     */
    var topTime: Long = 0

    private var isTop = false

    fun setTop(top: Boolean) {
        isTop = top
    }

    // Pinned state is derived from topTime, not from the stored flag
    fun isTop(): Boolean {
        // Any non-zero value, negative included, counts as pinned.
        return topTime != 0L
    }

    private var showName = ""

    fun setShowName(name: String) {
        showName = name
    }

    // Prefers the alias, then the nickname, then the number
    fun getShowName(): String =
        if (alias.isNullOrEmpty()) nickName.takeUnless { it.isNullOrEmpty() } ?: nnNumber.toString() else alias!!

    /**
     * The value passes through unchanged, so a conversationType of 3 yields item type 3, which
     * matches TYPE_GROUP.
     */
    override val itemType: Int
        get() = conversationType
}
