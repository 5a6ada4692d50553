/*
 * Draws a horizontal pill split into a red share on the left and a blue share on the right, with a
 * slanted gap between them. setRatio stores the share and asks for a redraw. onDraw then rebuilds
 * one or both paths from the measured size on every pass. A ratio of exactly 0 paints a single
 * blue pill and exactly 1 a single red pill. Any other value is first held between 0.15 and 0.85.
 */
package com.nn.accelerator.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.nn.accelerator.R

class RatioView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * path1 is the red left shape and path2 the blue right shape. Both are reset and refilled on
     * each draw.
     */
    private val path1 = Path()
    private val path2 = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var ratio = 0.5f
    private val redColor: Int = ContextCompat.getColor(context, R.color.red1)
    private val blueColor: Int = ContextCompat.getColor(context, R.color.blue1)
    /**
     * How far each rounded end bulges: a quadratic curve runs from x = offsetX at one edge, with
     * its control point on the outer edge at mid-height.
     */
    private val offsetX = resources.getDimension(R.dimen.dp_3)
    /**
     * bevel is the horizontal lean of the dividing edge, and space is the gap between the two
     * shapes.
     */
    private val bevel = resources.getDimension(R.dimen.dp_5)
    private val space = resources.getDimension(R.dimen.dp_2)

    init {
        paint.isDither = true
        paint.strokeWidth = 1f
        paint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Exact float comparison works here because setRatio stores 0 and 1 unchanged.
        when (ratio) {
            0f -> {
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
                path2.quadTo(0f, (measuredHeight / 2).toFloat(), 0f + offsetX, 0f)
                path2.close()
                canvas?.drawPath(path2, paint)
            }
            1f -> {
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
                // The split sits at the ratio of the width. With width 200 and
                // ratio 0.5, the top edge ends at 100 and the bottom at 100 - bevel.
                val x = measuredWidth * ratio
                path1.lineTo(x, 0f)
                path1.lineTo(x - bevel, measuredHeight.toFloat())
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
                // The blue shape's left edge is the red edge moved right by space, so the gap has
                // the same width at the top and the bottom.
                path2.lineTo(x - bevel + space, measuredHeight.toFloat())
                path2.lineTo(x + space, 0f)
                path2.close()
                canvas?.drawPath(path2, paint)
            }
        }
    }

    fun setRatio(value: Float) {
        // Any value other than exactly 0 or 1 is held in 0.15..0.85, so 0.05 becomes 0.15 and 0.9
        // becomes 0.85.
        ratio = if (value == 0f || value == 1f) {
            value
        } else if (value < 0.15f) {
            0.15f
        } else if (value > 0.85f) {
            0.85f
        } else {
            value
        }
        invalidate()
    }
}
