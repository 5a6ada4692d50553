/*
 * Draws a rounded download button whose label, colors, optional icon and partial progress bar are
 * chosen at draw time from a GameDLBean, the installed version of its package, the
 * "forbid_download" flag read through SpUtils, and the game's location. Callers configure it with
 * chained setters that return the view, then call refresh(), because no setter redraws on its own.
 * onDraw passes the canvas to drawProgress, which sets the shared backgroundPaint and textPaint
 * for the chosen case and then paints the background, the bar and the label. setProgress stores a
 * clamped value and notifies the progress listener, and clicks reach the ClickCallback through the
 * listener installed in init.
 */
package com.nn.libdownload.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.core.content.ContextCompat

import com.nn.libdownload.R
import com.nn.libdownload.bean.GameDLBean

import foundation.kit.base.download.model.DLState
import foundation.kit.base.util.AppUtils
import foundation.kit.base.util.DensityUtils
import foundation.kit.base.util.DownloadPathUtils
import foundation.kit.base.util.NoDoubleClickListener
import foundation.kit.base.util.SpUtils

class NNDownloadProgressView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Download record that drives drawProgress; while it is null, drawing only resets colors and
     * paints nothing.
     */
    private var gameDLBean: GameDLBean? = null
    /**
     * Notified only from setProgress, and only when the clamped value differs from mProgress.
     */
    private var onProgressChangeListener: NNDownloadProgressView.OnProgressChangeListener? = null
    private var onClickListener: ClickCallback? = null

    private val backgroundPaint: Paint
    private val foregroundPaint: Paint

    /**
     * Corner radii of 4dp, shared by the background round rect and the left corners of the
     * progress bar.
     */
    private var radiusX: Float = 0f
    private var radiusY: Float = 0f
    @ColorInt
    @Keep
    private var bgColor: Int
    @ColorInt
    @Keep
    private var foregroundColor: Int
    @ColorInt
    @Keep
    private var contentTextColor: Int
    /**
     * Text size in pixels from R.dimen.sp_12; it is read once, when textPaint is first created.
     */
    private var contentTextSize: Int = 0
    /**
     * Number of pixels the icon-plus-label group is shifted left when an icon is drawn.
     */
    private var space: Int = 0

    /**
     * Clamped 0..100 value kept by setProgress; the drawn bar uses the local currentProgress in
     * drawProgress, so this value does not change what is painted.
     */
    @Keep
    private var mProgress: Int = 0
    /**
     * Set from the dl_pv_text attribute or setContentText; drawProgress declares a local with the
     * same name, so the painted label comes from that local.
     */
    @Keep
    private var contentText: String?= null

    /**
     * Created on first access, using contentTextSize and contentTextColor as they are at that
     * moment; its color is changed afterwards by drawProgress and setContentTextColor.
     */
    private val textPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            isDither = true
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            style = Paint.Style.FILL
            textSize = contentTextSize.toFloat()
            color = contentTextColor
        }
    }

    private val bitmapPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
        }
    }

    /**
     * Defaults are assigned first so the attribute reads below can override progress, text and
     * text color; bgColor and foregroundColor can only be changed later through their setters.
     */
    init {
        radiusX = DensityUtils.dp2px(context, 4f)
        radiusY = DensityUtils.dp2px(context, 4f)
        bgColor = Color.BLACK
        foregroundColor = ContextCompat.getColor(context, R.color.common_8fe3c0)
        contentTextColor = Color.WHITE
        contentTextSize = context.resources.getDimensionPixelSize(R.dimen.sp_12)
        space = context.resources.getDimensionPixelSize(R.dimen.dp_2)

        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.NNDownloadProgressView).apply {
                mProgress = getInt(R.styleable.NNDownloadProgressView_dl_pv_progress, 0)
                contentText = getString(R.styleable.NNDownloadProgressView_dl_pv_text)
                contentTextColor = getColor(R.styleable.NNDownloadProgressView_dl_pv_text_color, Color.WHITE)

                // The TypedArray must be recycled after use so the framework can reuse it.
                recycle()
            }
        }
        // Clicks go through NoDoubleClickListener's onNoDoubleClick to the ClickCallback; with no
        // callback set, the click does nothing.
        setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View?) {
                onClickListener?.onClick()
            }
        })

        backgroundPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            color = bgColor
        }

        foregroundPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            color = foregroundColor
            // With SRC_ATOP the bar's fill appears only where the destination already has pixels,
            // blended over what is drawn beneath it.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Picks one visual case from the bean, writes its text color and its background style and
     * color into the shared paints, then paints. Every branch for a non-null bean sets all three,
     * because otherwise the paints would keep the previous frame's values. currentProgress stays 0
     * unless a branch sets it, and only values from 1 to 99 produce a bar, so 0 and 100 both mean
     * background and label only.
     */
    private fun drawProgress(canvas: Canvas) {
        @ColorInt
        val updateBgColor = ContextCompat.getColor(context, R.color.common_BBEEF0)
        @ColorInt
        val updateColor = ContextCompat.getColor(context, R.color.common_8fe3c0)
        @ColorInt
        val gameUpdateColor = ContextCompat.getColor(context, R.color.common_8fe3c0)
        @ColorInt
        val installColor = ContextCompat.getColor(context, R.color.common_FE9818)
        @ColorInt
        val accelerateColor = ContextCompat.getColor(context, R.color.common_20C5CE)
        @ColorInt
        val updateTextColor = ContextCompat.getColor(context, R.color.white)

        @ColorInt
        val forbid_accelerateTextColor = ContextCompat.getColor(context, R.color.common_FF6969)
        @ColorInt
        val forbid_accelerateColor = ContextCompat.getColor(context, R.color.common_F2F2F2)

        // With no bean, the setters reset the colors, the text field and mProgress (100, which
        // notifies the listener if the value changed), and the method returns before touching the
        // canvas.
        if (null == gameDLBean) {
            // 默认文本设置
            contentText = ""
            setBgColor(updateBgColor)
            setForegroundColor(updateColor)
            setContentTextColor(updateTextColor)
            setProgress(100)
            return
        }

        // Per-frame values: bar percentage, label and optional icon. The label shadows the
        // contentText field.
        var currentProgress = 0
        var contentText = ""
        var bitmap: Bitmap? = null

        // Location 3 skips every install and download check and always shows the accelerate label
        // with its icon on a full accelerateColor fill.
        when (gameDLBean?.game?.location) {
            3 -> {
                contentText = context.getString(R.string.common_acc)
                textPaint.color = ContextCompat.getColor(context, R.color.white)
                backgroundPaint.style = Paint.Style.FILL
                backgroundPaint.color = accelerateColor
                bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.common_accelerate)
                currentProgress = 100
            }

            else -> {
                // Read on every draw; when true, most branches below show the countdown text or
                // the accelerate label instead of a download action.
                val forbidDownload = SpUtils.getData("forbid_download", false)
                val versionCode = AppUtils.getInstalledVersionCode(context, gameDLBean?.game?.packName)
                // A result above 0 is treated as installed; anything else goes to the
                // not-installed branch further down.
                if (versionCode > 0) {
                    // Update case, where the installed code is below the bean's: installed 10 and
                    // bean 12 enter here. If the bean's versionCode is null the right side becomes
                    // 0L, so the installed app never counts as outdated.
                    if (versionCode < (gameDLBean?.game?.versionCode ?: 0L)) {
                        val currentState = gameDLBean?.state?.savedPath
                        // Recomputes a saved path from gameBaseId (empty when missing),
                        // versionCode, downloadUrl and location, and compares it with the record's
                        // savedPath; the record's state is used below only on a match.
                        if (DownloadPathUtils.getSavedPath(gameDLBean?.game?.gameBaseId ?: "", gameDLBean?.game?.versionCode, gameDLBean?.game?.downloadUrl, gameDLBean?.game?.location) == currentState) {
                            when (gameDLBean?.state?.state) {
                                // Paused update: shows the continue label on an outlined
                                // background, with the stored percent as the bar, unless downloads
                                // are forbidden.
                                DLState.STATE_PAUSE -> {
                                    if (forbidDownload) {
                                        // Recurring pattern: an empty countTime shows the
                                        // accelerate label and icon on a full fill; otherwise
                                        // countTime itself is shown in the forbid colors. The !!
                                        // relies on the emptiness check just made.
                                        if (TextUtils.isEmpty(gameDLBean?.game?.countTime)) {
                                            contentText = context.getString(R.string.common_acc)
                                            textPaint.color = ContextCompat.getColor(context, R.color.white)
                                            backgroundPaint.style = Paint.Style.FILL
                                            backgroundPaint.color = accelerateColor
                                            bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.common_accelerate)
                                            currentProgress = 100
                                        } else {
                                            contentText = gameDLBean?.game?.countTime!!
                                            textPaint.color = forbid_accelerateTextColor
                                            backgroundPaint.style = Paint.Style.FILL
                                            backgroundPaint.color = forbid_accelerateColor
                                            currentProgress = 100
                                        }
                                    } else {
                                        contentText = context.getString(R.string.common_continue_text)
                                        currentProgress = gameDLBean?.state?.percent ?: 0
                                        textPaint.color = ContextCompat.getColor(context, R.color.common_00b96c)
                                        backgroundPaint.style = Paint.Style.STROKE
                                        backgroundPaint.color = gameUpdateColor
                                    }
                                }
                                // When downloads are allowed, a record in the installed state
                                // under an outdated install still offers the outlined update
                                // label.
                                DLState.STATE_INSTALLED -> {
                                    if (forbidDownload) {
                                        if (TextUtils.isEmpty(gameDLBean?.game?.countTime)) {
                                            contentText = context.getString(R.string.common_acc)
                                            textPaint.color = ContextCompat.getColor(context, R.color.white)
                                            backgroundPaint.style = Paint.Style.FILL
                                            backgroundPaint.color = accelerateColor
                                            bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.common_accelerate)
                                            currentProgress = 100
                                        } else {
                                            contentText = gameDLBean?.game?.countTime!!
                                            textPaint.color = forbid_accelerateTextColor
                                            backgroundPaint.style = Paint.Style.FILL
                                            backgroundPaint.color = forbid_accelerateColor
                                            currentProgress = 100
                                        }
                                    } else {
                                        contentText = context.getString(R.string.dl_update)
                                        textPaint.color = ContextCompat.getColor(context, R.color.common_00b96c)
                                        backgroundPaint.style = Paint.Style.STROKE
                                        backgroundPaint.color = gameUpdateColor
                                    }
                                }
                                // A finished download shows the install label on an orange fill
                                // whatever the forbid flag is; currentProgress stays 0, so no bar
                                // is drawn.
                                DLState.STATE_DOWNLOAD_COMPLETE -> {
                                    textPaint.color = ContextCompat.getColor(context, R.color.white)
                                    backgroundPaint.style = Paint.Style.FILL
                                    backgroundPaint.color = installColor
                                    contentText = context.getString(R.string.common_install)
                                }
                                // For an active or queued download the label is the percent
                                // itself: 37 gives "37%" and a bar across 37% of the width.
                                DLState.STATE_DOWNLOADING,
                                DLState.STATE_WAIT -> {
                                    if (forbidDownload) {
                                        if (TextUtils.isEmpty(gameDLBean?.game?.countTime)) {
                                            contentText = context.getString(R.string.common_acc)
                                            textPaint.color = ContextCompat.getColor(context, R.color.white)
                                            backgroundPaint.style = Paint.Style.FILL
                                            backgroundPaint.color = accelerateColor
                                            bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.common_accelerate)
                                            currentProgress = 100
                                        } else {
                                            contentText = gameDLBean?.game?.countTime!!
                                            textPaint.color = forbid_accelerateTextColor
                                            backgroundPaint.style = Paint.Style.FILL
                                            backgroundPaint.color = forbid_accelerateColor
                                            currentProgress = 100
                                        }
                                    } else {
                                        currentProgress = gameDLBean?.state?.percent ?: 0
                                        contentText = "$currentProgress%"
                                        textPaint.color = ContextCompat.getColor(context, R.color.common_00b96c)
                                        backgroundPaint.style = Paint.Style.STROKE
                                        backgroundPaint.color = gameUpdateColor
                                    }
                                }
                                else -> {
                                    // Any other state ignores the forbid flag and shows the
                                    // countdown text, or the accelerate label when countTime is
                                    // empty.
                                    if (TextUtils.isEmpty(gameDLBean?.game?.countTime)) {
                                        contentText = context.getString(R.string.common_acc)
                                        textPaint.color = ContextCompat.getColor(context, R.color.white)
                                        backgroundPaint.style = Paint.Style.FILL
                                        backgroundPaint.color = accelerateColor
                                        bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.common_accelerate)
                                        currentProgress = 100
                                    } else {
                                        contentText = gameDLBean?.game?.countTime!!
                                        textPaint.color = forbid_accelerateTextColor
                                        backgroundPaint.style = Paint.Style.FILL
                                        backgroundPaint.color = forbid_accelerateColor
                                        currentProgress = 100
                                    }
                                }
                            }
                        } else {
                            // The record's path does not match, so its state is ignored; the view
                            // offers the update label, or the countdown or accelerate label when
                            // downloads are forbidden.
                            if (forbidDownload) {
                                if (TextUtils.isEmpty(gameDLBean?.game?.countTime)) {
                                    contentText = context.getString(R.string.common_acc)
                                    textPaint.color = ContextCompat.getColor(context, R.color.white)
                                    backgroundPaint.style = Paint.Style.FILL
                                    backgroundPaint.color = accelerateColor
                                    bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.common_accelerate)
                                    currentProgress = 100
                                } else {
                                    contentText = gameDLBean?.game?.countTime!!
                                    textPaint.color = forbid_accelerateTextColor
                                    backgroundPaint.style = Paint.Style.FILL
                                    backgroundPaint.color = forbid_accelerateColor
                                    currentProgress = 100
                                }
                            } else {
                                contentText = context.getString(R.string.dl_update)
                                textPaint.color = ContextCompat.getColor(context, R.color.common_00b96c)
                                backgroundPaint.style = Paint.Style.STROKE
                                backgroundPaint.color = gameUpdateColor
                            }
                        }
                    } else {
                        // Installed and not older than the bean: no download action is offered,
                        // only the countdown text or the accelerate label, whatever the forbid
                        // flag is.
                        if (TextUtils.isEmpty(gameDLBean?.game?.countTime)) {
                            contentText = context.getString(R.string.common_acc)
                            textPaint.color = ContextCompat.getColor(context, R.color.white)
                            backgroundPaint.style = Paint.Style.FILL
                            backgroundPaint.color = accelerateColor
                            bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.common_accelerate)
                            currentProgress = 100
                        } else {
                            contentText = gameDLBean?.game?.countTime!!
                            textPaint.color = forbid_accelerateTextColor
                            backgroundPaint.style = Paint.Style.FILL
                            backgroundPaint.color = forbid_accelerateColor
                            currentProgress = 100
                        }
                    }
                } else {
                    // Filled by the also below, so the when can match on a local state after the
                    // null check.
                    var currentState: DLState? = null

                    // Not installed and downloads forbidden: shows the not-installed label on an
                    // orange fill and ignores any saved record.
                    if (forbidDownload) {
                        contentText = context.getString(R.string.dl_not_installed)
                        textPaint.color = ContextCompat.getColor(context, R.color.white)
                        backgroundPaint.style = Paint.Style.FILL
                        backgroundPaint.color = installColor
                    } else if (gameDLBean?.state?.state?.also { currentState = it } != null) {
                        when (currentState) {
                            DLState.STATE_PAUSE -> {
                                contentText = context.getString(R.string.common_continue_text)
                                currentProgress = gameDLBean?.state?.percent ?: 0
                                textPaint.color = ContextCompat.getColor(context, R.color.common_00b96c)
                                backgroundPaint.style = Paint.Style.STROKE
                                backgroundPaint.color = gameUpdateColor
                            }
                            DLState.STATE_DOWNLOAD_COMPLETE -> {
                                contentText = context.getString(R.string.common_install)
                                textPaint.color = ContextCompat.getColor(context, R.color.white)
                                backgroundPaint.style = Paint.Style.FILL
                                backgroundPaint.color = installColor
                            }
                            DLState.STATE_DOWNLOADING,
                            DLState.STATE_WAIT -> {
                                currentProgress = gameDLBean?.state?.percent ?: 0
                                contentText = "$currentProgress%"
                                textPaint.color = ContextCompat.getColor(context, R.color.common_00b96c)
                                backgroundPaint.style = Paint.Style.STROKE
                                backgroundPaint.color = gameUpdateColor
                            }
                            else -> {
                                // Any other state shows the outlined download label with no bar.
                                contentText = context.getString(R.string.common_download)
                                textPaint.color = ContextCompat.getColor(context, R.color.common_00b96c)
                                backgroundPaint.style = Paint.Style.STROKE
                                backgroundPaint.color = gameUpdateColor
                            }
                        }
                    } else {
                        contentText = context.getString(R.string.common_download)
                        textPaint.color = ContextCompat.getColor(context, R.color.common_00b96c)
                        backgroundPaint.style = Paint.Style.STROKE
                        backgroundPaint.color = gameUpdateColor
                    }
                }
            }
        }

        // The background covers the whole view; in STROKE mode, with the paint's default stroke
        // width of 0, it is a hairline outline.
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radiusX, radiusY, backgroundPaint)

        // 下载进度
        if (currentProgress in 1..99) {
            // Bar width scales with the percent: a width of 200 at 40% gives 80 px, covering 0..80
            // horizontally at full height.
            val proWidth = width.times(currentProgress / 100.0f)
            val path = Path()
            val clipRect = Rect(0, 0, proWidth.toInt(), height)
            val clipRectF = RectF(clipRect)
            // Radius pairs run top-left, top-right, bottom-right, bottom-left, so only the left
            // corners are rounded and the bar's right edge is square.
            path.addRoundRect(clipRectF, floatArrayOf(radiusX, radiusX, 0f, 0f, 0f, 0f, radiusX, radiusX), Path.Direction.CW)
            canvas.drawPath(path, foregroundPaint)
        }

        // Horizontal start that centers the label: a width of 200 and a text width of 60 give 70.
        val textStart = (width - textPaint.measureText(contentText)) / 2
        // ascent is negative, so this centers the text box vertically: height 40, ascent -11 and
        // descent 3 give (40 - 3 + 11) / 2 = 24.
        val baseline = (height - textPaint.descent() - textPaint.ascent()) / 2

        bitmap?.let {
            // The icon and label are centered as one group, shifted left by space, and the label
            // starts right after the icon: width 200, text 60, icon 24 and space 4 give left 54
            // and the text at 78.
            val left = (width - textPaint.measureText(contentText) - it.width) / 2 - space
            canvas.drawBitmap(it, left, (height - it.height) / 2f, bitmapPaint)
            canvas.drawText(contentText, left + it.width, baseline.toFloat(), textPaint)
        } ?: run {
            canvas.drawText(contentText, textStart, baseline.toFloat(), textPaint)
        }
    }

    /**
     * 刷新控件
     */
    fun refresh() {
        // Only schedules a redraw; call it after changing the bean or calling any setter so
        // drawProgress uses the new state.
        invalidate()
    }

    /**
     * 设置控件背景
     *
     * @param newBgColor
     */
    fun setBgColor(@ColorInt newBgColor: Int): NNDownloadProgressView2 {
        // The paint color is assigned even when unchanged; drawProgress reassigns
        // backgroundPaint's color whenever a bean is set, so a color given here is replaced by the
        // first draw with a bean.
        bgColor.takeIf { it != newBgColor }?.let {
            bgColor = newBgColor
        }
        backgroundPaint.apply {
            color = bgColor
        }
        return this
    }

    /**
     * 设置下载进度的前景颜色
     *
     * @param newForegroundColor
     */
    fun setForegroundColor(@ColorInt newForegroundColor: Int): NNDownloadProgressView2 {
        // drawProgress never reassigns foregroundPaint's color, so the color set here is used for
        // the progress bar until it is changed again.
        foregroundColor.takeIf { it != newForegroundColor }?.let {
            foregroundColor = newForegroundColor
        }
        foregroundPaint.apply {
            color = foregroundColor
        }
        return this
    }

    /**
     * Stores the bean only; refresh is needed to draw with it.
     */
    fun setGameDLBean(bean: GameDLBean): NNDownloadProgressView2 {
        gameDLBean = bean
        return this
    }

    fun setOnProgressChangeListener(listener: NNDownloadProgressView.OnProgressChangeListener?): NNDownloadProgressView2 {
        onProgressChangeListener = listener
        return this
    }

    /**
     * Called by the click listener set in init; passing null stops click handling but leaves that
     * listener in place.
     */
    fun setClickCallback(callback: ClickCallback?): NNDownloadProgressView2 {
        onClickListener = callback
        return this
    }
    /**
     * 设置下载进度（限制在 0..100）
     *
     * @param progress
     */
    fun setProgress(progress: Int): NNDownloadProgressView2 {
        // Clamps to 0..100: -5 becomes 0 and 150 becomes 100.
        var newProgress = progress
        when {
            newProgress < 0 -> newProgress = 0
            newProgress > 100 -> newProgress = 100
        }

        // Stores and notifies only on change: with mProgress at 40, setProgress(120) stores 100
        // and reports 100; a second setProgress(200) clamps to 100 again and reports nothing.
        newProgress.takeIf { it != mProgress }?.let {
            mProgress = newProgress
            onProgressChangeListener?.onProgressChange(newProgress)
        }
        return this
    }

    /**
     * 设置提示文本
     *
     * @param newContentText
     */
    fun setContentText(newContentText: String): NNDownloadProgressView2 {
        // Updates the field only; no redraw is requested.
        if (contentText != newContentText) {
            contentText = newContentText
        }
        return this
    }

    /**
     * 设置下载中进度提示颜色
     *
     * @param newContentColor
     */
    fun setContentTextColor(@ColorInt newContentColor: Int): NNDownloadProgressView2 {
        contentTextColor.takeIf { it != newContentColor }?.let {
            contentTextColor = newContentColor
        }
        // Applied even when unchanged, and creates textPaint if this is its first access; for a
        // non-null bean, drawProgress overwrites this color on every draw.
        textPaint.color = contentTextColor
        return this
    }

    /**
     * All painting happens in drawProgress, after the base View has drawn.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawProgress(canvas)
    }

    interface ClickCallback {
        fun onClick()
    }
}
