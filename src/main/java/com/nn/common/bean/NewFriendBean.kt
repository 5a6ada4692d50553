/*
 * Holds one friend request together with the applicant's user record. Equality and hashing compare
 * the twelve scalar fields and leave out user.
 */
package com.nn.common.bean

import com.nn.common.db.table.UserBean

/**
 *
 * 新朋友邀请列表
 *
 *
 ***********/
data class NewFriendBean(
    val applyUserId: Long,
    val receiverId: Long,
    val businesId: String?,
    val approveId: String?,
    val type: Int,
    var status: Int,
    val del: Int,
    val content: String,
    val createTime: String,
    val opt1: String?,
    val applyInfo: String,
    val dbId: Long,
    val user: UserBean
) {
    /**
     * Hashes a list of the same twelve fields that equals compares, so beans that are equal give
     * equal hash codes.
     */
    override fun hashCode(): Int {
        return listOf(applyUserId, receiverId, businesId, approveId, type, status, del, content, createTime, opt1, applyInfo, dbId).hashCode()
    }

    /**
     * status is mutable and takes part in both equals and hashCode, so a bean must not change
     * while it is stored as a hash key.
     */
    override fun equals(other: Any?): Boolean {
        if (other is NewFriendBean) {
            return applyUserId == other.applyUserId
                    && receiverId == other.receiverId
                    && businesId == other.businesId
                    && approveId == other.approveId
                    && type == other.type
                    && status == other.status
                    && del == other.del
                    && content == other.content
                    && createTime == other.createTime
                    && opt1 == other.opt1
                    && applyInfo == other.applyInfo
                    && dbId == other.dbId
        } else {
            return false
        }
    }

}
