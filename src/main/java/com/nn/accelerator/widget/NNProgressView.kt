/*
 * Draws a pill-shaped progress bar: a stroked border, a filled background and a progress fill that
 * slides in from the left, with optional centred text. Colours, border width, the starting
 * progress and the text format come from XML attributes or from built-in defaults in init, which
 * also builds the paints. Setting progress clamps the value, redraws and notifies the change
 * listener. ObjectAnimator drives that same setter by name to animate from zero. Clicks reach the
 * click listener through a NoDoubleClickListener, and isPaused swaps the text for a paused label
 * until progress next changes.
 */
package com.nn.accelerator.widget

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
import com.nn.accelerator.R
import com.nn.common.utils.NoDoubleClickListener

class NNProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Called from the progress setter on every assignment, so during an animation it is called on
     * every frame.
     */
    private var onProgressChangeListener: OnProgressChangeListener? = null

    fun setOnProgressChangeListener(onProgressChangeListener: OnProgressChangeListener) {
        this.onProgressChangeListener = onProgressChangeListener
    }

    /**
     * Lambda form that wraps the block in an OnProgressChangeListener and replaces any listener
     * set before.
     */
    fun setOnProgressChangeListener(block: (progress: Float) -> Unit) {
        onProgressChangeListener = object : OnProgressChangeListener {
            override fun onChange(progress: Float) {
                block(progress)
            }
        }
    }

    private var onProgressClickListener: OnProgressClickListener? = null

    fun setOnProgressClickListener(onProgressClickListener: OnProgressClickListener) {
        this.onProgressClickListener = onProgressClickListener
    }

    fun setOnProgressClickListener(block: () -> Unit) {
        onProgressClickListener = object : OnProgressClickListener {
            override fun onClickProgress() {
                block()
            }
        }
    }

    /**
     * Percent value kept in 0..100, so 150 becomes 100 and -5 becomes 0. A real change also clears
     * isPaused and redraws, while the listener gets the stored value even when nothing changed.
     * ObjectAnimator reaches this setter through the name "progress", so renaming the property
     * breaks the animations.
     */
    var progress = 0F
        set(value) {
            val newProgress = when {
                value < 0 -> 0F
                value > 100 -> 100F
                else -> value
            }
            if (newProgress != field) {
                field = newProgress
                isPaused = false
                invalidate()
            }
            onProgressChangeListener?.onChange(field)
        }

    private var borderColor: Int
    private var borderWidth: Float
    private var bgColor: Int
    private var progressColor: Int
    private var progressTextColor: Int
    private var progressTextSize: Float
    private var isShowProgressText: Boolean
    private var progressText: String?

    private val borderPaint: Paint
    private val backgroundPaint: Paint
    private val progressPaint: Paint
    /**
     * Built on first use, after init has set the text colour. Its textSize is overwritten with
     * half the view height on every draw.
     */
    private val progressTextPaint: TextPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            color = progressTextColor
            textSize = progressTextSize
        }
    }

    /**
     * Reused by every onDraw, so no rectangles are allocated per frame.
     */
    private val borderRectF: RectF = RectF()
    private val backgroundRectF: RectF = RectF()
    private val progressRectF: RectF = RectF()

    /**
     * Holds only the animator started by startAnim.
     */
    private var anim: ObjectAnimator? = null

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.NNProgressView)
            borderColor = array.getColor(
                R.styleable.NNProgressView_nn_pv_border_color,
                Color.BLACK
            )
            borderWidth = array.getDimension(
                R.styleable.NNProgressView_nn_pv_border_width,
                2F
            )
            bgColor = array.getColor(
                R.styleable.NNProgressView_nn_pv_background,
                Color.BLACK
            )
            progressColor = array.getColor(
                R.styleable.NNProgressView_nn_pv_color,
                Color.RED
            )
            // Goes through the clamping setter, so an XML value above 100 is stored as 100.
            progress =
                array.getFloat(R.styleable.NNProgressView_nn_pv_progress, 0F)
            isShowProgressText = array.getBoolean(
                R.styleable.NNProgressView_nn_pv_show_text,
                true
            )
            // Used as a format string with the whole-number progress. For example, "%d%%" at
            // progress 42.7 shows 42%.
            progressText = array.getString(R.styleable.NNProgressView_nn_pv_text)
            progressTextColor = array.getColor(
                R.styleable.NNProgressView_nn_pv_text_color,
                Color.WHITE
            )
            progressTextSize = array.getDimension(
                R.styleable.NNProgressView_nn_pv_text_size,
                14F
            )
            array.recycle()
        } else {
            borderColor = Color.BLACK
            borderWidth = 2F
            bgColor = Color.BLACK
            progressColor = Color.RED
            progressTextColor = Color.WHITE
            progressTextSize = 12F
            isShowProgressText = true
            progressText = null
        }
        setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                onProgressClickListener?.onClickProgress()
            }
        })
        borderPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            strokeWidth = borderWidth
            style = Paint.Style.STROKE
            color = borderColor
        }
        backgroundPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            color = bgColor
        }
        progressPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            color = progressColor
            // SRC_ATOP paints only where the layer already has border or background pixels, which
            // trims the moving rectangle to the rounded track.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Setting this redraws at once, so the paused label shows or hides. The progress setter resets
     * it on any real change.
     */
    var isPaused = false
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2F
        // An offscreen layer makes SRC_ATOP blend only against this view's own track and not
        // against what lies behind it. restoreToCount composites the layer back before the text is
        // drawn, so the text is not clipped.
        val saveCount: Int = canvas.saveLayer(
            0F,
            0F,
            width.toFloat(),
            height.toFloat(),
            null
        )
        //border draw
        borderRectF.apply {
            // A stroke is centred on its path, so insetting by half the stroke width keeps the
            // whole border inside the view.
            left = 0F + borderPaint.strokeWidth / 2F
            top = 0F + borderPaint.strokeWidth / 2F
            right = width - borderPaint.strokeWidth / 2F
            bottom = height - borderPaint.strokeWidth / 2F
        }
        canvas.drawRoundRect(
            borderRectF,
            radius,
            radius,
            borderPaint
        )
        //bg draw
        backgroundRectF.apply {
            // Inset by the full stroke width, so the fill starts inside the border.
            left = 0F + borderPaint.strokeWidth
            top = 0F + borderPaint.strokeWidth
            right = width - borderPaint.strokeWidth
            bottom = height - borderPaint.strokeWidth
        }
        canvas.drawRoundRect(
            backgroundRectF,
            radius,
            radius,
            backgroundPaint
        )
        //progress draw
        progressRectF.apply {
            // The fill is a rectangle the full width of the track, shifted left by the missing
            // share. With a 200-wide track at 25%, left is -150 and right is 50, so only the first
            // quarter lies on the track.
            left = -backgroundRectF.width() + progress / 100 * backgroundRectF.width()
            top = backgroundRectF.top
            right = left + backgroundRectF.width()
            bottom = backgroundRectF.bottom
        }
        canvas.drawRoundRect(
            progressRectF,
            radius,
            radius,
            progressPaint
        )
        canvas.restoreToCount(saveCount)
        //progress text draw
        if (isShowProgressText) {
            // The text height follows the bar height.
            progressTextPaint.textSize = radius
            val fontMetrics = progressTextPaint.fontMetrics
            // When paused, the string resource is shown. Otherwise progressText is formatted with
            // the truncated progress, and a null progressText gives empty text.
            val text =
                if (isPaused) resources.getString(R.string.paused_download) else progressText
                    ?.format(progress.toInt()) ?: ""
            // The text is centred horizontally by its measured width. The baseline radius -
            // descent + (descent - ascent) / 2 centres the glyph box: radius 50, ascent -40 and
            // descent 10 give baseline 65 and a box from 25 to 75.
            canvas.drawText(
                text, width * 0.5F - progressTextPaint.measureText(text) / 2.0F,
                radius - fontMetrics.descent + (fontMetrics.descent - fontMetrics.ascent) / 2,
                progressTextPaint
            )
        }
    }

    /**
     * Animates from 0 back up to the current progress. The animator is not stored in anim, so
     * cancelAnim leaves it running.
     */
    @JvmOverloads
    fun autoAnim(interpolator: TimeInterpolator? = AccelerateInterpolator(), duration: Long = 2000) {
        val anim = ObjectAnimator.ofFloat(this, "progress", 0F, progress)
        anim.interpolator = interpolator
        anim.duration = duration
        anim.start()
    }

    /**
     * Runs the same 0-to-current animation with an accelerate-decelerate curve. The duration is in
     * milliseconds.
     */
    fun startAnim(duration: Long) {
        this.anim?.cancel()
        val anim = ObjectAnimator.ofFloat(this, "progress", 0F, progress)
        // Kept so cancelAnim can stop it; starting again cancels and replaces the previous one.
        this.anim = anim
        anim.interpolator = AccelerateDecelerateInterpolator()
        anim.duration = duration
        anim.start()
    }

    fun cancelAnim() {
        // cancel stops the animator at its current value, so progress stays wherever the animation
        // had reached.
        anim?.cancel()
        anim = null
    }

    interface OnProgressChangeListener {
        fun onChange(progress: Float)
    }

    interface OnProgressClickListener {
        fun onClickProgress()
    }

}
