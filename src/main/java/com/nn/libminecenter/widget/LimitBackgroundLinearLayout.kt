/*
 * Draws its background only over a band from the top down to a fixed pixel height, instead of over
 * the whole layout.
 */
package com.nn.libminecenter.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout

import com.nn.libminecenter.R

class LimitBackgroundLinearLayout : LinearLayout {
    private var bottomBounds:Int
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        -1
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes){
        // The band height in pixels is read once here and does not follow later size changes.
        bottomBounds = context.resources.getDimensionPixelOffset(R.dimen.dp_150)
    }

    override fun onDraw(canvas: Canvas) {
        // the background only covers the top part of the layout
        background?.setBounds(0, 0, measuredWidth, bottomBounds)
        // The width follows measuredWidth, but the height stays at bottomBounds whether the layout
        // is taller or shorter.
        background?.draw(canvas)
    }
}
