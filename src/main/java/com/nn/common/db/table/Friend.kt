/*
 * Wraps a friend relation record and a user profile, and works out the display name, online state,
 * status type, sort key, device label and conversation id from them on each call. Sorting uses
 * compareTo, which puts online friends ahead of offline ones and then orders by the pinyin of the
 * display name.
 */
package com.nn.common.db.table

import android.text.TextUtils
import com.nn.common.bean.FriendInfoType
import com.nn.common.utils.Cn2PinYinUtils
import java.io.Serializable

/**
 * Only friendData and friendInfo take part in the generated equals and hashCode; the private
 * fields below do not.
 */
data class Friend(val friendData: FriendData, val friendInfo: ChatUserBean) :
    Comparable<Friend>, Serializable {
    private var isNotDisturb = false
    private var isBlocked = false
    private var isOnline = false
    private var showName = ""
    private var friendStatusType = FriendInfoType.DEFAULT
    private var pinyin = ""
    private var deviceType = "未知客户端在线"
    private var conversationId = ""

    fun setShowName(showName: String) {
        this.showName = showName
    }

    // Alias takes precedence over the nickname
    fun getShowName(): String = 
        if (TextUtils.isEmpty(friendData.alias)) (friendInfo.nickName ?: "")
        else (friendData.alias ?: "")


    fun setOnline(isOnline: Boolean) {
        this.isOnline = isOnline

    }

    fun isOnline(): Boolean {
        // A null onlineStatus counts as offline.
        return friendData.onlineStatus?.toInt() == 1
    }

    fun isNotDisturb(): Boolean {
        return this.isNotDisturb
    }

    fun setNotDisturb(isNotDisturb: Boolean) {
        this.isNotDisturb = isNotDisturb
    }

    fun setBlocked(isBlocked: Boolean) {
        this.isBlocked = isBlocked
    }

    fun isBlocked(): Boolean {
        return friendData.status == 3

    }

    fun setFriendStatusType(friendStatusType: FriendInfoType) {
        this.friendStatusType = friendStatusType
    }

 fun getFriendStatusType(): FriendInfoType {
        // Status 3 here matches isBlocked; a null or unlisted status maps to ADD_FRIEND.
        return when (friendData.status) {
           0-> FriendInfoType.CHAT
            3-> FriendInfoType.BLOCKED
            4-> FriendInfoType.APPLYING
            else->FriendInfoType.ADD_FRIEND
        }

    }

    fun setPinyin(pinyin: String) {
        this.pinyin = pinyin
    }

    fun getPinyin(): String {
        // The name is converted again on every call, so each comparison during a sort converts
        // both names.
        return Cn2PinYinUtils.getPinYin(getShowName())
    }

    // Online friends first, then by pinyin of the display name
    override fun compareTo(other: Friend): Int {
        // Example: if this friend is online and the other is offline, onlineComp is 1, then
        // false.compareTo(true) returns -1, so this friend sorts first.
        val onlineComp  = isOnline().compareTo(other.isOnline())
        return if (onlineComp == 0) {
            return this.getPinyin().compareTo(other.getPinyin())
        } else {
            other.isOnline().compareTo(isOnline())
        }
    }

    fun setDeviceType(deviceType: String) {
        this.deviceType = deviceType
    }

    fun getDeviceType(): String {
        return this.getFriendLoginStatus(this)
    }


    private fun getFriendLoginStatus(item: Friend): String {
        val onlineDeveceTypes = item.friendData.onlineDeveceTypes
        return if (item.isOnline()) {
            // The checks run in order, so a "0" entry shows the unknown-client label even when "1"
            // or "2" is also present; any other non-empty value shows the mobile label.
            if (onlineDeveceTypes.isNullOrEmpty() || onlineDeveceTypes.contains("0")) {
                "未知客户端在线"
            } else if (!onlineDeveceTypes.isEmpty() && onlineDeveceTypes.contains("1")) {
                "PC客户端在线"
            } else if (onlineDeveceTypes.contains("2")) {
                "Web客户端在线"
            } else {
                "移动客户端在线"
            }
        } else {
            "离线"
        }
    }

    fun setConversationId(conversationId: String) {
        this.conversationId = conversationId
    }

    // Smaller id first, so both sides get the same conversation id
    fun getConversationId(): String {
        // Example: userId 12 and friendUid 7 give "7:12" from either side; equal ids take the else
        // branch.
        return if (friendData.friendUid > friendData.userId) {
            "${friendData.userId}:${friendData.friendUid}"
        } else {
            "${friendData.friendUid}:${friendData.userId}"
        }
    }

}
