/*
 * LinearLayout that draws its background across its full measured width but only down to the
 * height given by the dp_150 dimension, in place of the superclass's onDraw.
 */
package com.nn.message.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout
import com.nn.message.R

class LimitBackgroundLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var bottomBounds = 0

    init {
        bottomBounds = context.resources.getDimensionPixelOffset(R.dimen.dp_150)
    }


    override fun onDraw(canvas: Canvas) {
        // Bounds are set again before every draw, so the limit still holds after size changes.
        background?.setBounds(
            0,
            0,
            measuredWidth,
            bottomBounds
        )
        background?.draw(canvas)
    }
}
