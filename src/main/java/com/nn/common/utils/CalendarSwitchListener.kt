/*
 * Switch callback that turns day selection on or off, keeping the shared isCalendarEnable flag in
 * step with the view's enabled state.
 */
package com.nn.common.utils

import com.haibin.calendarview.CalendarView
import com.nn.common.widget.CircleSwitchButton
import kotlin.jvm.internal.Ref

class CalendarSwitchListener(
    private val isCalendarEnable: Ref.BooleanRef,
    private val calendarView: CalendarView
) : (CircleSwitchButton, Boolean) -> Unit {

    override fun invoke(view: CircleSwitchButton, isChecked: Boolean) {
        // When switching on, the flag is set before the view is enabled.
        if (isChecked) {
            isCalendarEnable.element = true
            calendarView.isEnabled = true
            calendarView.isActivated = true
        } else {
            // When switching off, the selected range is cleared first, so no range stays visible
            // on a disabled calendar.
            calendarView.clearSelectRange()
            calendarView.isEnabled = false
            calendarView.isActivated = false
            isCalendarEnable.element = false
        }
    }

}
