/*
 * Turns numbers, names and dates into display text, mostly by filling string resources read from
 * App.appCtx, so that context must be ready before those methods run. Depending on the method, a
 * null or empty input becomes an empty string, "0", a zero count or a placeholder resource. The
 * last two helpers measure and strip raw text, and they are marked JvmStatic for Java callers.
 */
package com.nn.accelerator.utils

import android.text.TextUtils
import com.nn.accelerator.R
import com.nn.accelerator.application.App
import com.nn.common.bean.CommunityState
import com.nn.common.utils.DateUtils

object StringUtils {

    /**
     * Integer division truncates. For example, 9999 gives 9999, 123456 gives 12万, and 250000000
     * gives 2亿. Negative values take the first branch and come back unchanged.
     */
    fun getNumber(number: Int?): String? {
        if (number == null) {
            return ""
        } else if (number < 10000) {
            return "$number"
        } else if (number >= 100000000) {
            return "${number / 100000000}亿"
        } else if (number >= 10000) {
            return "${number / 10000}万"
        }
        return ""
    }

    fun getOnline(online: Int?): String {
        if (online == null) {
            // A null count is shown as 0 using the same resource.
            return App.appCtx.resources.getString(R.string.online, 0)
        }
        return App.appCtx.resources.getString(R.string.online, online)
    }

    fun getCommunityNum(communityNN: Int?): String {
        return if (communityNN != null && communityNN > 0) {
            App.appCtx.resources.getString(R.string.community_nn_num, communityNN)
        } else {
            App.appCtx.resources.getString(R.string.community_no_nn_num)
        }
    }

    fun getFormatMembers(members: Int?): String {
        // Values from 0 to 9999 print as they are. Larger values are divided by 10000 and printed
        // with two decimals, so 12345 gives 1.23 万. Null or negative input gives "0", and the
        // format uses the default locale.
        return if (members != null && members >= 0) {
            if (members in 0..9999)
                "$members" else String.format("%.2f 万", members / 10000f)
        } else {
            "0"
        }
    }

    fun getCommunityJoinBtnState(state: CommunityState?): String {
        // Only state 1 counts as joined; null or any other value shows the join label.
        return if (state != null && state.state == 1) {
            App.appCtx.resources.getString(R.string.joined)
        } else {
            App.appCtx.resources.getString(R.string.join)
        }
    }

    fun getNickName(nickName: String?) = if (nickName.isNullOrEmpty()) App.appCtx.resources.getString(
        R.string.login_text
    ) else nickName

    fun getGameName(gameName: String?) = if (gameName.isNullOrEmpty()) App.appCtx.resources.getString(
        R.string.prepare_accelerate
    ) else gameName

    fun intToString(num: Int) = "$num"

    fun memberNum(num: Int, total: Int) = "($num/$total)"


    fun channelCreateTime(createTime: String): String {
        return if (TextUtils.isEmpty(createTime)) {
            ""
        } else {
            // An empty createTime skips both DateUtils.format1 and the group_create_time resource.
            App.appCtx.getString(R.string.group_create_time, DateUtils.format1(createTime))
        }
    }

    fun memberNumber(num: Int?): String {
        return if (num == null) {
            ""
        } else {
            App.appCtx.getString(R.string.many_people, num)
        }
    }

    fun manNumber(num: Int?): String {
        return if (num == null) {
            ""
        } else {
            App.appCtx.getString(R.string.man_people, num)
        }
    }

    fun femaleNumber(num: Int?): String {
        return if (num == null) {
            ""
        } else {
            App.appCtx.getString(R.string.female_people, num)
        }
    }

    fun channelName(nickName: String?): String {
        return if (TextUtils.isEmpty(nickName)) {
            App.appCtx.getString(R.string.no_setting)
        } else {
            // TextUtils.isEmpty already returned true for null, so this non-null assertion cannot
            // throw.
            nickName!!
        }
    }

    /**
     * 计算字符串长度，中文算两个字符
     */
    @JvmStatic
    fun counterChars(str: String): Int {
        if (TextUtils.isEmpty(str)) {
            return 0
        }
        var returnValue = 0
        // Counts UTF-16 units. Codes 1 to 126 count as 1, and everything else counts as 2,
        // including code 0, DEL and each half of a surrogate pair. For example, "a中" gives 3 and a
        // character outside the BMP gives 4.
        for (item in str) {
            if (item.code in 0x01..0x7e) {
                // 英文及数字等
                returnValue += 1
            } else {
                // 中文
                returnValue += 2
            }
        }
        return returnValue
    }

    /**
     * 去除回车换行和空白字符
     *
     * @param content this 去除回车换行和空白字符的字符串
     * @return String 去除回车换行和空白字符的字符串
     */
    @JvmStatic
    fun removeBlanks(content: String?): String? {
        if (content == null) return null
        val builder = StringBuilder()
        builder.append(content)
        // Walks backwards so that deleting a character does not shift the indices still to be
        // visited. Only space, newline, tab and carriage return are removed, and other whitespace
        // such as a non-breaking space stays.
        for (i in builder.length - 1 downTo 0) {
            if (' ' == builder[i] || '\n' == builder[i]
                || '\t' == builder[i] || '\r' == builder[i]
            ) {
                builder.deleteCharAt(i)
            }
        }
        return builder.toString()
    }
}
