package com.nn.common.db.table

import java.io.Serializable

/**
 * Every property has a default, so the JVM class also gets a no-argument constructor.
 */
data class ChannelMember constructor(

    var channelId: String = "",//string

    var channelMemberId: String = "",// string

    var channelNickName: String = "",// string

    var createTime: String = "",//string

    var nickName: String = "",// string

    var nnNumber: Int = 0,// integer

    var roldId: Int = 0,//integer

    var serverId: String = "",// string

    var sex: String = "",// string

    var userId: Int = 0,//integer

    var userUrlNn: String = ""// string
) : Serializable
