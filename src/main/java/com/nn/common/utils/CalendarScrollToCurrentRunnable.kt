package com.nn.common.utils

import com.haibin.calendarview.CalendarView

/**
 * Runnable that scrolls the calendar to today's date.
 */
class CalendarScrollToCurrentRunnable(private val calendarView: CalendarView) : Runnable {
    override fun run() {
        calendarView.scrollToCurrent()
    }
}
