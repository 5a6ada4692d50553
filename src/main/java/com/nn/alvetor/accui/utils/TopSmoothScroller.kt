/*
 * Smooth scroller that leaves the target item aligned with the list's start edge on both axes,
 * whichever way it scrolls.
 */
package com.nn.alvetor.accui.utils

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
