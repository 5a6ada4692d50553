package com.nn.common.utils

import com.nn.common.db.table.CommunityBean

import java.util.Comparator

/**
 * 对各字母排序
 */
class CommunityComparator : Comparator<CommunityBean?> {
    override fun compare(o1: CommunityBean?, o2: CommunityBean?): Int {
        val letter1 = o1?.letter
        val letter2 = o2?.letter

        // A null bean or letter sorts last; two nulls compare equal.
        if (letter1 == null || letter2 == null)
            return if (letter1 == letter2) 0 else if (letter1 == null) 1 else -1

        /**
         * 所有的字母优先级大于 "#"
         */
        return when {
            // "#" sorts after every other letter. Two "#" values compare equal through compareTo.
            letter1 == "#" && letter2 != "#" -> 1   // # 排在字母后面
            letter1 != "#" && letter2 == "#" -> -1
            else -> letter1.compareTo(letter2)
        }
    }
}
