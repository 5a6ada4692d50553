/*
 * Formats counts, names and times into display strings, mostly through string resources from the
 * application context. It also provides two character-level helpers: a width counter that weighs
 * non-ASCII characters as 2, and a blank remover. Depending on the method, null or empty inputs
 * map to an empty string, zero, or a placeholder resource.
 */
package com.nn.common.utils

import android.text.TextUtils
import com.nn.common.R
import com.nn.common.base.BaseApplication
import java.text.ParseException

object StringUtils {
    /**
     * 转换数量(原样式)
     */
    fun getNumber(number: Int?): String {
        if (number == null) return ""
        // Values below 10000, negatives included, print as they are. Larger ones are truncated by
        // integer division, so 123456 gives "12万" and 250000000 gives "2亿".
        return if (number < 10000) {
            number.toString()
        } else if (number >= 100000000) {
            "${number / 100000000}亿"
        } else if (number >= 10000) {
            "${number / 10000}万"
        } else {
            ""
        }
    }

    fun getOnline(online: Int?): String {
        return if (online == null) {
            // A null count is shown as 0 through the same resource.
            BaseApplication.appCtx.resources.getString(R.string.common_online, 0)
        } else {
            BaseApplication.appCtx.resources.getString(R.string.common_online, online)

        }
    }

    fun getCommunityNum(communityNN: Int?): String {
        // Zero and negative counts use the separate resource that takes no number.
        return if (communityNN == null || communityNN <= 0) {
            BaseApplication.appCtx.resources.getString(R.string.common_community_no_nn_num)
        } else {
            BaseApplication.appCtx.resources.getString(R.string.common_community_nn_num, communityNN)
        }
    }

    fun getFormatMembers(members: Int?): String {
        return when {
            members == null || members < 0 -> {
                "0"
            }
            // Above 9999, one decimal is kept: 12345 / 10000.0 = 1.2345, shown as "1.2万". format
            // uses the default locale, so the decimal separator can differ by device.
            members in 0..9999 -> {
                "$members"
            }
            else -> {
                "%.1f万".format(members / 10000.0f)
            }
        }
    }

    fun getNickName(nickName: String?): String {
        // Both null and "" fall back to the login text resource.
        return if (nickName.isNullOrEmpty()) {
            BaseApplication.appCtx.resources.getString(R.string.common_login_text)
        } else {
            nickName
        }
    }

    fun getGameName(gameName: String?): String {
        return if (gameName.isNullOrEmpty()) {
            BaseApplication.appCtx.resources.getString(R.string.common_prepare_accelerate)
        } else {
            gameName
        }
    }

    fun intToString(num: Int): String {
        return num.toString()
    }

    fun memberNum(num: Int, total: Int): String {
        return "($num/$total)"
    }

    @Throws(ParseException::class)
    fun channelCreateTime(createTime: String?): String {
        // A null or empty time returns "" without calling DateUtils. Any ParseException from
        // format1 is not caught here and goes to the caller.
        return if (TextUtils.isEmpty(createTime)) {
            ""
        } else {
            BaseApplication.appCtx.getString(
                R.string.common_group_create_time,
                DateUtils.format1(createTime!!)
            )
        }
    }

    fun memberNumber(num: Int?): String {
        return if (num == null) {
            ""
        } else {
            BaseApplication.appCtx.getString(R.string.common_many_people,num)
        }
    }

    fun manNumber(num:Int?):String{
        return if (num == null) {
            ""
        } else {
            // Uses the same resource as memberNumber.
            BaseApplication.appCtx.getString(R.string.common_many_people,num)
        }
    }

    fun femaleNumber(num:Int?):String{
        return if (num == null) {
            ""
        } else {
            BaseApplication.appCtx.getString(R.string.common_female_people,num)
        }
    }

    fun channelName(nickName:String?):String{
        return if (TextUtils.isEmpty(nickName)){
            BaseApplication.appCtx.getString(R.string.common_no_setting)
        }else{
            nickName!!
        }
    }
    @JvmStatic
    fun counterChars(str: String): Int {
        if (TextUtils.isEmpty(str)) return 0
        var c = 0
        var i = 0
        val len: Int = str.length
        while (i < len) {
            // Characters coded 1 to 126 count as 1 and all others as 2, and each UTF-16 unit is
            // counted separately. So "ab中" gives 4, and an emoji stored as a surrogate pair also
            // gives 4.
            c += if (str[i].code in 1..126) {
                1
            } else {
                2
            }
            i++
        }
        return c
    }

    /**
     * 清空字符串中包含的空格.换行.制表符/r
     *
     * @param content 原字符串
     * @return 格式化后的字符串
     */
    @JvmStatic
    fun removeBlanks(content: String?): String? {
        if (content == null) {
            return null
        }
        val buff = StringBuilder()
        buff.append(content)
        // Walks from the end so that deleting a character never shifts the indices still to be
        // visited. For example, " a\tb\n" becomes "ab". Only these four characters are removed,
        // not other Unicode whitespace.
        for (i in buff.length - 1 downTo 0) {
            if (' ' == buff[i] || '\n' == buff[i] || '\t' == buff[i] || '\r' == buff[i]) {
                buff.deleteCharAt(i)
            }
        }
        return buff.toString()
    }
}
