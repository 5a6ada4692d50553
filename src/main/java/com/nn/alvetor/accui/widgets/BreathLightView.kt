/*
 * Draws a supplied bitmap through a blurred paint so that it shows as a soft glow. The constructor
 * sets dp-based default sizes and a color, lets XML attributes override them, and then builds the
 * blur paint. setBitmap scales the image from the inside size and asks for a redraw, and onDraw
 * paints it at the top-left corner. Nothing is drawn until setBitmap has been called.
 */
package com.nn.alvetor.accui.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.nn.alvetor.R

class BreathLightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private lateinit var mPaint: Paint

    private var mInsideViewHeight: Int = 0
    private var mInsideViewWidth: Int = 0

    private var mInsideColor: Int = 0

    //是否点亮
    private var isLight = false

    /**
     * The defaults must be set before obtainAttributes, because each attribute read falls back to
     * the current field value when that attribute is absent.
     */
    init {
        mInsideViewWidth = dp2px(context, 70)
        mInsideViewHeight = dp2px(context, 70)

        mInsideColor = Color.parseColor("#9FB6FF")

        obtainAttributes(attrs)

        initPaint()
    }

    private fun obtainAttributes(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BreathLightView)
        mInsideViewWidth = array.getDimensionPixelSize(
            R.styleable.BreathLightView_insideViewWidth,
            mInsideViewWidth
        )
        mInsideViewHeight = array.getDimensionPixelSize(
            R.styleable.BreathLightView_insideViewHeight,
            mInsideViewHeight
        )
        mInsideColor = array.getColor(
            R.styleable.BreathLightView_BreatheViewInsideColor,
            mInsideColor
        )

        isLight = array.getBoolean(R.styleable.BreathLightView_BreatheViewIsLight, isLight)

        array.recycle()
    }


    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 70 dp at density 2.75 gives 192.5
     * + 0.5 = 193 px.
     */
    fun dp2px(context: Context, dpVal: Int): Int {
        return (context.resources.displayMetrics.density * dpVal + 0.5f).toInt()
    }

    fun sp2px(context: Context, spVal: Int): Int {
        return (context.resources.displayMetrics.scaledDensity * spVal + 0.5f).toInt()
    }


    private fun initPaint() {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The blur radius is 50 px, so the glow spreads about that far beyond the bitmap's opaque
        // pixels.
        val blurMaskFilter = BlurMaskFilter(50f, BlurMaskFilter.Blur.NORMAL)
        mPaint.setMaskFilter(blurMaskFilter);
        mPaint.setColor(Color.BLUE);
    }


    override fun onDraw(canvas: Canvas?) {
        mBitmap?.let {
            // Blur mask filters are not applied under hardware acceleration, so this view draws in
            // a software layer whenever a bitmap is present.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
            canvas?.drawBitmap(it, 0f, 0f, mPaint)
        }
    }

    private var mBitmap: Bitmap? = null
    /**
     * With the 70 dp default at density 3.0, the inside width is 210 px and the bitmap is scaled
     * to 110 x 110 px.
     */
    fun setBitmap(bitmap: Bitmap) {
        // The bitmap is scaled to 100 px less than the inside size on each axis. Each scaled
        // dimension is kept at 1 px or more, since createScaledBitmap needs a positive size.
        mBitmap = Bitmap.createScaledBitmap(
            bitmap,
            (mInsideViewWidth - 100).coerceAtLeast(1),
            (mInsideViewHeight - 100).coerceAtLeast(1),
            true
        )
        invalidate()
    }
}
