/*
 * Immutable value bundling one server's display, membership and tag fields.
 */
package com.nn.common.bean.chat

/**
 * Every property is non-nullable with no default, so each must be supplied on construction.
 */
data class Server(
    val backColor: String,
    val backImgUrl: String,
    val coverImgUrl: String,
    val createSysUser: String,
    val createTime: String,
    val fontColor: String,
    val gameId: String,
    val gameTags: List<Int>,
    val headImgUrl: String,
    val labelIds: List<Int>,
    val labels: List<Label>,
    val letter: String,
    val members: Int,
    val onlineNum: Int,
    val serverId: String,
    val serverName: String,
    val serverNo: Int,
    val shortName: String,
    val vueRoute: String
)
