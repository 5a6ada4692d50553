/*
 * A SmartRefreshLayout whose background is painted only across a strip at the top. The strip's
 * height comes from a dimension resource read once when the view is built.
 */
package com.nn.home.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import com.nn.home.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CustomSmartRefreshLayout : SmartRefreshLayout {
    private var bottomBounds: Int = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Resolved to whole pixels once here, and onDraw reuses this height on every draw.
        bottomBounds = context.resources.getDimensionPixelOffset(R.dimen.dp_100)
    }

    // Draws the background only down to bottomBounds instead of the full height
    override fun onDraw(canvas: Canvas) {
        // Sizing the drawable to the full width but a fixed height leaves the area below it
        // unpainted.
        background?.setBounds(0, 0, measuredWidth, bottomBounds)
        background?.draw(canvas)
    }
}
