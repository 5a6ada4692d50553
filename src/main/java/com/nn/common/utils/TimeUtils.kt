/*
 * Turns date strings and epoch milliseconds into display text and into numbers, mostly through
 * SimpleDateFormat instances created inside each call with the default time zone, so no formatter
 * is shared between calls. The two countdown overloads parse an end time and measure the whole
 * seconds left against either the system clock or a supplied date. They then render one of three
 * texts: an ended text, an hours:minutes:seconds text, or a days-plus-clock text. Any exception
 * gives a no-limit text instead. The other helpers convert between yyyy-MM-dd, yyyyMMdd and custom
 * patterns, or split a day string into year, month and day numbers.
 */
package com.nn.common.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeUtils {
    companion object {
        /**
         * 计算剩余时间
         */
        @JvmStatic
        @Synchronized
        fun calculateCountdown(endTimeStr: String?): String {
            // Every failure inside this block, including a null or unparseable endTimeStr, ends in
            // the catch and returns the no-limit text rather than throwing.
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val endTime = sdf.parse(endTimeStr).time
                // Formatting now and then parsing it back drops the milliseconds, so both times
                // are whole seconds in the same zone and the division by 1000 below is exact.
                val nowTime = sdf.parse(sdf.format(Date())).time
                //剩余秒数
                val sumSec = (endTime - nowTime) / 1000
                // Zero or negative seconds means ended; below 86400, one day, the result is
                // hours:minutes:seconds; otherwise a day count comes first. For example, 3725
                // seconds gives 01:02:05 and 90061 seconds gives 01天 01:01:01, each after the 倒计时
                // prefix.
                return if (sumSec <= 0) {//时间结束
                    "已结束"
                } else if (sumSec < 86400) {//如果不到一天，就显示00:00:00格式
                    //剩余小时时间
                    val buffer = StringBuffer("倒计时： ")
                    val hours = sumSec / (60 * 60)
                    // Each field is zero-padded only when below 10, and larger values print in
                    // full; in this branch hours stay within 0 to 23.
                    if (hours < 10) {
                        buffer.append("0$hours")
                    } else {
                        buffer.append(hours.toString())
                    }
                    buffer.append(":")
                    //去除剩余的小时，剩余分钟
                    val minutes = sumSec % (60 * 60) / 60
                    if (minutes < 10) {
                        buffer.append("0$minutes")
                    } else {
                        buffer.append(minutes.toString())
                    }
                    buffer.append(":")
                    //去除剩余的小时，去除剩余的分钟，剩余秒数
                    val sec = sumSec % (60 * 60) % 60
                    if (sec < 10) {
                        buffer.append("0$sec")
                    } else {
                        buffer.append(sec.toString())
                    }
                    buffer.toString()
                } else {//如果超过了一天，就显示01天00:00:00格式
                    //剩余天数
                    val buffer = StringBuffer("倒计时： ")
                    // Days are padded the same way but have no upper limit, so 100 or more days
                    // prints three or more digits.
                    val days = sumSec / (60 * 60 * 24)
                    if (days < 10) {
                        buffer.append("0$days")
                    } else {
                        buffer.append(days.toString())
                    }
                    buffer.append("天 ")
                    //取除剩余天数，剩余小时数
                    val hours = sumSec % (60 * 60 * 24) / (60 * 60)
                    if (hours < 10) {
                        buffer.append("0$hours")
                    } else {
                        buffer.append(hours.toString())
                    }
                    buffer.append(":")
                    //取除剩余天数，取除剩余小时，剩余分钟
                    val minutes = sumSec % (60 * 60 * 24) % (60 * 60) / 60
                    if (minutes < 10) {
                        buffer.append("0$minutes")
                    } else {
                        buffer.append(minutes.toString())
                    }
                    buffer.append(":")
                    //取除剩余天数，取除剩余小时，取除剩余分钟，秒数
                    val sec = sumSec % (60 * 60 * 24) % (60 * 60) % 60
                    if (sec < 10) {
                        buffer.append("0$sec")
                    } else {
                        buffer.append(sec.toString())
                    }
                    buffer.toString()
                }
            } catch (e: Exception) {
                // Because the catch turns every exception into this one text, callers cannot tell
                // a missing end time from a malformed one.
                return "不限时"
            }
        }

        /**
         * 计算剩余时间
         */
        @JvmStatic
        @Synchronized
        fun calculateCountdown(endTimeStr: String?,nowDate:Date): String {
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val endTime = sdf.parse(endTimeStr).time
                // The caller's nowDate takes the place of the system clock and is cut to whole
                // seconds the same way; everything else matches the overload above.
                val nowTime = sdf.parse(sdf.format(nowDate)).time
                //剩余秒数
                val sumSec = (endTime - nowTime) / 1000
                return if (sumSec <= 0) {//时间结束
                    "已结束"
                } else if (sumSec < 86400) {//如果不到一天，就显示00:00:00格式
                    //剩余小时时间
                    val buffer = StringBuffer("倒计时： ")
                    val hours = sumSec / (60 * 60)
                    if (hours < 10) {
                        buffer.append("0$hours")
                    } else {
                        buffer.append(hours.toString())
                    }
                    buffer.append(":")
                    //去除剩余的小时，剩余分钟
                    val minutes = sumSec % (60 * 60) / 60
                    if (minutes < 10) {
                        buffer.append("0$minutes")
                    } else {
                        buffer.append(minutes.toString())
                    }
                    buffer.append(":")
                    //去除剩余的小时，去除剩余的分钟，剩余秒数
                    val sec = sumSec % (60 * 60) % 60
                    if (sec < 10) {
                        buffer.append("0$sec")
                    } else {
                        buffer.append(sec.toString())
                    }
                    buffer.toString()
                } else {//如果超过了一天，就显示01天00:00:00格式
                    //剩余天数
                    val buffer = StringBuffer("倒计时： ")
                    val days = sumSec / (60 * 60 * 24)
                    if (days < 10) {
                        buffer.append("0$days")
                    } else {
                        buffer.append(days.toString())
                    }
                    buffer.append("天 ")
                    //取除剩余天数，剩余小时数
                    val hours = sumSec % (60 * 60 * 24) / (60 * 60)
                    if (hours < 10) {
                        buffer.append("0$hours")
                    } else {
                        buffer.append(hours.toString())
                    }
                    buffer.append(":")
                    //取除剩余天数，取除剩余小时，剩余分钟
                    val minutes = sumSec % (60 * 60 * 24) % (60 * 60) / 60
                    if (minutes < 10) {
                        buffer.append("0$minutes")
                    } else {
                        buffer.append(minutes.toString())
                    }
                    buffer.append(":")
                    //取除剩余天数，取除剩余小时，取除剩余分钟，秒数
                    val sec = sumSec % (60 * 60 * 24) % (60 * 60) % 60
                    if (sec < 10) {
                        buffer.append("0$sec")
                    } else {
                        buffer.append(sec.toString())
                    }
                    buffer.toString()
                }
            } catch (e: Exception) {
                return "不限时"
            }
        }

        //yyyy-MM-dd HH:mm:ss
        @JvmStatic
        fun getFormatTimeYearMonDayHourMinSecSplit(timestamp: Long): String {
            return getTimeString(timestamp, "yyyy-MM-dd HH:mm:ss")
        }

        @JvmStatic
        fun getTimeString(timestamp: Long, pattern: String): String {
            return try {
                // Both arguments are printed to standard output on every call.
                println("timestamp = $timestamp")
                println("pattern = $pattern")
                // Uses the default locale; an invalid pattern makes this constructor throw, and
                // the catch turns that into an empty string.
                val sdf = SimpleDateFormat(pattern, Locale.getDefault())
                sdf.format(Date(timestamp))
            } catch (e: Exception) {
                ""
            }
        }

        @JvmStatic
        fun getTimeString(year: Int, month: Int, day: Int): String {
            // Month and day get a leading zero below 10 and the year is written as given, so month
            // 3 and day 7 become 03 and 07; no range check is made.
            val sb = StringBuilder()
            sb.append(year.toString())
            sb.append("-")
            if (month < 10) sb.append("0")
            sb.append(month.toString())
            sb.append("-")
            if (day < 10) sb.append("0")
            sb.append(day.toString())
            return sb.toString()
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun getYear(date: String): Int {
            // Parses the text as yyyy-MM-dd and reformats only the year. A ParseException for
            // unparseable text reaches the caller, and any text after the day part is ignored by
            // parse.
            val sdfYear = SimpleDateFormat("yyyy").format(SimpleDateFormat("yyyy-MM-dd").parse(date))
            return sdfYear.toInt()
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun getMonth(date: String): Int {
            // The default parser is lenient, so out-of-range fields roll over: a month of 13 comes
            // back as 1, with the year advanced.
            val sdfMonth = SimpleDateFormat("MM").format(SimpleDateFormat("yyyy-MM-dd").parse(date))
            return sdfMonth.toInt()
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun getDay(date: String): Int {
            // Follows the same parse-then-reformat path and returns the day of the month.
            val sdfDay = SimpleDateFormat("dd").format(SimpleDateFormat("yyyy-MM-dd").parse(date))
            return sdfDay.toInt()
        }

        @JvmStatic
        fun getTransTime(date: String): String {
            // Converts yyyy-MM-dd text to the compact yyyyMMdd form; a ParseException from parse
            // still propagates to the caller.
            return SimpleDateFormat("yyyyMMdd").format(SimpleDateFormat("yyyy-MM-dd").parse(date))
        }

        fun getCurrentDate(): String {
            // Gives today in the default time zone, in the same compact yyyyMMdd form that
            // getTransTime produces.
            return SimpleDateFormat("yyyyMMdd").format(Date())
        }

        /**
         * Returns a fixed constant in yyyyMMdd form instead of the current day.
         */
        fun getMockDate(): String = "20180101"
    }
}
