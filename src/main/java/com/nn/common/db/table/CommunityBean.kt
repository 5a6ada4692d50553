/*
 * Serializable data record; its constructor properties drive equals, hashCode and copy, and only
 * serverId and localType are non-null.
 */
package com.nn.common.db.table

import java.io.Serializable

data class CommunityBean(
    var backImgUrl: String?,
    var bigImgUrl: String?,
    var gameId: String?,
    var intor: String?,
    var isFirst: Int?,
    var letter: String?,
    var mambers: Int?,
    var nickName: String?,
    var nnNumber: Int?,
    var onlineNum: Int?,
    var roldId: Int?,
    val serverId: Long,
    var serverName: String?,
    var serverMemberId: Int?,
    var serverTypeId: Int?,
    var sort: Int?,
    var smallImgUrl: String?,
    var userId: Int?,
    var userUrlNn: String?,
    var localType: Int,
    var gameTagId: Int?,
) : Serializable {
    /**
     * Body properties like this one and the lists below are excluded from equals, hashCode,
     * toString and copy.
     */
    var isSelected: Boolean = false

    var labels: List<LabelBean> = emptyList()

    var labelIds: List<Int> = emptyList()

    var gameTags: List<Int> = emptyList()

}
