package com.nn.accelerator.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.nn.accelerator.R

/**
 * 选中时在子 View 之下绘制圆角背景（社区首页左侧“更多”按钮）
 */
class DrawBackgroundFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.black2)
    }
    private val rect = RectF()

    init {
        setWillNotDraw(false)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (isSelected) {
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
            val radius = height / 4f
            canvas.drawRoundRect(rect, radius, radius, paint)
        }
        super.onDraw(canvas)
    }
}
