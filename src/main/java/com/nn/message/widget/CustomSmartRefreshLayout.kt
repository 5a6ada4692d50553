/*
 * Refresh layout whose onDraw paints its background over the full width but only the top dp_100
 * pixels, without calling the superclass's onDraw.
 */
package com.nn.message.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.nn.message.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CustomSmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {
    private var bottomBounds = 0

    init {
        // getDimensionPixelOffset truncates the dimension to whole pixels.
        bottomBounds = context.resources.getDimensionPixelOffset(R.dimen.dp_100)
    }


    override fun onDraw(canvas: Canvas) {
        background?.setBounds(
            0,
            0,
            measuredWidth,
            bottomBounds
        )
        background?.draw(canvas)
    }
}
