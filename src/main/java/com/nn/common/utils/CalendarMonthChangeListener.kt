/*
 * Writes the year and month into a header text view each time the calendar changes month.
 */
package com.nn.common.utils

import androidx.appcompat.widget.AppCompatTextView
import com.haibin.calendarview.CalendarView

class CalendarMonthChangeListener(private val tv_cur_year_month: AppCompatTextView) : CalendarView.OnMonthChangeListener{
    override fun onMonthChange(year: Int, month: Int) {
        // Single digits get a leading zero: month 7 becomes "07", while month 11 stays "11".
        val monthStr = if (month < 10) "0$month" else month.toString()
        tv_cur_year_month.text = "$year $monthStr"
    }
}
