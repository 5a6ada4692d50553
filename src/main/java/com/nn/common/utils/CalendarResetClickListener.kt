/*
 * Restores every filter control and its shared holder to its default state: calendar enabled,
 * switch on, order status "all" (code 0), no selected range, and the view scrolled to today.
 */
package com.nn.common.utils

import android.view.View
import android.widget.RadioGroup
import com.haibin.calendarview.CalendarView
import com.nn.common.R
import com.nn.common.widget.CircleSwitchButton
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

class CalendarResetClickListener(
    private val isCalendarEnable: Ref.BooleanRef,
    private val circleSwitchButton: CircleSwitchButton,
    private val rg_order_status_filter: RadioGroup,
    private val orderFilterType: Ref.IntRef,
    private val calendarView: CalendarView,
    private val startTime: Ref.ObjectRef<String?>,
    private val endTime: Ref.ObjectRef<String?>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        isCalendarEnable.element = true
        circleSwitchButton.isChecked = true
        // orderFilterType is also set to 0 directly, so it holds 0 whatever listener the group
        // has.
        rg_order_status_filter.check(R.id.rb_all)
        orderFilterType.element = 0
        // The selection range is cleared before scrolling, and both time holders are nulled, so no
        // old start or end survives the reset.
        calendarView.clearSelectRange()
        calendarView.scrollToCurrent()
        startTime.element = null
        endTime.element = null
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
