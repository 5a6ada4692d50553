/*
 * Draws a two-tab bar in which the selected side is a white shape that rises to the top edge and
 * curves past the middle into the other half, while the unselected side is a lower coloured block
 * that starts topOffset down. onMeasure builds all four outlines, the icon box and the text
 * position from the measured size, and onDraw only chooses which pair to paint, so a measure pass
 * must run before drawing. A press on the left half selects TAB_VIP and a press on the right half
 * selects TAB_ACC. switchTab stores the choice, requests a redraw and reports the tab id to the
 * listener.
 */
package com.nn.libminecenter.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.nn.libminecenter.R

class MineTabView : View {

    // 中间点X轴坐标
    private var midW = 0f
    // 左右两侧内容整体高出的部分
    private var topOffset = 0f
    // 左右两个的圆角
    private var round = 0f
    // 右侧tab向左偏移量
    private var paddingOffset = 0f
    // 未选中颜色
    private var normalColor = 0
    // 选中颜色
    private var selectColor = 0
    // 闪动和自己的会员图标距离上下的偏移量
    private var topAndBottomOffset = 0f
    // 闪动图标的大小以及在Canvas上的位置信息
    private var vipBitmapNormal: Bitmap? = null
    private var vipBitmapSelect: Bitmap? = null
    // 右侧提示文案未选中颜色
    private var rightTextNormalColor = 0
    // 右侧提示文案选中颜色
    private var rightTextSelectColor = 0

    private var onSwitchTabListener: ((Int) -> Unit)? = null

    /**
     * Tab ids sent to the listener: 2 for a press on the left half and 1 for the right half.
     */
    private val TAB_VIP = 2
    private val TAB_ACC = 1

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * The bar starts on TAB_ACC, so the right side is drawn selected until the first press.
     */
    private var curTab = TAB_ACC
    private var paint = Paint()
    /**
     * Covers the full normal VIP bitmap, and both bitmaps are drawn through this same source
     * rectangle into dst.
     */
    private var src = Rect()
    private var dst = RectF()
    private var textX = 0f
    private var textY = 0f
    private var rightText = ""

    private val pathVipSelect = Path()
    private val pathAccNormal = Path()
    private val pathVipNormal = Path()
    private val pathAccSelect = Path()

    private fun initView(context: Context) {
        setWillNotDraw(false)

        paint.run{
            isAntiAlias = true
            isDither = true
            color = Color.BLACK
            style = Paint.Style.FILL
            // With centred alignment, textX marks the middle of the text rather than its left
            // edge.
            textAlign = Paint.Align.CENTER
            textSize = context.resources.getDimension(R.dimen.sp_15)
        }
        topOffset = context.resources.getDimension(R.dimen.dp_6)
        // The corner radius equals topOffset, which is the height by which a selected tab stands
        // above an unselected one.
        round = topOffset
        paddingOffset = context.resources.getDimension(R.dimen.dp_6)
        normalColor = ContextCompat.getColor(context, R.color.common_A47359)
        selectColor = Color.WHITE

        vipBitmapNormal = BitmapFactory.decodeResource(context.resources, R.mipmap.mine_ic_vip_normal).also {
            // src is set only when decoding yields a bitmap, and a null bitmap is skipped in
            // onDraw.
            src.set(0,0, it.width, it.height)
        }
        vipBitmapSelect = BitmapFactory.decodeResource(context.resources, R.mipmap.mine_ic_vip_select)

        topAndBottomOffset = context.resources.getDimension(R.dimen.dp_6)
        rightTextNormalColor = ContextCompat.getColor(context, R.color.common_FAE2CE)
        rightTextSelectColor = ContextCompat.getColor(context, R.color.common_794E34)

        rightText = context.resources.getString(R.string.mine_phone_time2)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Half the width, used both as the touch boundary and as the seam between the two shapes.
        midW = measuredWidth * 1f / 2

        val pathPointY = topOffset
        val bottomPointY = measuredHeight * 1f
        // rightPointY holds the width and serves as the x of the right edge in the paths below.
        val rightPointY = measuredWidth * 1f

        // VIP选中Path
        pathVipSelect.run {
            reset()

            moveTo(0f, bottomPointY)
            lineTo(0f, pathPointY)
            // Rounds the top-left corner from (0, topOffset) up to (round, 0).
            quadTo(0f, 0f, round, 0f)
            lineTo(midW - round, 0f)
            // The curve drops from the top edge near the middle to the bottom at midW +
            // paddingOffset + round, so the selected left shape reaches into the right half. For
            // example, with width 400, paddingOffset 6 and round 6, it ends at x 212.
            cubicTo(
                midW + paddingOffset, 0f,
                midW + paddingOffset, bottomPointY,
                midW + paddingOffset + round, bottomPointY
            )
            close()
        }
        // 账号未选中Path
        pathAccNormal.run {
            reset()

            moveTo(midW, bottomPointY)
            // The unselected right block begins topOffset below the top, so the selected left tab
            // looks taller.
            lineTo(midW, pathPointY)
            lineTo(measuredWidth - round, pathPointY)
            quadTo(rightPointY, pathPointY, rightPointY, round + pathPointY)
            lineTo(rightPointY, bottomPointY)
            close()
        }

        vipBitmapNormal?.run {
            // 在Canvas上闪动的未选中图标坐标信息
            val left = midW / 2 - this.width / 2f
            val right = midW / 2 + this.width / 2f
            // The icon is centred at a quarter of the width with the bitmap's own width and is
            // stretched vertically between the two insets. For example, with width 400, a bitmap
            // 40 wide, height 50 and both offsets 6, the box is (80, 12, 120, 44).
            val top = pathPointY + topAndBottomOffset
            val bottom = bottomPointY - topAndBottomOffset

            dst.set(left, top, right, bottom)
        }

        textX = 3f * measuredWidth / 4f
        val rect = Rect()
        paint.getTextBounds(rightText, 0, rightText.length, rect)
        // Integer midpoint of the text bounds relative to the baseline, which is usually negative
        // because bounds.top lies above it.
        val baseY = (rect.top + rect.bottom) / 2
        // Puts the text's centre in the middle of the band between topOffset and the bottom. For
        // example, with height 50, topOffset 6 and bounds -15..4, baseY is -5 after truncation and
        // textY is 25 + 3 + 5 = 33.
        textY = measuredHeight / 2f + topOffset / 2 - baseY

        // VIP未选中Path
        pathVipNormal.run {
            reset()

            moveTo(0f, bottomPointY)
            lineTo(0f, round + pathPointY)
            quadTo(0f, pathPointY, round, pathPointY)
            lineTo(midW, pathPointY)
            lineTo(midW, bottomPointY)
            close()
        }
        // 账号选中Path
        pathAccSelect.run {
            reset()

            moveTo(rightPointY, bottomPointY)
            lineTo(rightPointY, pathPointY)
            quadTo(rightPointY, 0f, rightPointY - round, 0f)
            lineTo(midW + round, 0f)
            // Mirror of the left curve: it ends at midW - paddingOffset - round, reaching into the
            // left half.
            cubicTo(
                midW - paddingOffset, 0f,
                midW - paddingOffset, bottomPointY,
                midW - paddingOffset - round, bottomPointY
            )
            close()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The unselected shape is painted first so the selected shape's curved overlap covers it.
        if (curTab == TAB_VIP) {
            paint.color = normalColor
            canvas.drawPath(pathAccNormal, paint)

            paint.color = selectColor
            canvas.drawPath(pathVipSelect, paint)

            // The hint always sits over the right half, and its colour swaps with the selection.
            paint.color = rightTextNormalColor
            canvas.drawText(rightText, textX, textY, paint)

            vipBitmapSelect?.let {
                canvas.drawBitmap(it, src, dst, paint)
            }
        } else {
            paint.color = normalColor
            canvas.drawPath(pathVipNormal, paint)

            paint.color = selectColor
            canvas.drawPath(pathAccSelect, paint)

            // The paint is shared, so each colour is set right before the call that uses it.
            paint.color = rightTextSelectColor
            canvas.drawText(rightText, textX, textY, paint)

            vipBitmapNormal?.let{
                canvas.drawBitmap(it, src, dst, paint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only the press decides the tab, and a press exactly on midW counts as the left half.
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (event.x <= midW) {
                switchTab(TAB_VIP)
            } else {
                switchTab(TAB_ACC)
            }
        }
        // The return value comes from the default View handling, which decides whether later
        // events of the gesture arrive.
        return super.onTouchEvent(event)
    }

    fun setOnSwitchTabListener(onSwitchTabListener: (Int) -> Unit) {
        this.onSwitchTabListener = onSwitchTabListener
    }

    private fun switchTab(curTab: Int) {
        this.curTab = curTab
        // The redraw is posted, and the listener fires even when the tab was already current.
        postInvalidate()
        this.onSwitchTabListener?.invoke(curTab)
    }

    private fun pointIsInPath(x: Float, y: Float, path: Path): Boolean {
        val rectF = RectF()
        // 计算控制点的边界
        path.computeBounds(rectF, true)
        val region = Region()
        // The region is clipped to the path bounds truncated to whole pixels, and the tested point
        // is truncated too.
        region.setPath(
            path, Region(
                Rect(
                    rectF.left.toInt(), rectF.top.toInt(),
                    rectF.right.toInt(), rectF.bottom.toInt()
                )
            )
        )
        return region.contains(x.toInt(), y.toInt())
    }

}
