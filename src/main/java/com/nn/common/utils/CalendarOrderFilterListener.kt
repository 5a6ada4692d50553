/*
 * Maps the checked radio button of the order status group to a numeric filter code in a shared
 * IntRef, then reports the change to analytics.
 */
package com.nn.common.utils

import android.widget.RadioGroup
import com.nn.common.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

class CalendarOrderFilterListener(private val orderFilterType: Ref.IntRef) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Any other id, such as rb_all, maps to 0, the same value the reset handler writes.
        orderFilterType.element = when (checkedId) {
            R.id.rb_normal -> 1
            R.id.rb_completed -> 2
            R.id.rb_complain -> 3
            R.id.rb_canceled -> 4
            else -> 0
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
    }
}
