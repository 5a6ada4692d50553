/*
 * Click listener base class that runs the subclass's onNoDoubleClick only when
 * DoubleClickUtil.isFastDoubleClick() returns false, but reports every click to
 * SensorsDataAutoTrackHelper.
 */
package com.nn.common.utils

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 *  @description          防止一些重复点击，导致的开启重复页面问题(可重写)
 */
abstract class NoDoubleClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        v.apply {
            // Clicks counted as fast repeats skip the handler but are still tracked. On a normal
            // click, tracking runs after the handler returns.
            if (DoubleClickUtil.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(this)
            } else {
                onNoDoubleClick(this)
                SensorsDataAutoTrackHelper.trackViewOnClick(this)
            }
        }
    }

    abstract fun onNoDoubleClick(v: View)
}
