package com.nn.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 圆形滑块开关：点击切换选中状态并回调
 */
class CircleSwitchButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var listener: ((CircleSwitchButton, Boolean) -> Unit)? = null

    var isChecked: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            invalidate()
            listener?.invoke(this, value)
        }

    init {
        isClickable = true
        setOnClickListener { isChecked = !isChecked }
    }

    fun setOnCheckedChangeListener(listener: ((CircleSwitchButton, Boolean) -> Unit)?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        val radius = h / 2
        //轨道
        paint.color = if (isChecked) Color.parseColor("#20C5CE") else Color.parseColor("#E9E9EB")
        rect.set(0f, 0f, w, h)
        canvas.drawRoundRect(rect, radius, radius, paint)
        //圆形滑块
        paint.color = Color.WHITE
        val cx = if (isChecked) w - radius else radius
        canvas.drawCircle(cx, radius, radius - 2, paint)
    }
}
