/*
 * Blocks day selection through a shared flag: while isCalendarEnable holds false every day is
 * intercepted, and while it holds true none is.
 */
package com.nn.common.utils

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import kotlin.jvm.internal.Ref

class CalendarInterceptListener(private val isCalendarEnable: Ref.BooleanRef) : CalendarView.OnCalendarInterceptListener {
    override fun onCalendarIntercept(calendar: Calendar): Boolean {
        return !isCalendarEnable.element
    }

    /**
     * Taps on intercepted days are ignored.
     */
    override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {
    }

}
