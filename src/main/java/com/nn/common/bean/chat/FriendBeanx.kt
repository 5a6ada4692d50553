/*
 * Holds one friend's profile and chat settings as a Serializable value, and sets their list order:
 * online friends come before offline ones, then the most recent login comes first.
 */
package com.nn.common.bean.chat

import android.text.TextUtils
import java.io.Serializable

/**
 * Desc: 好友信息
 */
data class FriendBeanx(
    var account: String,//account
    var icon: String,//头像
    var gender: Int,//性别
    var loginClient: Int = 0,//登录终端
    var status: Int = 0,//状态
    var info: String = "",//个人简介
    var isInvited: Boolean = false,
    var communities: ArrayList<FollowCommunityBean>? = null,//关联社区
    var isOnline: Boolean = true,//是否在线
    var remark: String = "",//备注
    var isNotDisturb: Boolean = false,//是否免打扰
    var isBlocked: Boolean = false,//加入了黑名单
    var latestLogin: Long = 0,//最后登录时间
    var filter: String = ""
) : Comparable<FriendBeanx>, Serializable {
    /**
     * 如果备注为空，返回账号，否则返回备注
     * @return String
     */
    fun getShowName(): String {
        // TextUtils.isEmpty only catches an empty remark, so a remark made of spaces is still
        // shown instead of the account.
        return if (!TextUtils.isEmpty(remark)) remark else account
    }

    override fun compareTo(other: FriendBeanx): Int {
        if (isOnline == other.isOnline) {
            // Sorts by login time, newest first: if this is at 200 and other is at 100, the result
            // is -1, so this sorts first.
            return if (other.latestLogin < latestLogin) {
                return -1
            } else if (other.latestLogin == latestLogin) {
                0
            } else {
                1
            }
        } else {
            return if (this.isOnline) -1 else 1
        }
    }
}
