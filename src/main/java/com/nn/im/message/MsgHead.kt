/*
 * Holds the per-message header fields and serializes them through IMAgree.encodeMsgHead. By
 * default encodeType is 1, and msgLen, code and extra are 0.
 */
package com.nn.im.message

data class MsgHead(
    val encodeType: Byte = 1,
    val msgType: Byte,
    val msgLen: Short = 0,
    val fromUid: Int,
    val toUid: Int,
    val timestamp: Long,
    val deviceId: String,
    val code: Short = 0,
    val extra: Long = 0
) {
    /**
     * Encodes the caller's bodySize, not the stored msgLen, so msgLen has no effect on these
     * bytes.
     */
    fun convertToProtocolMsgHead(
        bodySize: Int
    ): ByteArray {
        return IMAgree.encodeMsgHead(
            encodeType,
            msgType,
            bodySize,
            fromUid,
            toUid,
            timestamp,
            deviceId,
            code,
            extra
        )
    }
}
