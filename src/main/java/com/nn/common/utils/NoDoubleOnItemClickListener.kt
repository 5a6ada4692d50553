/*
 * Item-click version of NoDoubleClickListener. onNoDoubleItemClick runs only when
 * DoubleClickUtil.isFastDoubleClick() returns false, and trackListView reports the parent, view
 * and position in both cases.
 */
package com.nn.common.utils

import android.view.View
import android.widget.AdapterView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 *  @description          防止一些重复点击，导致的开启重复页面问题(可重写)
 */
abstract class NoDoubleOnItemClickListener : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // A fast repeat only records the item; a normal click runs the handler first and records
        // it afterwards.
        if (DoubleClickUtil.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position)
        } else {
            onNoDoubleItemClick(parent, view, position, id)
            SensorsDataAutoTrackHelper.trackListView(parent, view, position)
        }
    }

    /**
     * Gets the same arguments onItemClick received; parent can be null.
     */
    abstract fun onNoDoubleItemClick(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    )
}
