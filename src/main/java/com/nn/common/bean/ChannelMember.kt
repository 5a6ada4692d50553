/*
 * Describes one channel member with the same fields as a manage entry, plus channel type, mic
 * sequence position and a voice status.
 */
package com.nn.common.bean

data class ChannelMember(
    // 频道Id
    val channelId: String,

    // 频道成员ID
    val channelMemberId: String,

    // 频道昵称
    val channelNickName: String,
    // 频道类型
    val channelType: Int,

    val createTime: String,

    val nickName: String,

    val nnNumber: Int,

    // 角色id
    val roldId: Int,

    // 服务器ID
    val serverId: String,

    val sex: String,


    val userId: Int,

    val userUrlNn: String,
    // 麦序位置
    val micSequence: Int,
    val voiceStatus: VoiceStatus
){
    /**
     * The voice status field is non-nullable, so each member holds one of these three states.
     */
    enum class VoiceStatus { NOT_SPEAKING, SPEAKING, MUTING }
}
