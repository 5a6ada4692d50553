/*
 * Paints a rounded, bordered button shape and a label on the canvas itself, with colors, sizes and
 * an optional left icon read from XML attributes. Attributes are read once in init, which also
 * places the icon and builds the paints; onDraw recomputes both rectangles from the current size
 * and padding on every pass, then lets the superclass paint over them.
 */
package com.nn.accelerator.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.nn.accelerator.R

/**
 * 自定义按钮，
 *
 * 样式：
 * 1）背景色、文字、文字大小、文字颜色、图标、边框、边框颜色、背景圆角
 */
class NNButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * These values apply only without an AttributeSet; with XML present, the fallbacks in init
     * apply instead, and they swap these colors (RED background, BLACK border).
     */
    private var bgColor = Color.BLACK
    private var borderColor = Color.RED
    private var labelColor = Color.WHITE
    private var borderWidth = 1.0f
    private var label = "NNButton"
    private var labelSize = 12f
    private var rectCornerRadius = 0.0f
    private var showIcon = false
    private var icon: Drawable? = null
    private var iconLeft = 0.0f
    private var iconTop = 0.0f
    private var iconRight = 0.0f
    private var iconBottom = 0.0f

    private val backgroundPaint: Paint
    private val borderPaint: Paint
    /**
     * Built on first draw, so labelColor is read only then; textSize is reassigned in every
     * onDraw, so later labelSize values still apply.
     */
    private val labelPaint: TextPaint by lazy {
        val labelPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG or TextPaint.DITHER_FLAG)
        labelPaint.style = Paint.Style.FILL
        labelPaint.color = labelColor
        labelPaint.textSize = labelSize
        labelPaint
    }
    private val backgroundRectF: RectF

    private val borderRectF: RectF

    init {
        attrs?.also {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.NNButton
            )
            bgColor = typedArray.getColor(R.styleable.NNButton_buttonBackgroundColor, Color.RED)
            borderColor = typedArray.getColor(R.styleable.NNButton_buttonBorderColor, Color.BLACK)
            labelColor = typedArray.getColor(R.styleable.NNButton_buttonLabelColor, Color.WHITE)
            rectCornerRadius = typedArray.getDimension(R.styleable.NNButton_buttonRectCornerRadius, 0.0f)
            borderWidth = typedArray.getDimension(R.styleable.NNButton_buttonBorderWidth, 1.0f)
            
            label = typedArray.getString(R.styleable.NNButton_buttonLabel) ?: "NNButton"
            labelSize = typedArray.getDimension(R.styleable.NNButton_buttonLabelSize, 12f)
            showIcon = typedArray.getBoolean(R.styleable.NNButton_buttonShowIcon, false)
            icon = typedArray.getDrawable(R.styleable.NNButton_buttonIcon)
            // getDimension returns these fallbacks unchanged, so they are raw pixels, not dp.
            iconLeft = typedArray.getDimension(R.styleable.NNButton_buttonIconLeft, 14f)
            iconTop = typedArray.getDimension(R.styleable.NNButton_buttonIconTop, 2f)
            iconRight = typedArray.getDimension(R.styleable.NNButton_buttonIconRight, 44f)
            iconBottom = typedArray.getDimension(R.styleable.NNButton_buttonIconBottom, 32f)

            typedArray.recycle()
        }
        if (showIcon) {
            // setBounds takes edges, not a size: the fallbacks 14, 2, 44, 32 give a 30 by 30 pixel
            // box, which setCompoundDrawables uses as given.
            icon?.setBounds(iconLeft.toInt(), iconTop.toInt(), iconRight.toInt(), iconBottom.toInt())
            setCompoundDrawables(icon, null, null, null)
        }
        backgroundPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            // 设置画笔样式为填充
            style = Paint.Style.FILL
            color = bgColor
        }
        borderPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            strokeWidth = borderWidth
            // 设置画笔样式为描边
            style = Paint.Style.STROKE
            color = borderColor
        }
        backgroundRectF = RectF()
        borderRectF = RectF()
    }

    override fun onDraw(canvas: Canvas) {
        borderRectF.apply {
            // A stroke is centered on its path, so a half-width inset keeps the border inside the
            // padding box: with no padding, width 100 and stroke 2, the path runs 1 to 99 and the
            // ink covers 0 to 100.
            left = paddingStart.toFloat() + borderPaint.strokeWidth / 2
            top = paddingTop.toFloat() + borderPaint.strokeWidth / 2
            right = this@NNButton.width.toFloat() - paddingEnd.toFloat() - borderPaint.strokeWidth / 2
            bottom = this@NNButton.height.toFloat() - paddingBottom.toFloat() - borderPaint.strokeWidth / 2
        }
        canvas.drawRoundRect(borderRectF, rectCornerRadius, rectCornerRadius, borderPaint)

        backgroundRectF.apply {
            // A full-stroke inset starts the fill at the border's inner edge, 2 to 98 in the same
            // example.
            left = paddingStart.toFloat() + borderPaint.strokeWidth
            top = paddingTop.toFloat() + borderPaint.strokeWidth
            right = this@NNButton.width.toFloat() - paddingEnd.toFloat() - borderPaint.strokeWidth
            bottom = this@NNButton.height.toFloat() - paddingBottom.toFloat() - borderPaint.strokeWidth
        }
        canvas.drawRoundRect(backgroundRectF, rectCornerRadius, rectCornerRadius, backgroundPaint)

        // draw label
        labelPaint.apply {
            textSize = labelSize
            val fontMetrics = fontMetrics
            // With an icon the text starts at iconRight; otherwise it is centered over the full
            // width, ignoring padding: width 200 and text 60 wide give x 70.
            val x = if (showIcon) iconRight else (width - measureText(label)) / 2
            // Centers the ascent-to-descent box; ascent is negative, so height 40, ascent -11 and
            // descent 3 give baseline 20 - 3 + 7 = 24.
            val y = height / 2 - fontMetrics.descent + (fontMetrics.descent - fontMetrics.ascent) / 2

            canvas.drawText(label, x, y, labelPaint)
        }

        // Runs last, so the superclass's own text and compound icon are painted over the shapes
        // above.
        super.onDraw(canvas)
    }
}
