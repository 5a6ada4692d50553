/*
 * Draws a download button whose look follows the externally set type and progress. IDLE, CANCEL
 * and FAIL draw a thin pill outline with centered text, FINISH and INSTALLED draw a filled pill
 * with text, and WAITING, DOWNLOADING and PAUSE draw a gray ring with a progress arc and a
 * centered pause or start icon. onMeasure derives the radius and rectangles that every drawing
 * pass reads, and onDraw runs the background, progress and status passes in that order. The first
 * two passes share one Paint, so stroke width and style set in one pass carry into the next.
 */
package com.nn.accelerator.gamestore.weigets

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.nn.accelerator.gamestore.R
import com.nn.datalayer.net.retroft.download.DownloadState

class StoreGameCircleProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Half of the shorter side, set in onMeasure; for a 100x80 view it is 40, so the ring is
     * centered at (40, 40).
     */
    private var viewRadius = 0f
    /**
     * Assigning this or progress does not redraw by itself; callers must invalidate the view
     * afterwards.
     */
    var type = DownloadState.IDLE
    /**
     * Divisor for the sweep angle; the division is done in floats, and progress is not clamped to
     * this range.
     */
    var MAX = 100
    var progress = 5

    private var mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val pauseBitmap = BitmapFactory.decodeResource(
        resources, R.mipmap.store_ic_dm_pause
    )
    private val startBitmap = BitmapFactory.decodeResource(
        resources, R.mipmap.store_ic_dm_start
    )

    private var textColorGreen: Int = ContextCompat.getColor(context, R.color.store_text_green)
    private var textColorYellow: Int = ContextCompat.getColor(context, R.color.store_text_yellow)
    private var bgColorGray: Int = ContextCompat.getColor(context, R.color.store_dm_progress_bg)
    private var bgColorRed: Int = ContextCompat.getColor(context, R.color.store_text_red)
    private var bgColorOrange: Int = ContextCompat.getColor(context, R.color.store_text_orange)
    private var progressColor = ContextCompat.getColor(context, R.color.store_dm_progress_f)

    private var rectF = RectF()
    /**
     * Pill bounds used for the outline, the fill and the text center; filled in onMeasure.
     */
    private var roundRect = RectF()
    private val idleText = resources.getString(R.string.store_download)
    private val cancelText = resources.getString(R.string.store_canceled)
    private val failText = resources.getString(R.string.store_fail)
    private val installText = resources.getString(R.string.store_install)
    private val accelerateText = resources.getString(R.string.store_accelerate)

    init {
        textPaint.style = Paint.Style.FILL
        textPaint.textSize = context.resources.getDimension(R.dimen.sp_14)
        textPaint.textAlign = Paint.Align.CENTER
    }

    // Baseline that vertically centers the text inside roundRect
    private fun calculateBaseline(): Pair<RectF, Float> {
        val fontMetrics = textPaint.fontMetrics
        val bottom = fontMetrics.bottom
        // Example: with top -40, bottom 10 and centerY 50, the baseline is -10 + 25 + 50 = 65, so
        // the glyph box spans 25..75 around the center.
        val baseline = -bottom + (bottom - fontMetrics.top) / 2 + roundRect.centerY()
        return Pair(roundRect, baseline)
    }

    private fun drawBg(canvas: Canvas) {
        // Reset to the thick width on every draw because IDLE, CANCEL and FAIL lower the shared
        // paint to dp_1. Without this, the ring would stay thin after the state changes back to a
        // downloading state.
        mPaint.strokeWidth = resources.getDimension(R.dimen.dp_4)
        when (type) {
            DownloadState.IDLE -> {
                mPaint.style = Paint.Style.STROKE
                mPaint.strokeWidth = context.resources.getDimension(R.dimen.dp_1)
                mPaint.color = textColorGreen
                canvas.drawRoundRect(
                    roundRect,
                    measuredHeight / 2f,
                    measuredHeight / 2f,
                    mPaint
                )
            }
            DownloadState.WAITING, DownloadState.DOWNLOADING, DownloadState.PAUSE -> {
                mPaint.style = Paint.Style.STROKE
                mPaint.isFilterBitmap = false
                mPaint.color = bgColorGray
                // The radius is pulled in by half the stroke so the whole stroke stays inside the
                // view.
                canvas.drawCircle(
                    viewRadius,
                    viewRadius,
                    viewRadius - mPaint.strokeWidth / 2,
                    mPaint
                )
            }
            DownloadState.CANCEL, DownloadState.FAIL -> {
                mPaint.style = Paint.Style.STROKE
                mPaint.strokeWidth = context.resources.getDimension(R.dimen.dp_1)
                mPaint.isFilterBitmap = false
                mPaint.color = bgColorRed
                canvas.drawRoundRect(
                    roundRect,
                    measuredHeight / 2f,
                    measuredHeight / 2f,
                    mPaint
                )
            }
            DownloadState.FINISH, DownloadState.INSTALLED -> {
                mPaint.style = Paint.Style.FILL
                mPaint.isFilterBitmap = false
                mPaint.color = bgColorOrange
                canvas.drawRoundRect(
                    roundRect,
                    measuredHeight / 2f,
                    measuredHeight / 2f,
                    mPaint
                )
            }
            else -> {
            }
        }
    }

    /**
     * Runs after drawBg and relies on the stroke width that drawBg left on mPaint (dp_4 for these
     * states). The arc's inset and thickness therefore match the gray ring beneath it.
     */
    private fun drawProgress(canvas: Canvas) {
        if (listOf(
                DownloadState.WAITING, DownloadState.DOWNLOADING, DownloadState.PAUSE
            ).contains(type).not()
        ) return
        mPaint.style = Paint.Style.STROKE
        mPaint.isFilterBitmap = false
        mPaint.color = progressColor
        canvas.drawArc(
            (mPaint.strokeWidth / 2),
            (mPaint.strokeWidth / 2),
            (measuredWidth - mPaint.strokeWidth / 2),
            (measuredHeight - mPaint.strokeWidth / 2),
            -92f,
            360f * (progress) / MAX,
            false,
            mPaint
        )
    }

    /**
     * Drawn last so the text or icon sits above the background and the arc. Text is centered
     * horizontally on roundRect's center, and icons are centered on the measured view.
     */
    private fun drawStatus(canvas: Canvas) {
        when (type) {
            DownloadState.IDLE -> {
                textPaint.color = textColorGreen
                calculateBaseline().let {
                    canvas.drawText(idleText, it.first.centerX(), it.second, textPaint)
                }
            }
            DownloadState.WAITING, DownloadState.DOWNLOADING -> {
                // Reuses mPaint left over from the earlier passes; drawBitmap uses only its
                // filtering and alpha, not its color.
                canvas.drawBitmap(
                    pauseBitmap,
                    measuredWidth / 2f - pauseBitmap.width / 2f,
                    measuredHeight / 2f - pauseBitmap.height / 2f,
                    mPaint
                )
            }
            DownloadState.PAUSE -> {
                canvas.drawBitmap(
                    startBitmap,
                    measuredWidth / 2f - pauseBitmap.width / 2f,
                    measuredHeight / 2f - pauseBitmap.height / 2f,
                    mPaint
                )
            }
            DownloadState.CANCEL -> {
                textPaint.color = bgColorRed
                calculateBaseline().let {
                    canvas.drawText(cancelText, it.first.centerX(), it.second, textPaint)
                }
            }
            DownloadState.FAIL -> {
                textPaint.color = bgColorRed
                calculateBaseline().let {
                    canvas.drawText(failText, it.first.centerX(), it.second, textPaint)
                }
            }
            DownloadState.FINISH -> {
                textPaint.color = textColorYellow
                calculateBaseline().let {
                    canvas.drawText(installText, it.first.centerX(), it.second, textPaint)
                }
            }
            DownloadState.INSTALLED -> {
                textPaint.color = textColorYellow
                calculateBaseline().let {
                    canvas.drawText(accelerateText, it.first.centerX(), it.second, textPaint)
                }
            }
            else -> {
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // All three passes run only when a canvas is supplied.
        canvas?.let {
            drawBg(canvas)
            drawProgress(canvas)
            drawStatus(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Recomputed on every measure pass, so the ring and pills follow size changes.
        viewRadius = measuredWidth.coerceAtMost(measuredHeight) * 1f / 2

        rectF.left = 0f
        rectF.top = 0f
        rectF.right = measuredWidth.toFloat()
        rectF.bottom = measuredHeight.toFloat()

        roundRect.apply {
            // The pill's left edge is placed 32dp to the left of the view's left edge; the other
            // three edges match the view bounds.
            left = rectF.left - resources.getDimensionPixelSize(R.dimen.dp_32)
            top = rectF.top
            right = rectF.right
            bottom = rectF.bottom
        }
    }

}
