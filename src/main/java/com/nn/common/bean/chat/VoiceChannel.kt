/*
 * Immutable data holders describing a voice channel and its server, with nested types for its
 * labels and a snapshot of online counts by sex plus listed users.
 */
package com.nn.common.bean.chat

/**
 * Every field is non-null with no default, so callers must supply all of them; members here is a
 * plain count, not a list.
 */
data class VoiceChannel(
    val channelId: String,
    val channelImgUrl: String,
    val channelName: String,
    val channelNo: Int,//第几个channel
    val channelType: Int,
    val createTime: String,
    val enterType: Int,
    val gameId: String,
    val isShutup: Int,
    val joinType: Int,
    val labels: List<Label>,
    val members: Int,
    val onlineInfo: OnlineInfo,
    val serverId: String,
    val serverName: String,
    val serverImgUrl: String

) {
    //标签
    data class Label(
        val imgUrl: String,
        val labelId: Int,
        val labelName: String,
        val labelType: Int,
        val platform: Int
    )

    /**
     * onlineNum, sexTotals.totals and the size of userList are separate values, and nothing here
     * keeps them consistent.
     */
    data class OnlineInfo(
        //在线人数
        val onlineNum: Int,
        val sexTotals: SexTotals,
        val userList: List<User>
    ) {
        data class SexTotals(
            val femaleTotals: Int,
            val manTotals: Int,
            val totals: Int//群在线
        )

        data class User(
            val nickName: String,
            val nnNumber: Int,
            val sex: String,
            val userId: Int,
            val userUrlNn: String
        )
    }
}
