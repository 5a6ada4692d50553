package com.nn.home.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import com.youth.banner.indicator.BaseIndicator

/**
 * 椭圆指示器：当前页画成加宽的椭圆，其余页画成圆点
 */
class EllipseIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {

    private val rectF = RectF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = config.indicatorSize
        if (count <= 1) return
        val width = config.indicatorSpace * (count - 1) + config.normalWidth * (count - 1) + config.selectedWidth
        setMeasuredDimension(width, config.normalWidth.coerceAtLeast(config.height))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        if (count <= 1) return
        val height = config.normalWidth.toFloat()
        var left = 0f
        for (i in 0 until count) {
            val selected = config.currentPosition == i
            mPaint.color = if (selected) config.selectedColor else config.normalColor
            val width = if (selected) config.selectedWidth else config.normalWidth
            rectF.set(left, 0f, left + width, height)
            canvas.drawOval(rectF, mPaint)
            left += width + config.indicatorSpace
        }
    }
}
