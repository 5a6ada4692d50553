/*
 * Holds one chat channel as a serializable record whose text fields default to empty strings,
 * numeric fields to zero, and nested label, member, online and sex-total data to null, with a
 * pinyin form of the name derived on demand.
 */
package com.nn.common.db.table

import com.nn.common.utils.Cn2PinYinUtils
import java.io.Serializable

/**
 * Only the constructor properties take part in the generated equals, hashCode, copy and toString;
 * pinyin, declared in the body, is left out.
 */
data class Channel (

    var channelId: String = "",
    var channelImgUrl: String = "",
    var channelName: String = "",
    var channelNo: Int = 0,
    var channelType: Int = 0,
    var createTime: String = "",
    var enterType: Int = 0,
    var gameId: String = "",
    var isShutup: Int = 0,
    var joinType: Int = 0,
    var labels: List<ChatLabelInfoBean>? = null,
    var members: Int = 0,
    var membersList: List<ChatUserBean>? = null,
    var onlineInfo: ChatOnlineInfoBean? = null,
    var serverId: String = "",
    var sexTotals: ChatSexTotalBean? = null
): Serializable {


    /*** 频道名称的拼音，每次读取时由 channelName 计算*/
    var pinyin: String = ""
        get() = Cn2PinYinUtils.getPinYin(channelName)

}
