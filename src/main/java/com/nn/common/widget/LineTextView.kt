/*
 * Draws a bulleted list of strings taken from a string-array attribute, with a dot drawable before
 * each item and long items wrapped onto extra lines. Text metrics come from the bounds of a single
 * sample glyph, which sets the row height used by both measuring and drawing. onMeasure stores the
 * wrap width and counts rows to size the height. onDraw reuses that stored maxWidth when breaking
 * lines, so drawing depends on a prior measure pass.
 */
package com.nn.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.nn.common.R
import kotlin.math.max

class LineTextView : View {
    private var textSize = 0f
    private var textColor = 0
    private val textList: ArrayList<String> = ArrayList()
    private val paint = Paint()
    private var pointDrawable: Drawable? = null
    private var oneTextWidth = 0
    private var oneTextHeight = 0
    private var maxWidth = 0f
    /**
     * Scratch array that breakText writes the measured width into.
     */
    private val cutWidth = FloatArray(1)
    private var leftOffset = 0f
    private var verticalSpacing = 0f
    private var pointVerticalOffset = 0f
    private var verticalOffset = 0f

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initAttr(attrs)
        initView()
    }

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(
        context,
        attrs,
        -1
    )

    // 获取自定义属性，数据源 默认文字大小和文字颜色
    private fun initAttr(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineTextView)
        // 获取数组资源
        val textListArrayId = typedArray.getResourceId(R.styleable.LineTextView_textList, 0)
        textSize = typedArray.getDimension(R.styleable.LineTextView_textSize, 0f)
        textColor = typedArray.getColor(R.styleable.LineTextView_textColor, Color.TRANSPARENT)

        // 当设置数组资源的时候，从资源中拿出相应的数据
        if (textListArrayId != 0) {
            context.resources.getStringArray(textListArrayId).forEach {
                textList.add(it)
            }
        }
        // Zero size and a transparent color are treated as unset, so neither can be chosen
        // explicitly from XML.
        if (textSize == 0f) {
            textSize = resources.getDimension(R.dimen.sp_13)
        }
        if (textColor == Color.TRANSPARENT) {
            textColor = ContextCompat.getColor(context, R.color.common_707070)
        }
        typedArray.recycle()
    }

    private fun initView() {
        // 绘制文字画笔和默认属性
        paint.isAntiAlias = true
        paint.isDither = true
        paint.color = textColor
        paint.textSize = textSize
//        默认Text属性
        val textRect = Rect()
        // One glyph's bounds stand in for every character's width and height; every row is this
        // tall.
        paint.getTextBounds("优", 0, 1, textRect)
        oneTextWidth = textRect.width()
        oneTextHeight = textRect.height()
        // 每一行的小圆点
        pointDrawable = ContextCompat.getDrawable(context, R.drawable.common_spot)
        pointDrawable?.let {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            // Centers the dot within a glyph-high row, e.g. a 30px glyph and a 10px dot give an
            // offset of 10.
            pointVerticalOffset = (oneTextHeight - it.intrinsicHeight) / 2f
        }
        // text绘制需要的垂直方法偏移
        val fontMetrics = Paint.FontMetrics()
        paint.getFontMetrics(fontMetrics)
        // Ascent is negative, so this is the shift from baseline to the text's vertical middle.
        // With ascent -40 and descent 10 it is -15, and subtracting it from a row middle of 15
        // puts the baseline at 30.
        verticalOffset = (fontMetrics.ascent + fontMetrics.descent) / 2
        leftOffset = resources.getDimension(R.dimen.dp_8)
        // Row spacing reuses the same 8dp value as the left text offset.
        verticalSpacing = leftOffset
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        pointDrawable?.let {
            // Width left for text after the left offset, the dot's offset and the dot itself.
            maxWidth =
                measuredWidth.toFloat() - leftOffset - pointVerticalOffset - it.intrinsicWidth
        }
        var row = 0
        textList.forEach {
            // breakNum is how many characters fit on the first line; clamping it to at least 1
            // keeps the division below finite.
            val breakNum = max(1, paint.breakText(it, 0, it.length, true, maxWidth, cutWidth))
            val rows = it.length * 1f / breakNum
            // Ceiling of length over breakNum, e.g. 25 characters with 10 fitting gives 2.5,
            // counted as 3 rows.
            row += (if (rows.toInt().toFloat() == rows) rows else rows + 1).toInt()
        }
        // Height is rows times glyph height plus spacing between rows, fitted to the parent's
        // constraint; e.g. 3 rows of 30px with 16px spacing is 122px.
        setMeasuredDimension(
            widthMeasureSpec,
            resolveSizeAndState(
                (row * oneTextHeight + verticalSpacing * max(0, row - 1)).toInt(),
                heightMeasureSpec, 0
            )
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var row = 0
        var y = 0f
        textList.forEach {
            canvas.save()
            // 小圆点的位置
            canvas.translate(0f, (oneTextHeight + verticalSpacing) * row + pointVerticalOffset)
            pointDrawable?.draw(canvas)
            canvas.restore()
            // 文字的位置，默认左边距离小圆点8dp，垂直居中。当文字过长时，换行
            var startIndex = 0
            while (startIndex < it.length) {
                // Each line is broken again from startIndex; the clamp to 1 makes the loop always
                // advance and end.
                val breakNum = max(1, paint.breakText(it, startIndex, it.length, true, maxWidth, cutWidth))
                canvas.drawText(
                    it,
                    startIndex,
                    startIndex + breakNum,
                    leftOffset + oneTextWidth / 2,
                    y + oneTextHeight / 2 - verticalOffset,
                    paint
                )
                startIndex += breakNum

                y += oneTextHeight + verticalSpacing
                row++
            }

        }
    }
}
