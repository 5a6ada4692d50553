/*
 * Builds styled text from the passed Context's resources. One helper turns a second count into a
 * padded hours-minutes-seconds string and sets its three number parts to the sp_13 size; the other
 * colors the tail of a state string. Every call returns a new span object.
 */
package com.nn.libminecenter.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import androidx.core.content.ContextCompat
import com.nn.libminecenter.R

object SpannableStringUtils {
    /**
     * 将秒数格式化为时长
     *
     *xx 时 xx 分 xx 秒，数字部分使用 sp_13 字号
     */
    fun getSpannable(context: Context, stamp: Int?): SpannableStringBuilder {
        var hour = 0
        var minute = 0
        var sec = 0
        // Null, zero or negative input gives all zeros. For example, 3725 gives hour 1, minute
        // 125/60 = 2 and second 5, shown as "01 时 02 分 05 秒".
        if (stamp != null && stamp > 0) {
            hour = stamp / 3600
            minute = stamp % 3600 / 60
            sec = stamp % 3600 % 60
        }

        val sb = StringBuilder()
        // Hours are not capped, so 360000 seconds shows 100.
        sb.append((if(hour < 10)"0"+hour else hour.toString())+" 时 "+(if(minute < 10)"0"+minute else minute.toString())+" 分 "+(if(sec < 10)"0"+sec else sec.toString())+" 秒")

        val ssb = SpannableStringBuilder(sb)

        val hourIndex = sb.indexOf("时")
        val minuteIndex = sb.indexOf("分")
        val secIndex = sb.indexOf("秒")
        val fontSize = context.resources.getDimensionPixelSize(R.dimen.sp_13)

        // Each span runs from just after the previous unit character up to the next one, so it
        // covers the number together with its spaces.
        ssb.setSpan(
            TextAppearanceSpan(null,Typeface.NORMAL,fontSize,null,null),
            0,hourIndex,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ssb.setSpan(
            TextAppearanceSpan(null,Typeface.NORMAL,fontSize,null,null),
            hourIndex+1,minuteIndex,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ssb.setSpan(
            TextAppearanceSpan(null,Typeface.NORMAL,fontSize,null,null),
            minuteIndex+1,secIndex,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return  ssb
    }

    /**
     * 开始状态文字，从第 3 个字符起标红
     */
    fun getStateSpannable(context: Context): SpannableString {
        val color = ContextCompat.getColor(context,R.color.common_FD2A4D)
        val str = context.resources.getString(R.string.mine_state_start)
        val spanStr = SpannableString(str)
        // The string needs at least three characters, or setSpan throws on a start index past its
        // end.
        spanStr.setSpan(ForegroundColorSpan(color), 3, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanStr
    }
}
