package com.nn.common.bean.chat

/**
 * @Description :消息表CONT_TYPE_PRIVATE_MESSAGE字段定义
 */
enum class MsgContentType(val type: Int) {
    /**
     * Match on type, not ordinal; type is the number held in msgContType.
     */
    E_TEXT_MSGCONTENT_TYPE(0), //文本类型
    E_FILE_MSGCONTENT_TYPE(1), //文件类型
    E_PICTURE_MSGCONTENT_TYPE(2), //图片类型
    E_AUDIOFILE_MSGCONTENT_TYPE(3), //音频文件
    E_VIDEOFILE_MSGCONTENT_TYPE(4), //视频文件
    E_CARD_MSGCONTENT_TYPE(5), //名片
    E_CMD_IN_CHAT(6); //聊天内使用的群通知，用来告知成员执行某个命令

}
