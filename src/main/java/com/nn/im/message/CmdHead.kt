/*
 * Holds a three-field command header and encodes it as three bytes via IMAgree.
 */
package com.nn.im.message

/**
 *@description 通讯头数据
 */
data class CmdHead(
    val msgType: Byte,
    val serialNo: Byte,
    val flag: Byte
) {
    fun convertToProtocolCmdHead(): ByteArray {
        return IMAgree.encodeCmdHead(msgType, serialNo, flag)
    }
}
