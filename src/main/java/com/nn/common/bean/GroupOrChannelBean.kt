/*
 * Immutable data holders for a channel record and a server record, nested so that one value can
 * carry both. No logic runs here. Every property is nullable and has no default, so callers must
 * pass each argument and handle null wherever a value is used.
 */
package com.nn.common.bean

/**
 * Either part may be null, so a value can hold only a channel, only a server, both, or neither.
 */
data class GroupOrChannelBean(
    val channelVo: ChannelVo?,
    val serverVo: ServerVo?
) {
    data class ChannelVo(
        val channelId: String?,
        val channelImgUrl: String?,
        val channelName: String?,
        val channelNo: Int?,
        val channelType: Int?,
        val createTime: String?,
        val enterType: Int?,
        val gameId: String?,
        val isShutup: Int?,
        val joinType: Int?,
        val labels: List<Label?>?,
        val members: Int?,
        val membersList: List<Members?>?,
        val onlineInfo: OnlineInfo?,
        val serverId: String?,
        val sexTotals: SexTotals?
    ) {
        /**
         * This has the same fields as ServerVo.Label but is a distinct type, so values cannot move
         * between the two label lists without conversion.
         */
        data class Label(
            val imgUrl: String?,
            val labelId: Int?,
            val labelName: String?,
            val labelType: Int?,
            val platform: Int?
        )

        data class Members(
            val nickName: String?,
            val nnNumber: Int?,
            val sex: String?,
            val userId: Int?,
            val userUrlNn: String?
        )

        /**
         * The online count is wrapped in an object here, whereas ServerVo holds onlineNum
         * directly.
         */
        data class OnlineInfo(
            val onlineNum: Int?
        )

        /**
         * totals is stored on its own and is not computed from femaleTotals and manTotals.
         */
        data class SexTotals(
            val femaleTotals: Int?,
            val manTotals: Int?,
            val totals: Int?
        )
    }

    /**
     * gameTags and labelIds hold plain ids, while labels holds full records, and nothing checks
     * that they match.
     */
    data class ServerVo(
        val backColor: String?,
        val backImgUrl: String?,
        val coverImgUrl: String?,
        val createSysUser: String?,
        val createTime: String?,
        val fontColor: String?,
        val gameId: String?,
        val gameTags: List<Int?>?,
        val headImgUrl: String?,
        val labelIds: List<Int?>?,
        val labels: List<Label?>?,
        val letter: String?,
        val members: Int?,
        val onlineNum: Int?,
        val serverId: String?,
        val serverName: String?,
        val serverNo: Int?,
        val shortName: String?
    ) {
        data class Label(
            val imgUrl: String?,
            val labelId: Int?,
            val labelName: String?,
            val labelType: Int?,
            val platform: Int?
        )
    }
}
