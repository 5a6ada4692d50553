package com.nn.common.utils

import android.view.View
import com.haibin.calendarview.CalendarView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Click handler that moves the calendar one page forward, without animation (false), then reports
 * the click to analytics.
 */
class CalendarScrollNextListener(private val calendarView: CalendarView) : View.OnClickListener {
    override fun onClick(v: View?) {
        calendarView.scrollToNext(false)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
