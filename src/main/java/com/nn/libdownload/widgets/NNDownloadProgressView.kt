/*
 * A pill-shaped progress bar that paints a rounded background, fills it from the left in
 * proportion to a 0–100 progress, and centers a label over it. Setters update fields and paints
 * and return the view for chaining, but they do not redraw, so a chain ends with commit() to
 * invalidate. The animators drive setProgress through the "progress" property from 0 to the
 * current value and invalidate on each frame. Clicks pass from the listener installed at
 * construction to whichever OnClickListener was set last.
 */
package com.nn.libdownload.widgets

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator

import com.nn.common.utils.NoDoubleClickListener
import com.nn.libdownload.R

/**
 * 下载进度条：背景色,前景色,内容字体色
 */
class NNDownloadProgressView @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var bgColor: Int = 0xff000000.toInt()        //背景色
    private var foregroundColor: Int = 0xffff0000.toInt()//前景色
    private var contentTextColor: Int = 0xffffffff.toInt()//内容字体色
    private var contentTextSize: Float = 14f             //内容字体大小
    private var mProgress: Int = 0                      //当前进度
    private var contentText: String? = null             //内容文本，可设置“%d%%”格式，显示数字
    private var anim: ObjectAnimator? = null            //动画
    private var onProgressChangeListener: OnProgressChangeListener? = null //进度变更监听器
    private var onClickListener: OnClickListener? = null //点击事件

    /**
     * This runs before the paint properties below are initialized, so colors read from XML
     * attributes are the ones those paints pick up.
     */
    init {
        if (attrs != null) {
            val tArray = context.obtainStyledAttributes(attrs, R.styleable.NNDownloadProgressView)
            bgColor = tArray.getColor(R.styleable.NNDownloadProgressView_dl_pv_background_color, 0xff000000.toInt())
            foregroundColor = tArray.getColor(R.styleable.NNDownloadProgressView_dl_pv_foreground_color, 0xffff0000.toInt())
            mProgress = tArray.getInt(R.styleable.NNDownloadProgressView_dl_pv_progress, 0)
            contentText = tArray.getString(R.styleable.NNDownloadProgressView_dl_pv_text)
            contentTextColor = tArray.getColor(R.styleable.NNDownloadProgressView_dl_pv_text_color, 0xffffffff.toInt())
            contentTextSize = tArray.getDimension(R.styleable.NNDownloadProgressView_dl_pv_text_size, 14f)

            tArray.recycle()
        }
        // The callback registered here only forwards to onClickListener, so replacing that field
        // later changes the behavior without re-registering.
        setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                onClickListener?.onClick()
            }

        })
    }


    private val backgroundPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.FILL
        color = bgColor
    }

    private val foregroundPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.FILL
        color = foregroundColor
        // SRC_ATOP keeps foreground pixels only where the background was already drawn in the same
        // layer, which clips the fill to the rounded shape.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Built on first use from contentTextSize and contentTextColor as they are at that moment.
     */
    private val textPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            isDither = true
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            style = Paint.Style.FILL
            textSize = contentTextSize
            color = contentTextColor
        }
    }

    private val backgroundRectF = RectF()
    private val foregroundRectF = RectF()

    fun setText(text: String): NNDownloadProgressView {
        if (contentText != text) {
            contentText = text
        }
        return this
    }

    fun setBgColor(color: Int): NNDownloadProgressView {
        if (bgColor != color) {
            bgColor = color
        }
        backgroundPaint.color = bgColor
        return this
    }

    fun setForegroundColor(color: Int): NNDownloadProgressView {
        if (foregroundColor != color) {
            foregroundColor = color
        }
        foregroundPaint.color = foregroundColor
        return this
    }

    fun setTextColor(color: Int): NNDownloadProgressView {
        if (contentTextColor != color) {
            contentTextColor = color
        }
        textPaint.color = contentTextColor
        return this
    }

    fun setProgress(prg: Int): NNDownloadProgressView {
        // Values are clamped to 0..100, so -5 becomes 0 and 150 becomes 100.
        var prgNumber = prg
        if (prgNumber < 0) {
            // 最小不低于 0
            prgNumber = 0
        } else if (prgNumber > 100) {
            // 最大不超过100
            prgNumber = 100
        }
        // The listener fires only on an actual change, and the view is not invalidated here.
        if (mProgress != prgNumber) {
            mProgress = prgNumber
            onProgressChangeListener?.onChange(prgNumber)
        }
        return this
    }

    fun commit() {
        invalidate()
    }

    fun setOnProgressChangeListener(l: OnProgressChangeListener) {
        onProgressChangeListener = l
    }

    fun setOnProgressChangeListener(block: (progress: Int) -> Unit) {
        onProgressChangeListener = object : OnProgressChangeListener {
            override fun onChange(progress: Int) {
                block(progress)
            }
        }
    }

    /**
     * This and setOnProgressClickListener write the same field, so the last one set wins.
     */
    fun setViewClickListener(onClickListener: OnClickListener){
        this.onClickListener = onClickListener
    }

    /**
     * Shared by every listener that setOnProgressClickListener builds, so the 500 ms gate holds
     * across replacements.
     */
    private var lastClickTime: Long = 0L
    fun setOnProgressClickListener(block: () -> Unit) {
        onClickListener = object : OnClickListener {
            override fun onClick() {
                // A click within 500 ms of the last accepted one is ignored: one 300 ms later is
                // dropped, and one 600 ms later runs.
                if(System.currentTimeMillis()-lastClickTime > 500){
                    lastClickTime = System.currentTimeMillis()
                    block()
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val corners = height / 2f
        // An offscreen layer confines the SRC_ATOP blend to the bar's own pixels rather than
        // whatever is already on the canvas.
        val saved = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)

        backgroundRectF.left = 0f
        backgroundRectF.top = 0f
        backgroundRectF.right = width.toFloat()
        backgroundRectF.bottom = height.toFloat()
        canvas.drawRoundRect(backgroundRectF, corners, corners, backgroundPaint)

        foregroundRectF.left = backgroundRectF.left
        foregroundRectF.top = backgroundRectF.top
        // At progress 40 on a 200 px wide view, the fill ends at x = 80.
        foregroundRectF.right = foregroundRectF.left + (mProgress / 100f) * backgroundRectF.width()
        foregroundRectF.bottom = backgroundRectF.bottom
        canvas.drawRect(foregroundRectF, foregroundPaint)

        // Text is drawn after the layer is restored, so the fill does not clip or blend it.
        canvas.restoreToCount(saved)

        val content = when {
            // Only the exact pattern "%d%%" is formatted with the progress, so 42 shows "42%"; any
            // other text is shown as is.
            contentText == "%d%%" -> String.format(contentText!!, mProgress)
            contentText != null -> contentText!!
            else -> ""
        }

        // x centers the measured text. y places the baseline so the ascent-to-descent box is
        // centered: with ascent -20 and descent 5, the baseline is 7.5 px below the middle.
        canvas.drawText(content, (width * 0.5f) - textPaint.measureText(content) / 2,
                (corners - textPaint.fontMetrics.descent) + (textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent) / 2,
                textPaint)
    }

    @JvmOverloads
    fun autoAnim(interpolator: TimeInterpolator = AccelerateInterpolator() ,duration: Long = 2000){
         // This animator is not stored in anim, so cancelAnim cannot stop it.
         ObjectAnimator.ofInt(this, "progress", 0, mProgress).apply {
             this.interpolator = interpolator
             this.duration = duration
             addUpdateListener { invalidate() }
        }.start()
    }

    fun startAnim(duration: Long) {
        // Kept in anim so cancelAnim can stop it; calling this again replaces the reference
        // without cancelling the earlier animator.
        anim = ObjectAnimator.ofInt(this, "progress", 0, mProgress).apply {
            interpolator = AccelerateDecelerateInterpolator()
            setDuration(duration)
            addUpdateListener { invalidate() }
        }
        anim!!.start()
    }


    fun cancelAnim() {
        anim?.cancel()
        anim = null
    }

    interface OnProgressChangeListener {
        fun onChange(progress: Int)
    }

    interface OnClickListener{
        fun onClick()
    }
}
