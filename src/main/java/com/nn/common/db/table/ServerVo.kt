/*
 * Holds one server's display, tag and member-count fields as a mutable, Serializable value.
 */
package com.nn.common.db.table

import java.io.Serializable

/**
 * Strings default to empty and counts to zero, but the three lists default to null, so readers
 * must null-check them.
 */
data class ServerVo(

    var backColor: String = "",

    var backImgUrl: String = "",

    var coverImgUrl: String = "",

    var createSysUser: String = "",

    var createTime: String = "",

    var fontColor: String = "",

    var gameId: String = "",

    var gameTags: List<Int>? = null,

    var headImgUrl: String = "",

    var labelIds: List<Int>? = null,

    var labels: List<ChatLabelInfoBean>? = null,

    var letter: String = "",

    var members: Int = 0,

    var onlineNum: Int = 0,

    var serverId: String = "",

    var serverName: String = "",

    var serverNo: Int = 0,

    var shortName: String = ""
) : Serializable
