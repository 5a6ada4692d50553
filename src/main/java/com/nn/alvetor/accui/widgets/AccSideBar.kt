/*
 * A vertical index bar draws one row per GameLetter in source. Two special entries are drawn as
 * icons and tinted when selected, and the rest are drawn as text. Touches map to a row, update
 * choose, show a popup bubble beside the bar and pass that entry's position to the listener. Row
 * height comes from the measured height divided by the entry count plus one, so it is recomputed
 * on size change and in setIndexes. The popup and its window location are created on the first
 * touch and reused afterwards.
 */
package com.nn.alvetor.accui.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.nn.common.R
import com.nn.common.databinding.CommonPopupSideBarBinding
import com.nn.alvetor.accui.bean.GameLetter

class AccSideBar @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    View(context, attrs, defStyle) {

    private var binding: CommonPopupSideBarBinding? = null

    private var listener: ((Int) -> Unit)? = null
    private var mTouchListener: TouchActionListener? = null

    /**
     * Index into source of the highlighted row, set by touches, setChoose and setStringForChoose.
     */
    private var choose = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pw: PopupWindow? = null
    /**
     * The src and det rects are reused on every draw. src holds the full bitmap bounds, and det
     * holds the on-screen box for the current row.
     */
    private var src1: Rect = Rect()
    private var det1: RectF = RectF()
    private var icon1W: Float = 0F
    private var icon1H: Float = 0F
    private var src2: Rect = Rect()
    private var det2: RectF = RectF()
    private var icon1: Bitmap? = null
    private var icon2: Bitmap? = null
    /**
     * With SRC_IN, a rect filled in selectColor keeps colour only where the icon's pixels are
     * opaque, which tints the icon shape.
     */
    private val mode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    /**
     * Left edge of the popup in window coordinates, popupW to the left of the bar.
     */
    private var targetX = 0
    private val popupW: Int
    private val popupH: Int
    /**
     * For example, a 540px bar with 27 entries gives 540 / 28 = 19px per row, using integer
     * division.
     */
    private var singleHeight = 0
    private val outLocation = IntArray(2)
    /**
     * Defaults to A–Z plus # with position -1. init reads source[0], so the list must not be empty
     * at construction.
     */
    private var source: List<GameLetter> = default
    private var normalColor: Int = 0
    private var selectColor: Int = 0
    /**
     * Half the sum of the text bounds' top and bottom. For "A" with top -10 and bottom 0 this is
     * -5. Subtracting it lowers the baseline by 5px, so the glyph's centre sits on the row line.
     */
    private val offset: Int

    init {
        paint.setTextSize(context?.resources?.getDimension(R.dimen.sp_10) ?: 0F)
        // The null-safe text size above falls back to 0, but this line throws if context is null.
        normalColor = ContextCompat.getColor(context!!, R.color.ash3)
        selectColor = ContextCompat.getColor(context, R.color.red3)
        val rect = Rect()
        paint.getTextBounds(source[0].letter!!, 0, 1, rect)
        offset = (rect.top + rect.bottom) / 2
        popupW = context.resources.getDimensionPixelOffset(R.dimen.dp_48)
        popupH = context.resources.getDimensionPixelOffset(R.dimen.dp_43)
        icon1W = context.resources.getDimension(R.dimen.dp_12)
        icon1H = context.resources.getDimension(R.dimen.dp_11)
        // The vector drawables are rasterised once at their intrinsic size, and src1 and src2 take
        // those bitmap bounds.
        icon1 = getBitmapFromVectorDrawable(context, R.drawable.common_ic_recent_visit)
        icon1?.let { src1.set(0, 0, it.width, it.height) }
        icon2 = getBitmapFromVectorDrawable(context, R.drawable.common_ic_hot)
        icon2?.let { src2.set(0, 0, it.width, it.height) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The row height depends on measuredHeight, which is only reliable once a size has been
        // assigned.
        initSize()
    }

    private fun initSize() {
        singleHeight = measuredHeight / (source.size + 1)
    }

    override fun onDraw(canvas: Canvas) {
        val height = singleHeight
        for (i in source.indices) {
            if (source[i].letter == RECENT_VISIT_INDEX) {
                if (icon1 == null) continue
                val xPos = (measuredWidth - icon1W) / 2
                // Both the icon and the letter rows centre on the line height * (i + 1). The box
                // spans from yPos - icon1H to yPos, which straddles that line by half the icon
                // height on each side.
                val yPos = height * i + height * 1.0f + icon1H / 2
                det1.set(xPos, yPos - icon1H, xPos + icon1W, yPos)
                if (choose == i) {
                    // The offscreen layer limits the SRC_IN fill to the icon just drawn. Without
                    // it, the rect would composite against everything already on the canvas.
                    val save = canvas.saveLayer(
                        0F, 0F, canvas.width
                            .toFloat(),
                        canvas.height.toFloat(), null
                    )
                    canvas.drawBitmap(icon1!!, src1, det1, paint)
                    paint.color = selectColor
                    paint.xfermode = mode
                    canvas.drawRect(det1, paint)
                    // The paint is shared by every row, so the transfer mode is cleared before the
                    // next bitmap or text is drawn.
                    paint.xfermode = null
                    canvas.restoreToCount(save)
                } else {
                    canvas.drawBitmap(icon1!!, src1, det1, paint)
                }
            } else if (source[i].letter == HOT_INDEX) {
                if (icon2 == null) continue
                val xPos = (measuredWidth - icon1H) / 2
                val yPos = height * i + height * 1.0f + icon1W / 2
                det2.set(xPos, yPos - icon1W, xPos + icon1H, yPos)
                if (choose == i) {
                    val save = canvas.saveLayer(
                        0F, 0F, canvas.width
                            .toFloat(),
                        canvas.height.toFloat(), null
                    )
                    canvas.drawBitmap(icon2!!, src2, det2, paint)
                    paint.color = selectColor
                    paint.xfermode = mode
                    canvas.drawRect(det2, paint)
                    paint.xfermode = null
                    canvas.restoreToCount(save)
                } else {
                    canvas.drawBitmap(icon2!!, src2, det2, paint)
                }
            } else {
                if (i == choose) {
                    paint.color = selectColor
                } else {
                    paint.color = normalColor
                }
                // Centres the text horizontally, using its measured width at the current text
                // size.
                val xPos = measuredWidth / 2 - paint.measureText(source[i].letter) / 2
                val yPos = height * 1.0f + height * i - offset
                canvas.drawText(source[i].letter!!, xPos, yPos, paint)
            }
        }
    }

    fun setTouchActionListener(listener: TouchActionListener) {
        this.mTouchListener = listener
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val position = choose
        val y = event.y
        // The touch y is scaled to an entry index. For example, y = 100 on a 540px bar with 27
        // entries gives 100 / 540 * 27 = 5. toInt truncates toward zero, so y just above the bar
        // still gives 0, while -1 and below are rejected by the range check.
        val selectIndex = (y / measuredHeight * source.size).toInt()
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Release and cancel notify the touch listener and hide the bubble. choose keeps
                // the last selected row.
                mTouchListener?.onActionUp()
                hideLetter()
                invalidate()
            }

            else -> {
                // Moves that stay on the current choice do nothing; a press always reports.
                if (position != selectIndex || event.action == MotionEvent.ACTION_DOWN) {
                    if (event.action == MotionEvent.ACTION_DOWN)
                        mTouchListener?.onActionDown()
                    if (selectIndex >= 0 && selectIndex < source.size) {
                        if (source[selectIndex].letter == RECENT_VISIT_INDEX)
                            // Icon rows show the bubble with no text. The toggle flag is true only
                            // for the recent-visit entry.
                            showLetter(selectIndex, null, true)
                        else if (source[selectIndex].letter == HOT_INDEX)
                            showLetter(selectIndex, null, false)
                        else
                            showLetter(
                                selectIndex,
                                source[selectIndex].letter,
                                false
                            )
                        // The listener receives the entry's position field, not its row index, so
                        // with the default list it always receives -1.
                        listener?.invoke(source[selectIndex].position)
                        choose = selectIndex
                        invalidate()
                    }
                }
            }
        }
        // Consuming every event keeps the whole gesture on the bar, including moves and the final
        // up.
        return true
    }

    private fun showLetter(index: Int, text: String?, toggle: Boolean) {
        // The popup is built lazily on first use. The bar's window location and targetX are
        // captured only here.
        if (pw == null) {
            binding = CommonPopupSideBarBinding.inflate(LayoutInflater.from(context), null, false)
            // The -1 sizes are MATCH_PARENT placeholders, which the next lines replace with popupW
            // and popupH.
            pw = PopupWindow(binding!!.root, -1, -1, true)
            pw?.isFocusable = true
            pw?.isOutsideTouchable = false
            pw?.width = popupW
            pw?.height = popupH
            getLocationInWindow(outLocation)
            targetX = outLocation[0] - popupW
        }
        binding?.text = text
        binding?.toggle = toggle
        // Centres the bubble on the row line. For example, a bar top of 200, popupH of 86, index 2
        // and rows of 19px give 200 - 43 + 57 = 214.
        val y =
            outLocation[1] - popupH / 2 + (index + 1) * singleHeight
        pw?.let { p ->
            if (p.isShowing) p.dismiss()
            p.showAtLocation(this, Gravity.NO_GRAVITY, targetX, y)
        }
    }

    private fun hideLetter() {
        pw?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    private fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap? {
        var drawable = ContextCompat.getDrawable(context, drawableId)
        drawable?.let {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                drawable = DrawableCompat.wrap(it).mutate()
            }
            // The bitmap uses the drawable's intrinsic size, and Bitmap.createBitmap throws if
            // either dimension is 0 or less.
            val bitmap = Bitmap.createBitmap(
                it.intrinsicWidth, it.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            it.setBounds(0, 0, canvas.width, canvas.height)
            it.draw(canvas)
            return bitmap
        }
        return null
    }

    fun setOnTouchingLetterChangedListener(l: (Int) -> Unit) {
        this.listener = l
    }

    fun setChoose(choose: Int) {
        this.choose = choose
        invalidate()
    }

    /**
     * Selects the row before the first entry whose position exceeds the argument. With positions
     * [0, 5, 12] and an argument of 7, i is 2 and row 1 is chosen. If the first entry already
     * exceeds the argument, row 0 is chosen. If no entry exceeds it, choose is left unchanged.
     */
    fun setStringForChoose(position: Int) {
        for (i in 0 until source.size) {
            if (source[i].position > position) {
                setChoose(if (i - 1 >= 0) i - 1 else 0)
                break
            }
        }
    }

    /**
     * Replaces the entries, recomputes the row height from the current measured height and
     * redraws. choose and offset are left as they were.
     */
    fun setIndexes(letters: List<GameLetter>) {
        source = letters
        initSize()
        invalidate()
    }

    interface TouchActionListener {
        fun onActionDown()
        fun onActionUp()
    }

    companion object {

        /**
         * Letter values that mark the two rows drawn as icons instead of text.
         */
        const val RECENT_VISIT_INDEX = "recent_visit"
        const val HOT_INDEX = "hot"

        /**
         * The default list lives in the companion object, so every bar created before setIndexes
         * shares this same list.
         */
        var default = listOf(
            GameLetter("A", -1),
            GameLetter("B", -1),
            GameLetter("C", -1),
            GameLetter("D", -1),
            GameLetter("E", -1),
            GameLetter("F", -1),
            GameLetter("G", -1),
            GameLetter("H", -1),
            GameLetter("I", -1),
            GameLetter("J", -1),
            GameLetter("K", -1),
            GameLetter("L", -1),
            GameLetter("M", -1),
            GameLetter("N", -1),
            GameLetter("O", -1),
            GameLetter("P", -1),
            GameLetter("Q", -1),
            GameLetter("R", -1),
            GameLetter("S", -1),
            GameLetter("T", -1),
            GameLetter("U", -1),
            GameLetter("V", -1),
            GameLetter("W", -1),
            GameLetter("X", -1),
            GameLetter("Y", -1),
            GameLetter("Z", -1),
            GameLetter("#", -1)
        )
    }
}
