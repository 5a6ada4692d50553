/*
 * Draws a vertical index strip of short labels, replacing two reserved keys with icons, and turns
 * touches on it into selections. dispatchTouchEvent maps the touch height to an entry, stores it
 * in choose, shows a popup beside the strip and reports the entry string to the listener; onDraw
 * then highlights the chosen entry in selectColor. Row height is the view height divided by the
 * entry count plus one, recomputed in onSizeChanged and setIndexes, and both drawing and popup
 * placement rely on it. The popup is created on the first selection and dismissed when the finger
 * lifts.
 */
package com.nn.common.widget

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
import android.widget.FrameLayout
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.nn.common.R
import com.nn.common.databinding.CommonPopupSideBarBinding

class SideBar(context: Context, attrs: AttributeSet?, defStyle: Int) : View(context, attrs, defStyle) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    /**
     * Shared by text and icons; its xfermode is set only for the tint rect and cleared right
     * after.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 监听
    private var listener: ((String) -> Unit?)? = null
    // 触摸监听
    private var mTouchListener: TouchActionListener? = null

    // 焦点
    private var choose = 0
    // 每个item的高度
    private var singleHeight = 0
    // 每个item的文本居中偏移
    private val offset: Int

    private var normalColor: Int
    private var selectColor: Int

    /**
     * icon1 is drawn for RECENT_VISIT_INDEX and icon2 for HOT_INDEX; each src rect covers the
     * whole bitmap while each det rect is recomputed on every draw.
     */
    private var icon1: Bitmap? = null
    private var icon1W: Float
    private var icon1H: Float
    private var src1 = Rect()
    private var det1 = RectF()

    private var icon2: Bitmap? = null
    private var src2 = Rect()
    private var det2 = RectF()
    /**
     * SRC_IN keeps the drawn colour only where the layer already holds opaque icon pixels, which
     * tints the icon.
     */
    private val mode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    private var binding: CommonPopupSideBarBinding? = null
    private var pw: PopupWindow? = null
    private var targetX = 0
    private val popupW: Int
    private val popupH: Int
    /**
     * Holds the window location captured when the popup is first built, reused for every later
     * popup position.
     */
    private val outLocation = IntArray(2)

    // 右侧索引
    private var source: List<String> = default

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        initSize()
    }

    private fun initSize() {
        // One extra row is reserved so entry i centres on y = singleHeight * (i + 1); height 560
        // with 27 entries gives 20, so rows sit at 20 through 540. Integer division drops any
        // remainder.
        singleHeight = measuredHeight / (source.size + 1)
    }

    override fun onDraw(canvas: Canvas) {
        for (i in source.indices) {
            if (source[i] == RECENT_VISIT_INDEX) {
                if (icon1 != null) {
                    val startX = (measuredWidth - icon1W) / 2
                    // Despite the name this is the icon's bottom edge, icon1H / 2 below the row
                    // line, with startY icon1H above it, so the icon is centred on that line.
                    val centerY = singleHeight * 1.0f + singleHeight * i + icon1H / 2
                    val endX = startX + icon1W
                    val endY = centerY
                    val startY = endY - icon1H
                    det1[startX, startY, endX] = endY
                    if (choose == i) { // 设置颜色、将颜色和图片的合并效果合并
                        // 设置画布混合模式
                        val layerID = canvas.saveLayer(
                            0f,
                            0f,
                            canvas.width.toFloat(),
                            canvas.height.toFloat(),
                            null
                        )
                        // The offscreen layer limits the SRC_IN rect to the icon's pixels; without
                        // it the rect would blend with everything already on the canvas.
                        canvas.drawBitmap(icon1!!, src1, det1, paint)
                        paint.color = selectColor
                        paint.xfermode = mode
                        canvas.drawRect(det1, paint)
                        paint.xfermode = null
                        canvas.restoreToCount(layerID)
                    } else {
                        canvas.drawBitmap(icon1!!, src1, det1, paint)
                    }
                }
            } else if (source[i] == HOT_INDEX) {
                if (icon2 != null) {
                    // The hot icon takes icon1H as its width and icon1W as its height, centred on
                    // its row line the same way.
                    val startX = (measuredWidth - icon1H) / 2
                    val centerY = singleHeight * 1.0f + singleHeight * i + icon1W / 2
                    val endX = startX + icon1H
                    val endY = centerY
                    val startY = endY - icon1W
                    det2[startX, startY, endX] = endY
                    if (choose == i) {// 设置颜色、将颜色和图片的合并效果合并
                        // 设置画布混合模式
                        val layerID = canvas.saveLayer(
                            0f,
                            0f,
                            canvas.width.toFloat(),
                            canvas.height.toFloat(),
                            null
                        )
                        canvas.drawBitmap(icon2!!, src2, det2, paint)
                        paint.color = selectColor
                        paint.xfermode = mode
                        canvas.drawRect(det2, paint)
                        paint.xfermode = null
                        canvas.restoreToCount(layerID)
                    } else {
                        canvas.drawBitmap(icon2!!, src2, det2, paint)
                    }
                }
            } else {
                if (i == choose) {
                    paint.color = selectColor
                } else {
                    paint.color = normalColor
                }
                // Subtracting offset, which is negative, lowers the baseline by half the glyph
                // height so the text is vertically centred on the row line.
                val x = (measuredWidth / 2 - paint.measureText(source[i]) / 2).toFloat()
                val y = singleHeight * 1.0f + singleHeight * i - offset
                canvas.drawText(source[i], x, y.toFloat(), paint)
            }
        }
    }

    /**
     * Initializers and init blocks run in textual order, so paint and source are already set here.
     */
    init {
        paint.textSize = context.resources.getDimension(R.dimen.sp_10)
        normalColor = ContextCompat.getColor(context, R.color.ash3)
        selectColor = ContextCompat.getColor(context, R.color.red3)
        val bounds = Rect()
        paint.getTextBounds(source[0], 0, 1, bounds)
        // Measured once from the default list's first character; with bounds top -10 and bottom 0,
        // offset is -5. setIndexes does not recompute it.
        offset = (bounds.top + bounds.bottom) / 2
        popupW = context.resources.getDimensionPixelOffset(R.dimen.dp_48)
        popupH = context.resources.getDimensionPixelOffset(R.dimen.dp_43)
        icon1W = context.resources.getDimension(R.dimen.dp_12)
        icon1H = context.resources.getDimension(R.dimen.dp_11)
        icon1 = getBitmapFromVectorDrawable(context, R.drawable.common_ic_recent_visit)
        icon1?.run {
            src1.set(0, 0, width, height)
        }
        icon2 = getBitmapFromVectorDrawable(context, R.drawable.common_ic_hot)
        icon2?.run {
            src2.set(0, 0, width, height)
        }
    }

    fun setTouchActionListener(listener: TouchActionListener) {
        mTouchListener = listener
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val oldChoose = choose
        // Divides by size rather than size + 1: height 560, 27 entries and y 100 give 4.82,
        // truncated to 4. Out-of-range results are filtered below.
        val c = (event.y / measuredHeight * source.size).toInt()
        when (event.action) {
            // Lifting or cancelling keeps choose, so the last entry stays highlighted.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mTouchListener?.onActionUp()
                hideLetter()
                invalidate()
            }
            else -> {
                // Callbacks and the popup update on a press and when the index changes, so dragging
                // within one entry does not repeat them.
                if (oldChoose != c || event.action == MotionEvent.ACTION_DOWN) {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        mTouchListener?.onActionDown()
                    }
                    if (c >= 0 && c < source.size) {
                        if (source[c] == RECENT_VISIT_INDEX) {
                            // The icon entries show the popup with no text; flag true marks the
                            // recent-visit case for the binding's toggle.
                            showLetter(c, null, true)
                        } else if (source[c] == HOT_INDEX) {
                            showLetter(c, null, false)
                        } else {
                            showLetter(c, source[c], false)
                        }
                        listener?.invoke(source[c])
                        choose = c
                        invalidate()
                    }
                }
            }
        }
        // Returning true consumes every event, so this view receives the whole gesture through the
        // final up.
        return true
    }

    private fun showLetter(position: Int, letter: String?, flag: Boolean) {
        // Built once; the window location and targetX are captured now and reused, so the popup
        // does not follow the view if it later moves.
        if (pw == null) {
            binding = CommonPopupSideBarBinding.inflate(
                LayoutInflater.from(context), null, false
            )
            pw = PopupWindow(
                binding!!.root, FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, true
            )
            pw?.run {
                isFocusable = true
                isOutsideTouchable = false
            }
            pw?.width = popupW
            pw?.height = popupH
            getLocationInWindow(outLocation)
            // Puts the popup's right edge against the strip's left edge.
            targetX = outLocation[0] - popupW
        }
        binding?.text = letter
        binding?.toggle = flag
        // Centres the popup on the touched entry's row line, the same singleHeight * (position +
        // 1) used by onDraw.
        val targetY = outLocation[1] - popupH / 2 + (position + 1) * singleHeight
        pw?.run {
            // Dismissing and showing again moves the existing popup to the new row.
            if (isShowing) {
                dismiss()
            }
            showAtLocation(this@SideBar, Gravity.NO_GRAVITY, targetX, targetY)
        }
    }

    private fun hideLetter() {
        if (pw?.isShowing == true) {
            pw?.dismiss()
        }
    }

    /**
     * Rasterizes the drawable at its intrinsic size into an ARGB_8888 bitmap, or returns null when
     * no drawable is found.
     */
    private fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        var bitmap: Bitmap? = null
        drawable?.let { it ->
            if (Build.VERSION.SDK_INT < 21) {
                DrawableCompat.wrap(it).mutate()
            }
            bitmap = Bitmap.createBitmap(
                it.intrinsicWidth,
                it.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap!!)
            it.setBounds(0, 0, canvas.width, canvas.height)
            it.draw(canvas)
        }
        return bitmap
    }

    interface TouchActionListener {
        fun onActionDown()
        fun onActionUp()
    }

    fun setOnTouchingLetterChangedListener(l: ((String) -> Unit)) {
        listener = l
    }

    /**
     * No range check; onDraw compares choose only with valid indices, so an out-of-range value
     * highlights nothing.
     */
    fun setChoose(choose: Int) {
        this.choose = choose
        invalidate()
    }

    /**
     * Selects the first entry equal to key; no match leaves the selection unchanged.
     */
    fun setStringForChoose(key: String) {
        for (i in source.indices) {
            if (source[i] == key) {
                setChoose(i)
                break
            }
        }
    }

    /**
     * choose is kept, so it may point at a different entry or past the end of the new list.
     */
    fun setIndexes(indexes: List<String>) {
        source = indexes
        initSize()
        invalidate()
    }

    companion object {
        const val RECENT_VISIT_INDEX: String = "recent_visit"
        const val HOT_INDEX: String = "hot"
        var default: List<String> = listOf(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
        )
    }

}
