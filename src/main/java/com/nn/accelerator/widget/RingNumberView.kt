/*
 * Draws a ring showing progress out of total: first a full ring in the background colour, then an
 * arc in one of two colours chosen by isMan. setNumber stores the values and redraws.
 * onSizeChanged fits the arc rectangle to the view.
 */
package com.nn.accelerator.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.nn.accelerator.R

class RingNumberView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): View(context, attrs, defStyleAttr) {
    private var total = 10
    private var progress = 5

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var bgColor = 0
    private var manColor = 0
    private var femaleColor = 0
    private var isMan = false
    private val rect = RectF()

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        paint.style = Paint.Style.STROKE
        // The stroke width also sets the inset in onSizeChanged, so it has to be set before
        // layout.
        paint.strokeWidth = context.resources.getDimension(R.dimen.dp_5)
        bgColor = ContextCompat.getColor(context, R.color.black19)
        manColor = ContextCompat.getColor(context, R.color.blue5)
        femaleColor = ContextCompat.getColor(context, R.color.red7)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Insetting by half the stroke keeps the ring from being clipped at the view edge.
        rect.set(
            0f + paint.strokeWidth / 2,
            0f + paint.strokeWidth / 2,
            w - paint.strokeWidth / 2,
            h - paint.strokeWidth / 2
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = bgColor
        canvas.drawArc(rect, 0f, 360f, false, paint)
        if (isMan) {
            paint.color = manColor
        } else {
            paint.color = femaleColor
        }
        // Multiplying by 1f forces float division, so 3 of 10 gives 108 degrees rather than 0.
        // Starting at -90 puts zero at the top, and the arc sweeps clockwise.
        val sweepAngle = progress * 1f / total * 360f
        canvas.drawArc(rect, -90f, sweepAngle, false, paint)
    }

    /**
     * Values are stored without checks. A progress above total sweeps past 360 degrees and draws
     * the full ring.
     */
    fun setNumber(total: Int, progress: Int, isMan: Boolean) {
        this.total = total
        this.progress = progress
        this.isMan = isMan
        invalidate()
    }
}
