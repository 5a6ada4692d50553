package com.nn.im.utils

/**
 * 基本类型与字节数组互转，高位在前（网络字节序）
 */
object ByteConvert {

    fun shortToBytes(value: Short): ByteArray = toBytes(value.toLong(), 2)

    fun intToBytes(value: Int): ByteArray = toBytes(value.toLong(), 4)

    fun longToBytes(value: Long): ByteArray = toBytes(value, 8)

    fun bytesToShort(src: ByteArray, pos: Int = 0): Short = fromBytes(src, pos, 2).toShort()

    fun bytesToInt(src: ByteArray, pos: Int = 0): Int = fromBytes(src, pos, 4).toInt()

    fun bytesToLong(src: ByteArray, pos: Int = 0): Long = fromBytes(src, pos, 8)

    private fun toBytes(value: Long, size: Int): ByteArray =
        ByteArray(size) { i -> (value shr (8 * (size - 1 - i))).toByte() }

    private fun fromBytes(src: ByteArray, pos: Int, size: Int): Long {
        var result = 0L
        for (i in 0 until size) {
            result = (result shl 8) or (src[pos + i].toLong() and 0xFF)
        }
        return result
    }
}
