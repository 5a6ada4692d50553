/*
 * Builds a string of count characters drawn from 62 letters and digits; a zero or negative count
 * yields an empty string.
 */
package com.nn.libdownload.util

object RandomUtil {
    fun randomString(count: Int): String {
        val str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        val sb = StringBuilder()
        for (i in 0 until count) {
            val number = (Math.random() * 62).toInt()
            sb.append(str[number])
        }
        return sb.toString()
    }
}
