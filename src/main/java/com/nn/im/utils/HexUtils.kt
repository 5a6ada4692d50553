/*
 * Converts hex text to bytes, and bytes to a bracketed hex list for reading; bytesToHexString
 * output is not in the form hexStringToBytes parses.
 */
package com.nn.im.utils

import java.util.Locale

object HexUtils {

    // 将十六进制的字符串转换为相应的字节数组
    fun hexStringToBytes(hexString: String?): ByteArray? {
        if (hexString == null || hexString == "") return null

        val hexUpperCase = hexString.uppercase(Locale.ROOT)
        // Two chars make one byte, so an odd trailing char is dropped, e.g. "ABC" gives the single
        // byte 0xAB.
        val length = hexUpperCase.length / 2
        val hexChars: CharArray = hexUpperCase.toCharArray()

        val bytes = ByteArray(length)
        for (i in 0 until length) {
            val byteIndex = i * 2
            // The high nibble is shifted left 4 and OR-ed with the low one, e.g. "1F" gives 1 shl
            // 4 or 15 = 31.
            bytes[i] = (charToByte(hexChars[byteIndex]).toInt() shl 4 or
                    charToByte(hexChars[byteIndex + 1]).toInt()).toByte()
        }
        return bytes
    }


    // 将字符转换成字节
    private fun charToByte(c: Char): Byte {
        return "0123456789ABCDEF".indexOf(c).toByte()
    }




    /**
     * 转换字节数组为16进制字串
     */
    fun bytesToHexString(src: ByteArray?): String {
        if (src == null) {
            return "null"
        } else {
            val max = src.size - 1
            if (max == -1) {
                return "[]"
            }

            val sb = StringBuilder()
            sb.append("[")
            var i = 0
            while (true) {
                val byte = src[i]
                // Masking with 0xFF maps negative bytes to 0..255, so -1 prints as ff and 10 as a,
                // padded below to 0a; {10, -1} yields [0a, ff].
                val hex = Integer.toHexString(byte.toInt() and 0xFF)
                if (hex.length < 2) {
                    sb.append(0)
                }
                sb.append(hex)

              if (i == max) {
                 sb.append(']')
                 return sb.toString()
              }

                sb.append(", ")
                i++
            }
        }
    }
}
