/*
 * Holds one chat message as a row for a multi-item list. Because its item type is its direction, a
 * list adapter tells rows apart by direction.
 */
package com.nn.common.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FriendChatMessage(

        var msgDirection: Int,

        var msgStatus: Int,

        var msgType: Int,

        var msgTime: Long, // 发送或接收时间

        var msgSequence: Int, // 消息序列号

        var prevMsgId: Int,

        var nextMsgId: Int,

        var createTime: Long,

        var msgId: Int,

        var msgContent: String,

        var clientFileId: Int // 附件ID
) : MultiItemEntity {

    // 消息传输状态
    enum class MsgStatus {
        SENDING,
        UNREAD,
        READ,
        REFUSED
    }

    // 消息传输方向
    enum class MsgDirection {
        /**
         * TIME is a direction value beside SEND and RECEIVE, so a timestamp row is described as a
         * direction rather than as a message type.
         */
        SEND, RECEIVE, TIME
    }

    /**
     * Returns msgDirection unchanged, so messages with the same direction share a view type
     * whatever their msgType.
     */
    override val itemType: Int
        get() = this.msgDirection

    companion object {
        // 消息类型
        const val TEXT_MSGCONTENT_TYPE = 0 // 文本消息
        const val FILE_MSGCONTENT_TYPE = 1 // 文件消息
        const val PICTURE_MSGCONTENT_TYPE = 2 // 图片消息
        const val AUDIOFILE_MSGCONTENT_TYPE = 3 // 音频消息
        const val VIDEOFILE_MSGCONTENT_TYPE = 4 // 视频消息
        const val CARD_MSGCONTENT_TYPE = 5 // 名片消息
        const val CMD_IN_CHAT = 6
    }

}
