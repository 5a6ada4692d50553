/*
 * Records a range picked on the calendar into two shared string holders, and shows a toast when a
 * tap falls outside the allowed dates.
 */
package com.nn.common.utils

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import kotlin.jvm.internal.Ref

class CalendarRangeSelectListener(
    private val startTime: Ref.ObjectRef<String?>,
    private val endTime: Ref.ObjectRef<String?>
) : CalendarView.OnCalendarRangeSelectListener {
    /**
     * Both out-of-range callbacks show the same toast and leave the stored times unchanged.
     */
    override fun onCalendarSelectOutOfRange(calendar: Calendar) {
        ToastUtil.show("超出可选日期范围")
    }

    override fun onSelectOutOfRange(calendar: Calendar, isOutOfMinRange: Boolean) {
        ToastUtil.show("超出可选日期范围")
    }

    override fun onCalendarRangeSelect(calendar: Calendar, isEnd: Boolean) {
        // The first tap of a range starts a new selection, so it also clears the old end time;
        // otherwise a stale end would pair with the new start.
        if (!isEnd) {
            startTime.element = TimeUtils.getTimeString(calendar.year, calendar.month, calendar.day)
            endTime.element = null
        } else {
            endTime.element = TimeUtils.getTimeString(calendar.year, calendar.month, calendar.day)
        }
    }
}
