/*
 * Formats and parses times for display. Epoch-millisecond timestamps become date strings or
 * today/yesterday labels, and second counts become zero-padded durations. Strings in the
 * "yyyy-MM-dd HH:mm:ss" form are parsed back into millis or shorter forms. Every method builds its
 * own SimpleDateFormat on each call, so no formatter state is shared between calls or threads.
 * stampToDate gets its pattern from getPatternStr by DATE_TYPE. The day checks compare formatted
 * day strings instead of subtracting millis, so they follow the device's default time zone.
 */
package com.nn.common.utils

import android.annotation.SuppressLint
import android.text.TextUtils
import com.nn.common.R
import com.nn.common.base.BaseApplication
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

object DateUtils {

    /**
     * Formats the stamp to day precision and compares it with today's and then yesterday's day
     * string. A match returns the localized label; otherwise it returns the formatted date itself.
     */
    fun isToday(time: Long): String {
        val date = SimpleDateFormat("yyyy年MM月dd日")
        val formatTime = date.format(time)
        if (formatTime == date.format(GregorianCalendar().time)) {
            //Today

            return BaseApplication.appCtx.getString(R.string.common_today)
        }
        else {
            //Another day

            val cal = GregorianCalendar()
            // Subtracting one calendar day, not 24 hours of millis, lets the calendar roll the
            // month and year when today is the first of either.
            cal.add(Calendar.DATE, -1)
            if (formatTime == date.format(cal.time)) {

                return BaseApplication.appCtx.getString(R.string.common_yesterday)
            }
            return formatTime
        }
    }

    @SuppressLint("DefaultLocale")
    fun timeFormatString(ms: Long): String {
        // The argument is treated as seconds despite its name: 3725 gives hour 1, minute 2, second
        // 5, so the result is "01:02:05". Hours of 100 or more print unpadded.
        val hour = ms / 3600
        val minute = (ms - hour * 3600) / 60
        val second = (ms - hour * 3600 - minute * 60)
        return "${if (hour < 10) "0$hour" else hour}:${if (minute < 10) "0$minute" else minute}:${if (second < 10) "0$second" else second}"

    }

    @SuppressLint("DefaultLocale")
    fun timeFormatString2(ms: Long): String {

        // At one day or more only days and hours are shown: 90000 gives day 1, hour 1, so the
        // result is "01天01时". Under a day it falls back to HH:mm:ss.
        val day = ms / (24 * 3600)
        val hour = (ms - day * 3600 * 24) / 3600
        if (day > 0) {
            return "${if (day < 10) "0$day" else day}天${if (hour < 10) "0$hour" else hour}时"
        }
        return timeFormatString(ms)

    }


    fun timeFormatString3(ms: Long): String {
        val day = ms / (24 * 3600)
        val hour = (ms - day * 3600 * 24) / 3600
        if (day > 0) {
            return "${if (day < 10) "0$day" else day}天${if (hour < 10) "0$hour" else hour}时"
        } else {
            // Day is 0 here, so this recomputes the same hour count. Seconds are dropped: 3725
            // gives "01时02分".
            val hour = ms / 3600
            val minute = (ms - hour * 3600) / 60

            return "${if (hour < 10) "0$hour" else hour}时${if (minute < 10) "0$minute" else minute}分"
        }
    }

    /**
     * Selects the pattern that stampToDate formats with; see getPatternStr.
     */
    enum class DATE_TYPE {
        YMD_HMS,
        YMD_HM,
        YMD,
        HMS,
        HH,
        MM,
        YMD_HMS_CN,
        YMD_HM_CN,
        YMD_CN,
        YMD_HMS_DOT
    }

    fun stringToTime(s: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Parses in the default time zone; text not matching the pattern makes parse throw, and
        // none of the parsing methods here catch it.
        return sdf.parse(s).time
    }

    fun stringToYear(s: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = sdf.parse(s)
        val sdf2 = SimpleDateFormat("yyyy.MM.dd")
        return sdf2.format(date)
    }

    fun stringToHour(s: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = sdf.parse(s)
        val sdf2 = SimpleDateFormat("HH:mm")
        return sdf2.format(date)
    }

    /**
     * Today gives "HH:mm" and yesterday gives unpadded "M-d". Any other day returns the unpadded
     * "yyyy-M-d" string used for the comparison.
     */
    fun showMsgTime(time: Long): String {
        val date = SimpleDateFormat("yyyy-M-d")
        val formatTime = date.format(time)
        if (formatTime == date.format(GregorianCalendar().time)) {
            //Today
            val date2 = SimpleDateFormat("HH:mm")
            return date2.format(Date(time))
        } else {
            val cal = GregorianCalendar()
            cal.add(Calendar.DATE, -1)
            if (formatTime == date.format(cal.time)) {
                val date2 = SimpleDateFormat("M-d")
                return date2.format(Date(time))
            }
            return formatTime
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun format1(createTime: String): String {
        val hasReadTime: Date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createTime)
        val timeFormat = SimpleDateFormat("yyyy年MM月dd日")
        return timeFormat.format(hasReadTime)
    }

    /**
     * 时间戳转字符串
     * @param stamp
     * @param dateType
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    fun stampToDate(stamp: Long, dateType: DATE_TYPE): String{
        val date = Date(stamp)
        // The fixed locale keeps the output the same whatever the device locale is.
        val sdf = SimpleDateFormat(getPatternStr(dateType), Locale.CHINA)
        return sdf.format(date)
    }

    private fun getPatternStr(dateType: DATE_TYPE): String {
        return when(dateType){
            DATE_TYPE.YMD_HMS -> "yyyy-MM-dd HH:mm:ss"
            DATE_TYPE.YMD_HM -> "yyyy-MM-dd HH:mm"
            DATE_TYPE.YMD -> "yyyy-MM-dd"
            DATE_TYPE.HH -> "HH"
            DATE_TYPE.HMS -> "HH:mm:ss"
            DATE_TYPE.MM -> "mm"
            // The CN and DOT patterns pad the day but not the month.
            DATE_TYPE.YMD_HMS_CN -> "yyyy年M月dd日 HH:mm:ss"
            DATE_TYPE.YMD_HM_CN -> "yyyy年M月dd日 HH时mm分"
            DATE_TYPE.YMD_CN -> "yyyy年M月dd日"
            DATE_TYPE.YMD_HMS_DOT -> "yyyy.M.dd HH:mm:ss"
        }
    }

    /**
     * Inverse of timeFormatString: "01:02:05" gives 1*3600 + 2*60 + 5 = 3725. Empty input returns
     * 0. Fewer than three parts or a non-numeric part throws inside the try, which also returns 0.
     */
    fun stringToInt(str: String): Int {
        if (TextUtils.isEmpty(str)) {
            return 0
        }
        try {
            val split = str.split(":")
            return split[0].toInt() * 60 * 60 + split[1].toInt() * 60 + split[2].toInt()
        }catch (e: Exception){
            e.printStackTrace()
            return 0
        }
    }

}
