/*
 * Converts Chinese characters to pinyin with the pinyinhelper library and leaves other characters
 * as they are, giving full pinyin, initials, or only the first letter.
 */
package com.nn.common.utils

import com.github.promeg.pinyinhelper.Pinyin

import java.util.Locale

object Cn2PinYinUtils {
    /**
     * 获取拼音首字母, 非中文字符保持不变, zh ch sh 保留两个字母
     */
    fun getHeadChar(chinese: String): String {
        val tempName = StringBuilder()
        chinese.forEach {
            when (Pinyin.isChinese(it)) {
                true -> {
                    val pinyin = Pinyin.toPinyin(it)
                    //扩展->处理两个字符  zh  ch  sh
                    tempName.append(pinyin.isTwoChar())
                }
                false -> tempName.append(it)
            }
        }
        return tempName.toString()
    }


    //返回 zh ch sh
    private fun String.isTwoChar(): String = when {
        startsWith("ZH") -> "ZH"
        startsWith("CH") -> "CH"
        startsWith("SH") -> "SH"
        else -> first().toString()
    }

    /**
     * 获取第一个汉字拼音的首字母
     */
    fun getFirstChar(chinese: String): Char {
        // Reads the first character, so an empty string throws NoSuchElementException.
        return when (Pinyin.isChinese(chinese.first())) {
            true -> {
                Pinyin.toPinyin(chinese.first()).first()
            }
            false -> chinese.first()
        }
    }

    /**
     * 将字符串中的中文转化为拼音,其他字符不变
     *
     * @param chinese
     */
    fun getPinYin(chinese: String, divider: String = ""): String {
        val sb = StringBuilder()
        chinese.forEachIndexed { index, c ->
            when (Pinyin.isChinese(c)) {
                true -> sb.append(Pinyin.toPinyin(c))
                false -> sb.append(c)
            }
            // The divider goes only between characters, and the whole result, non-Chinese letters
            // included, is lowercased, so "中国" with divider " " gives "zhong guo".
            sb.append(if (index == chinese.lastIndex) "" else divider)
        }
        return sb.toString().lowercase(Locale.getDefault())
    }
}
