/*
 * Draws a pill-shaped progress bar: a stroked border, a filled background and a progress fill
 * clipped to that background, with centred text showing either a paused string or formatted
 * progress. State lives in progress and isPaused, and both redraw the view. The progress setter
 * clamps to 0..100, clears the paused flag on change and reports every assignment to the change
 * listener. Colours and sizes come from styled XML attributes read once in init, where the paints
 * are then built. Animations drive the same setter by property name, so every frame also redraws
 * and notifies the listener.
 */
package com.nn.alvetor.accui.widgets

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import com.nn.common.utils.NoDoubleClickListener
import com.nn.alvetor.R

/**
 * 这是一个进度view
 */
class NNProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /***************************view 相关*******************************/

    /**
     * view 边框颜色
     */
    private var borderColor: Int = Color.BLACK

    /**
     * view 边框的宽度
     */
    private var borderWidth: Float = 2f
    private val borderPaint: Paint

    /**
     * view 的背景颜色
     */
    private var bgColor: Int = Color.BLACK
    private val backgroundPaint: Paint

    /**
     * 进度颜色
     */
    private var progressColor: Int = Color.RED
    private val progressPaint: Paint

    /**
     * view 当前进度[0,100]
     */
    var progress: Float = 0f
        set(value) {
            // Clamps the input, so 120 becomes 100 and -5 becomes 0.
            val mProgress = if (value < 0) {
                0f
            } else if (value > 100) {
                100f
            } else {
                value
            }
            // Only a real change redraws and clears isPaused; assigning an equal value keeps a
            // paused state.
            if (mProgress != field) {
                field = mProgress
                isPaused = false
                invalidate()
            }

            // Runs on every assignment, even when the clamped value equals the old one, so the
            // listener can see repeated values.
            onProgressChangeListener?.onChange(field)
        }

    /**
     * When true, onDraw shows the paused string instead of the progress text; any change of
     * progress sets it back to false.
     */
    var isPaused = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 进度文字颜色
     */
    private var progressTextColor = Color.WHITE

    /**
     * 进度文字大小
     */
    private var progressTextSize = 12f
    /**
     * Lazy, so its colour and size are read on first draw, after init has loaded the attributes;
     * onDraw then sets textSize again on each draw.
     */
    private val progressTextPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            color = progressTextColor
            textSize = progressTextSize
        }
    }

    /**
     * 是否显示进度文字
     */
    private var isShowProgressText = true

    /**
     * 进度文字
     */
    private var progressText: String? = null

    private val borderRectF by lazy {
        RectF()
    }

    private val backgroundRectF by lazy {
        RectF()
    }

    private val progressRectF by lazy {
        RectF()
    }

    init {
        // init with attrs
        if (attrs != null) {
            // Assigning progress here goes through its setter; no listener can have been
            // registered yet, so no change callback is delivered.
            val tArray = context.obtainStyledAttributes(attrs, R.styleable.NNProgressView)
            borderColor = tArray.getColor(R.styleable.NNProgressView_nnpv_border_color, Color.BLACK)
            borderWidth = tArray.getDimension(R.styleable.NNProgressView_nnpv_border_width, 2f)
            bgColor = tArray.getColor(R.styleable.NNProgressView_nnpv_background_color, Color.BLACK)
            progressColor =
                tArray.getColor(R.styleable.NNProgressView_nnpv_progress_color, Color.RED)
            progress = tArray.getFloat(R.styleable.NNProgressView_nnpv_progress, 0f)
            isShowProgressText =
                tArray.getBoolean(R.styleable.NNProgressView_nnpv_is_show_progress_text, true)
            progressText = tArray.getString(R.styleable.NNProgressView_nnpv_progress_text)
            progressTextColor = tArray.getColor(R.styleable.NNProgressView_nnpv_progress_text_color,
                Color.WHITE)
            // This size only reaches the lazy text paint, and onDraw replaces it with half the
            // view height.
            progressTextSize =
                tArray.getDimension(R.styleable.NNProgressView_nnpv_progress_text_size, 14f)

            tArray.recycle()
        }

        // Taps are forwarded to onProgressClickListener when one is set; with none set, a tap does
        // nothing.
        setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                onProgressClickListener?.onClickProgress()
            }
        })

        // init border paint
        borderPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            strokeWidth = borderWidth
            style = Paint.Style.STROKE
            color = borderColor
        }

        // init background paint
        backgroundPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            color = bgColor
        }

        // init progress paint
        progressPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            color = progressColor
            // we use PorterDuff Mode to CLIP
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A corner radius of half the height gives fully rounded ends; the same value serves as
        // text size and as the vertical centre for the text.
        val round = height / 2f
        // Offscreen layer so that SRC_ATOP in progressPaint keeps progress pixels only where the
        // border and background were drawn in this layer, clipping the fill to the pill shape;
        // restoreToCount composites it back.
        val saveCount =
            canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        // draw border
        borderRectF.apply {
            // Inset by half the stroke width because strokes are centred on the path; without it,
            // half the border would fall outside the view.
            left = 0f + borderPaint.strokeWidth / 2
            top = 0f + borderPaint.strokeWidth / 2
            right = width - borderPaint.strokeWidth / 2
            bottom = height - borderPaint.strokeWidth / 2
        }
        canvas.drawRoundRect(borderRectF,
            round, round,
            borderPaint)


        // draw background
        backgroundRectF.apply {
            // The background sits inside the full stroke width; for example, a 2 px border on a
            // 100 px tall view gives a background top of 2 and a bottom of 98.
            left = 0f + borderPaint.strokeWidth
            top = 0f + borderPaint.strokeWidth
            right = width - borderPaint.strokeWidth
            bottom = height - borderPaint.strokeWidth
        }
        canvas.drawRoundRect(backgroundRectF,
            round, round,
            backgroundPaint)

        // draw progress
        progressRectF.apply {
            // The fill is a full-width copy of the background slid left. With a background width
            // of 200 and progress 30, left = -200 + 60 = -140 and right = 60, so only the
            // overlapping part survives SRC_ATOP, and its rounded right end forms the leading
            // edge.
            left = -backgroundRectF.width() + (progress / 100) * backgroundRectF.width()
            top = backgroundRectF.top
            right = left + backgroundRectF.width()
            bottom = backgroundRectF.bottom
        }
        canvas.drawRoundRect(progressRectF,
            round, round,
            progressPaint)
        canvas.restoreToCount(saveCount)

        // draw text
        if (isShowProgressText) {
            progressTextPaint.apply {
                textSize = round
            }.also { paint ->
                val fontMetrics = paint.fontMetrics
                // When paused, the text comes from a string resource; otherwise progressText is a
                // format pattern for the integer progress, so %d%% with progress 42.7 gives 42%,
                // and a null pattern draws an empty string.
                val text = if (isPaused) {
                    resources.getString(R.string.paused_download)
                } else {
                    progressText?.let { String.format(it, progress.toInt()) } ?: ""
                }
                // x centres the measured text. y places the baseline so the box from ascent to
                // descent is centred on half the height: centre = y + (ascent + descent) / 2 =
                // round.
                canvas.drawText(text,
                    width * 0.5f - progressTextPaint.measureText(text) / 2,
                    round - fontMetrics.descent + (fontMetrics.descent - fontMetrics.ascent) / 2,
                    progressTextPaint)
            }
        }
    }

    // region 变化监听

    private var onProgressChangeListener: OnProgressChangeListener? = null

    interface OnProgressChangeListener {
        /**
         * 每次设置 progress 时会回调这个函数
         */
        fun onChange(progress: Float)
    }

    fun setOnProgressChangeListener(onProgressChangeListener: OnProgressChangeListener) {
        this.onProgressChangeListener = onProgressChangeListener
    }

    /**
     * Both overloads write the same single listener slot, so each call replaces the previous
     * listener.
     */
    fun setOnProgressChangeListener(block: (progress: Float) -> Unit) {
        this.onProgressChangeListener = object : OnProgressChangeListener {
            override fun onChange(progress: Float) {
                block(progress)
            }
        }
    }
    // endregion

    // region 点击监听
    private var onProgressClickListener: OnProgressClickListener? = null

    interface OnProgressClickListener {
        fun onClickProgress()
    }

    fun setOnProgressClickListener(onProgressClickListener: OnProgressClickListener) {
        this.onProgressClickListener = onProgressClickListener
    }

    /**
     * Adds a 500 ms gap check, tracked in lastClickTime, on top of the NoDoubleClickListener set
     * in init; the interface overload has no such check.
     */
    fun setOnProgressClickListener(block: () -> Unit) {
        this.onProgressClickListener = object : OnProgressClickListener {
            override fun onClickProgress() {
                if (System.currentTimeMillis() - lastClickTime > 500) {
                    lastClickTime = System.currentTimeMillis()
                    block()
                }
            }
        }
    }

    /**
     * Time in milliseconds of the last accepted lambda click; starting at 0 lets the first click
     * through.
     */
    private var lastClickTime: Long = 0
    // endregion

    // region 动画相关

    /**
     * 传入动画插值器和动画时间
     */
    fun autoAnim(
        timeInterpolator: TimeInterpolator = AccelerateInterpolator(),
        duration: Long = 2000,
    ) {
        // Animates the progress property by name from 0 to the current value, so each frame goes
        // through the setter, redrawing and notifying the listener. This animator is not stored,
        // so cancelAnim does not stop it.
        val anim = ObjectAnimator.ofFloat(this, "progress", 0f, progress)
        anim.interpolator = timeInterpolator
        anim.duration = duration
        anim.start()
    }

    private var anim: ObjectAnimator? = null

    /**
     * 开启动画
     */
    fun startAnim(duration: Long) {
        // The animator is stored so that cancelAnim can stop it; a running one is cancelled first.
        anim?.cancel()
        // The target is read after the cancel, so restarting during a run animates from 0 to
        // whatever value the cancelled animation left.
        anim = ObjectAnimator.ofFloat(this, "progress", 0f, progress)
        anim!!.interpolator = AccelerateDecelerateInterpolator()
        anim!!.duration = duration
        anim!!.start()
    }

    /**
     * 结束动画
     */
    fun cancelAnim() {
        anim?.cancel()
        anim = null
    }

    /**
     * 默认时间和插值动画
     */
    fun autoAnim() {
        // Same as autoAnim with its defaults: 2000 ms with an AccelerateInterpolator.
        autoAnim(AccelerateInterpolator(), 2000)
    }

    /**
     * 默认时间插值动画
     */
    fun autoAnim(interpolator: TimeInterpolator) {
        autoAnim(interpolator, 2000)
    }
    // endregion
}
