package com.nn.common.bean

/**
 * Data holder for one channel; membersList and sexTotals may be null, while labels and onlineInfo
 * must always be present.
 */
data class Channel(

    //	频道id
    val channelId: String,
    // 频道图片
    val channelImgUrl: String,
    // 频道名称
    val channelName: String,

    val channelNo: Int,

    //	频道类型
    val channelType: Int,

    // 频道创建时间
    val createTime: String,

    // 入频道方式
    val enterType: Int,

    // 游戏id
    val gameId: String,

    // 禁言状态
    val isShutup:Int,

    // 加入方式
    val joinType: Int,

    // 标签
    val labels: List<Label>,

    // 成员数量
    val members: Int,

    val membersList: List<Members>?,

    // 在线人数信息
    val onlineInfo: OnlineInfo,

    // 游戏服id
    val serverId: String,

    // 男女性人数
    val sexTotals: SexTotals?

)
