package com.nn.alvetor.accui.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 加速按钮：圆角底色上画进度，中间是按钮文字（加速 / 正在启动加速… / 停止加速）
 */
class AccProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#2A2D3E") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#3D8BFF") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 16 * resources.displayMetrics.scaledDensity
    }
    private val rect = RectF()
    private var loadingAnim: ValueAnimator? = null

    var text: String = ""
        private set

    /**
     * 进度[0,100]
     */
    var progress: Int = 0
        private set

    fun setText(text: String): AccProgressView {
        this.text = text
        invalidate()
        return this
    }

    fun setProgress(progress: Int): AccProgressView {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
        return this
    }

    /**
     * 启动加速过程中进度缓慢走到90，等待结果
     */
    fun startLoading(duration: Long = 3000) {
        stopLoading()
        loadingAnim = ValueAnimator.ofInt(progress, 90).apply {
            this.duration = duration
            interpolator = DecelerateInterpolator()
            addUpdateListener { setProgress(it.animatedValue as Int) }
            start()
        }
    }

    fun stopLoading() {
        loadingAnim?.cancel()
        loadingAnim = null
    }

    override fun onDetachedFromWindow() {
        stopLoading()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, bgPaint)
        if (progress > 0) {
            rect.set(0f, 0f, width * progress / 100f, height.toFloat())
            canvas.drawRoundRect(rect, radius, radius, progressPaint)
        }
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(text, width / 2f, baseline, textPaint)
    }
}
