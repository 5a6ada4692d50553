package com.nn.im.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * IM 消息时间显示
 */
object TimeUtil {

    /**
     * 今天显示 时:分，昨天显示 昨天，今年显示 月-日，更早显示 年-月-日；withTime 为 true 时日期后带 时:分
     */
    @JvmStatic
    fun getIMFormatTime(time: Long, withTime: Boolean): String {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = time }
        val hm = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(time))
        val yesterday = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
        val day = when {
            sameDay(now, then) -> return hm
            sameDay(yesterday, then) -> "昨天"
            now.get(Calendar.YEAR) == then.get(Calendar.YEAR) -> SimpleDateFormat("MM-dd", Locale.CHINA).format(Date(time))
            else -> SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(time))
        }
        return if (withTime) "$day $hm" else day
    }

    private fun sameDay(a: Calendar, b: Calendar) =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}
