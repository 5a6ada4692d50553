/*
 * Draws a horizontal red-versus-blue proportion bar with curved outer ends and a slanted gap at
 * the split. setRatio clamps the value and requests a redraw, and onDraw rebuilds both filled
 * paths from the current size each time: exact 0 fills the bar blue, exact 1 fills it red, and
 * anything else draws a red piece from the left meeting a blue piece from the right.
 */
package com.nn.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.nn.common.R

/**
 * 红蓝对战比例
 */
class RatioView : View {

    /**
     * These initializers can read the View's context because property initializers run after the
     * super constructor call.
     */
    private val redColor: Int = ContextCompat.getColor(context!!, R.color.red1)
    private val blueColor: Int = ContextCompat.getColor(context!!, R.color.blue1)
    /**
     * offsetX is the inset of the curved ends, bevel the horizontal lean of the split from top to
     * bottom, and space the width of the gap between the two pieces.
     */
    private val offsetX = context!!.resources.getDimension(R.dimen.dp_3)
    private val bevel = context!!.resources.getDimension(R.dimen.dp_5)
    private val space = context!!.resources.getDimension(R.dimen.dp_2)
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isDither = true
        strokeWidth = 1f
        style = Paint.Style.FILL
    }
    private val path1 = Path()
    private val path2 = Path()
    private var ratio = 0.50f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // ratio is compared exactly; setRatio lets only exact 0 and 1 through unclamped, so every
        // other value lands in else.
        when (ratio) {
            .0f -> {
                paint.color = blueColor
                path2.reset()
                path2.moveTo(measuredWidth - offsetX, 0f)
                path2.quadTo(
                    measuredWidth.toFloat(),
                    (measuredHeight / 2).toFloat(),
                    measuredWidth - offsetX,
                    measuredHeight.toFloat()
                )
                path2.lineTo(0f + offsetX, measuredHeight.toFloat())
                // With the control point on the edge and both endpoints inset by offsetX, the
                // curve reaches offsetX / 2 from the edge at mid-height.
                path2.quadTo(0f, (measuredHeight / 2).toFloat(), 0f + offsetX, 0f)
                path2.close()
                canvas?.drawPath(path2, paint)
            }
            1.0f -> {
                paint.color = redColor
                path1.reset()
                path1.moveTo(offsetX, measuredHeight.toFloat())
                path1.quadTo(0f, (measuredHeight / 2).toFloat(), offsetX, 0f)
                path1.lineTo(measuredWidth - offsetX, 0f)
                path1.quadTo(
                    measuredWidth.toFloat(),
                    (measuredHeight / 2).toFloat(),
                    measuredWidth - offsetX,
                    measuredHeight.toFloat()
                )
                path1.close()
                canvas?.drawPath(path1, paint)
            }
            else -> {
                paint.color = redColor
                path1.reset()
                path1.moveTo(offsetX, measuredHeight.toFloat())
                path1.quadTo(0f, (measuredHeight / 2).toFloat(), offsetX, 0f)
                // The split's top sits 5% of the width right of the ratio point: ratio 0.5 and
                // width 200 give bx 110, the red bottom corner at 110 - bevel, and the blue edge
                // space further right, parallel to it.
                val bx = (ratio + .05f) * measuredWidth
                path1.lineTo(bx, 0f)
                path1.lineTo(bx - bevel, measuredHeight.toFloat())
                path1.close()
                canvas?.drawPath(path1, paint)
                paint.color = blueColor
                path2.reset()
                path2.moveTo(measuredWidth - offsetX, 0f)
                path2.quadTo(
                    measuredWidth.toFloat(),
                    (measuredHeight / 2).toFloat(),
                    measuredWidth - offsetX,
                    measuredHeight.toFloat()
                )
                path2.lineTo(bx - bevel + space, measuredHeight.toFloat())
                path2.lineTo(bx + space, 0f)
                path2.close()
                canvas?.drawPath(path2, paint)
            }
        }
    }

    /**
     * 取值 [0.0, 1.0]
     */
    fun setRatio(ratio: Float) {
        // Values below 0.15 (negatives included) become 0.15 and values above 0.85 (above 1
        // included) become 0.85, so both pieces stay visible, e.g. 0.05 becomes 0.15 and 1.2
        // becomes 0.85.
        var r: Float = ratio
        if (r == 0f) {
        } else if (r == 1f) {
        } else if (r < .15f) {
            r = .15f
        } else if (r > .85f) {
            r = .85f
        }
        this.ratio = r
        invalidate()
    }
}
