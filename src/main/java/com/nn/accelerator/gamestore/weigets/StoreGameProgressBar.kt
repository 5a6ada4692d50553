/*
 * Draws a rounded download and install button whose outline, fill, progress bar and label all
 * follow the current DownloadState in type. onDraw paints three layers in a fixed order: drawBg
 * sets up bgRect and draws the pill, drawProgress fills the downloaded share for DOWNLOADING and
 * PAUSE, and drawText puts a centered label or the pause icon on top. Callers set type, progress
 * and MAX, but nothing here requests a redraw when they change. A FORBID_DOWNLOAD preference, read
 * once at construction, turns every state except INSTALLED into a gray, disabled look.
 */
package com.nn.accelerator.gamestore.weigets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.nn.accelerator.gamestore.R
import com.nn.accelerator.application.App
import com.nn.datalayer.net.retroft.download.DownloadState

class StoreGameProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Cached from onMeasure and used by every draw step, so they stay zero until the first measure
     * pass.
     */
    private var mViewHeight: Int = 0
    private var mViewWidth: Int = 0
    /**
     * Chooses the branch in drawBg, drawProgress and drawText; states without a branch get no
     * label and no progress.
     */
    var type = DownloadState.IDLE
    /**
     * Divisor for both the bar length and the percent text; it must be nonzero, since Kotlin
     * integer division by zero throws ArithmeticException.
     */
    var MAX = 100
    /**
     * Expected to lie in 0..MAX, because only the ratio progress/MAX is drawn.
     */
    var progress = 23

    private val bgPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pausePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bgRect: RectF = RectF()
    private val progressRect: RectF = RectF()

    /**
     * Decoded once per view and drawn centered in place of a label while paused.
     */
    private val pauseBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.store_ic_dm_start)

    /**
     * One dp in pixels, used as the outline inset; doubled, it is the progress inset, so the fill
     * sits inside the outline.
     */
    private val strokeWidth = context.resources.getDimension(R.dimen.dp_1)

    private val idleText = resources.getString(R.string.store_download)
    private val forbidText = resources.getString(R.string.store_not_download)
    private val waitText = resources.getString(R.string.store_waiting)
    private val cancelText = resources.getString(R.string.store_canceled)
    private val failText = resources.getString(R.string.store_fail)
    private val existText = resources.getString(R.string.store_install)
    private val installedText = resources.getString(R.string.store_accelerate)

    private val gradientStartColor = Color.parseColor("#FFD22E")
    private val gradientEndColor = Color.parseColor("#F8C04F")

    /**
     * Read only here, so a later change to the preference is not seen by an existing view.
     */
    private var isForbidDownload = App.defaultSp.getBoolean("FORBID_DOWNLOAD", false)

    init {
        textPaint.style = Paint.Style.FILL
        textPaint.textSize = context.resources.getDimension(R.dimen.sp_12)
        // Center alignment makes the x passed to drawText the horizontal middle of the label.
        textPaint.textAlign = Paint.Align.CENTER
        progressPaint.color = ContextCompat.getColor(context, R.color.store_progress_orange)
        progressPaint.style = Paint.Style.FILL
        pausePaint.isFilterBitmap = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mViewWidth = measuredWidth
        mViewHeight = measuredHeight
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Order matters: drawProgress uses the bgRect that drawBg has just set as its layer
        // bounds, and text must come last to stay on top.
        canvas?.run {
            drawBg(this)
            drawProgress(this)
            drawText(this)
        }
    }

    /**
     * 在文本绘制时计算基线
     */
    private fun calculateBaseline(): Pair<RectF, Float> {
        // Shifts the vertical middle of the font box onto the view center; e.g. top -14, bottom 4
        // gives 18/2 - 4 = 5, so in a 40px view the baseline is 25 and the text spans 11 to 29,
        // centered on 20.
        val fontMetrics: Paint.FontMetrics = textPaint.fontMetrics
        val offset = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
        // Covers the whole view; callers use its centerX as the text x.
        val rectF = RectF(0f, 0f, mViewWidth.toFloat(), mViewHeight.toFloat())
        val y = rectF.centerY() + offset
        return Pair(rectF, y)
    }

    private fun drawProgress(canvas: Canvas) {
        if (isForbidDownload) return
        when (type) {
            DownloadState.DOWNLOADING, DownloadState.PAUSE -> {
                progressRect.left = strokeWidth.times(2)
                progressRect.top = strokeWidth.times(2)
                // Integer division truncates before the 0.5 is added; e.g. width 200, progress 23,
                // MAX 100 gives 4600/100 = 46, then 46.5 minus twice strokeWidth. At low progress
                // right can fall below left, leaving an empty rect.
                progressRect.right = ((mViewWidth.times(progress)) / MAX).toFloat() + 0.5f - strokeWidth.times(2)
                progressRect.bottom = mViewHeight - strokeWidth.times(2)
                //开启离屏缓冲
                val save = canvas.saveLayer(bgRect, bgPaint)
                // Two full-canvas ARGB bitmaps are allocated on every draw in these states.
                val dstBitmap = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
                val dstBitmap2 = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)

                val dstCanvas = Canvas(dstBitmap)
                val dstCanvas2 = Canvas(dstBitmap2)
                progressPaint.strokeWidth = strokeWidth
                // The first bitmap holds the full-length rounded track and the second the plain
                // progress rect; SRC_IN later keeps the rect only where the track is opaque, so
                // the bar gets rounded ends.
                dstCanvas.drawRoundRect(
                    RectF().also {
                        it.left = progressRect.left
                        it.top = progressRect.top
                        it.right = mViewWidth - strokeWidth.times(2)
                        it.bottom = progressRect.bottom
                    },
                    mViewHeight / 2f,
                    mViewHeight / 2f,
                    progressPaint
                )
                dstCanvas2.drawRect(progressRect, progressPaint)

                //第一次在目标Canvas中进行draw
                canvas.drawBitmap(dstBitmap, 0f, 0f, progressPaint)

                //第二次在目标Canvas中进行draw
                progressPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                // Inside the layer, SRC_IN also clears the track wherever the progress rect is
                // transparent, so only the clipped bar is left.
                canvas.drawBitmap(dstBitmap2, 0f, 0f, progressPaint)

                // progressPaint is reused on every draw, so the mode must be cleared or the next
                // frame would composite wrongly.
                progressPaint.xfermode = null
                //关闭图层，缓冲区绘制到目标Canvas上
                canvas.restoreToCount(save)
            }
            else -> {
            }
        }
    }

    private fun drawBg(canvas: Canvas) {
        // Disabled look: a gray filled pill inset by one stroke width; drawProgress is skipped and
        // drawText shows forbidText.
        if (isForbidDownload && type != DownloadState.INSTALLED) {
            bgPaint.style = Paint.Style.FILL
            bgPaint.color = ContextCompat.getColor(context, R.color.store_state_btn_bg_gray)
            bgPaint.strokeWidth = context.resources.getDimension(R.dimen.dp_1)
            bgRect.left = strokeWidth
            bgRect.top = strokeWidth
            bgRect.right = mViewWidth - strokeWidth
            bgRect.bottom = mViewHeight - strokeWidth
            bgPaint.shader = null
            canvas.drawRoundRect(bgRect, mViewHeight / 2f, mViewHeight / 2f, bgPaint)
            return
        }
        // Outline states draw a 1dp orange stroke inset by strokeWidth, so the stroke, which is
        // centered on the rect edge, stays inside the view.
        when (type) {
            DownloadState.IDLE, DownloadState.DOWNLOADING,
            DownloadState.WAITING, DownloadState.PAUSE,
            DownloadState.CANCEL -> {
                bgRect.left = strokeWidth
                bgRect.top = strokeWidth
                bgRect.right = mViewWidth - strokeWidth
                bgRect.bottom = mViewHeight - strokeWidth
                // bgPaint is shared across states, so any gradient left from INSTALLED has to be
                // dropped here.
                bgPaint.shader = null
                bgPaint.style = Paint.Style.STROKE
                bgPaint.color = ContextCompat.getColor(context, R.color.store_stork_orange)
                bgPaint.strokeWidth = context.resources.getDimension(R.dimen.dp_1)
            }
            DownloadState.FAIL -> {
                bgPaint.style = Paint.Style.STROKE
                bgPaint.color = ContextCompat.getColor(context, R.color.store_text_red)
                bgPaint.strokeWidth = context.resources.getDimension(R.dimen.dp_1)
                bgRect.left = strokeWidth
                bgRect.top = strokeWidth
                bgRect.right = mViewWidth - strokeWidth
                bgRect.bottom = mViewHeight - strokeWidth
                bgPaint.shader = null
            }
            // Filled states use the full bounds, since no stroke needs room.
            DownloadState.FINISH -> {
                bgPaint.style = Paint.Style.FILL
                bgPaint.color = ContextCompat.getColor(context, R.color.store_state_btn_bg_gray)
                bgPaint.shader = null
                bgRect.left = 0f
                bgRect.top = 0f
                bgRect.right = mViewWidth.toFloat()
                bgRect.bottom = mViewHeight.toFloat()
            }
            DownloadState.INSTALLED -> {
                bgPaint.style = Paint.Style.FILL
                bgPaint.color = ContextCompat.getColor(context, R.color.store_stork_orange)
                bgRect.left = 0f
                bgRect.top = 0f
                bgRect.right = mViewWidth.toFloat()
                bgRect.bottom = mViewHeight.toFloat()
                // Vertical gradient from top to bottom; while set, the shader takes the place of
                // the paint color and is rebuilt on each draw.
                val backshader = LinearGradient(
                    0f, 0f, 0f, mViewHeight.toFloat(),
                    gradientStartColor, gradientEndColor,
                    Shader.TileMode.CLAMP
                )
                bgPaint.shader = backshader
            }
            else -> {

            }
        }
        // A corner radius of half the height gives semicircular ends.
        canvas.drawRoundRect(bgRect, mViewHeight / 2f, mViewHeight / 2f, bgPaint)
    }

    private fun drawText(canvas: Canvas) {
        // Mirrors drawBg: every state except INSTALLED shows forbidText in gray while the flag is
        // set.
        if (isForbidDownload && type != DownloadState.INSTALLED) {
            textPaint.color = ContextCompat.getColor(context, R.color.store_text_color_gray)
            val rectFAndy = calculateBaseline()
            canvas.drawText(forbidText, rectFAndy.first.centerX(), rectFAndy.second, textPaint)
            return
        }
        when (type) {
            DownloadState.IDLE -> {
                textPaint.color = ContextCompat.getColor(context, R.color.store_stork_orange)
                val rectFAndy = calculateBaseline()

                canvas.drawText(idleText, rectFAndy.first.centerX(), rectFAndy.second, textPaint)
            }
            DownloadState.WAITING -> {
                textPaint.color = ContextCompat.getColor(context, R.color.store_text_yellow)
                val rectFAndy = calculateBaseline()

                canvas.drawText(waitText, rectFAndy.first.centerX(), rectFAndy.second, textPaint)
            }
            DownloadState.DOWNLOADING -> {
                textPaint.color = ContextCompat.getColor(context, R.color.store_text_yellow)
                // Integer percent of MAX; e.g. progress 23 with MAX 200 gives 2300/200 = 11, shown
                // as "11%".
                val percent = (progress * 100 / MAX).toString() + "%"
                val rectFAndy = calculateBaseline()

                canvas.drawText(percent, rectFAndy.first.centerX(), rectFAndy.second, textPaint)
            }
            DownloadState.PAUSE -> {
                // The icon replaces any text, with its own center placed on the view center.
                canvas.drawBitmap(
                    pauseBitmap,
                    (mViewWidth / 2.toFloat()) - pauseBitmap.width / 2.toFloat(),
                    (mViewHeight / 2.toFloat()) - pauseBitmap.height / 2.toFloat(), pausePaint
                )
            }
            DownloadState.CANCEL -> {
                textPaint.color = ContextCompat.getColor(context, R.color.store_text_yellow)
                val rectFAndy = calculateBaseline()

                canvas.drawText(cancelText, rectFAndy.first.centerX(), rectFAndy.second, textPaint)
            }
            DownloadState.FAIL -> {
                textPaint.color = ContextCompat.getColor(context, R.color.store_text_red)
                val rectFAndy = calculateBaseline()

                canvas.drawText(failText, rectFAndy.first.centerX(), rectFAndy.second, textPaint)
            }
            DownloadState.FINISH -> {
                textPaint.color = ContextCompat.getColor(context, R.color.common_text_black)
                val rectFAndy = calculateBaseline()

                canvas.drawText(existText, rectFAndy.first.centerX(), rectFAndy.second, textPaint)
            }
            DownloadState.INSTALLED -> {
                textPaint.color = ContextCompat.getColor(context, R.color.store_text_yellow)
                val rectFAndy = calculateBaseline()

                canvas.drawText(installedText, rectFAndy.first.centerX(), rectFAndy.second, textPaint)
            }
            else -> {}
        }
    }
}
