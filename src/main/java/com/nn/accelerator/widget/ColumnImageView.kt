/*
 * Draws a row of up to five overlapping round avatars loaded from URLs, with an optional count
 * badge or a two-tone online pill at the right end. setSrcList and setUserList start a coroutine
 * that stores the URL list in source, fills bitmapMap with null slots, requests a layout, then
 * loads every avatar in parallel through Glide and redraws. onMeasure sizes the view from the
 * avatar count and from bgAddWidth, which setNumber and setOnline set, and places the badge and
 * dot drawables. onDraw paints defIcon for any slot still null. Detaching cancels a running load,
 * and attaching again restarts it from source.
 */
package com.nn.accelerator.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.nn.accelerator.R
import com.nn.common.bean.ChannelUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ColumnImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * One slot per entry of source, keyed by its index; null means the avatar is still loading or
     * failed, and onDraw shows defIcon there instead.
     */
    private val bitmapMap = HashMap<Int, Bitmap?>()
    private val path1 = Path()
    private val path2 = Path()
    private var defIcon: Bitmap =
        BitmapFactory.decodeResource(context.resources, R.mipmap.logo)
    /**
     * Side of each square avatar, read from styleable index 1 with dp_21 as fallback; it is also
     * the measured height of the whole view.
     */
    private var wh: Float
    private var paint: Paint
    private var textColor: Int
    /**
     * Horizontal step between neighbouring avatars, read from styleable index 0 with dp_14 as
     * fallback, so neighbours overlap by wh minus offset.
     */
    private var offset: Int
    private var job: Job? = null
    private var src: Rect
    private var dst: RectF
    private val shape: Drawable
    private val bgOffset: Int
    private var textYOffset: Float
    private val bevel: Float

    private var number: String? = null
    /**
     * Extra width right of the avatar row for the badge or the pill; setNumber and setOnline each
     * overwrite it, so whichever runs later decides the width.
     */
    private var bgAddWidth: Int = 0
    private var textX: Float = 0f
    private val rightColor: Int
    private var onlineNum: String? = null
    private val onlineOffsetX: Float
    private val onlineOffsetY: Float
    private var onlineRightTextOffset: Float = 0f
    private val leftColor: Int
    private var onlineStartX: Float = 0f
    private var onlineEndX: Float = 0f
    private var onlineMidX: Float = 0f
    private var onlineStartY: Float = 0f
    private var onlineEndY: Float = 0f
    private var onlineMidY: Float = 0f
    private var spot: Drawable

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ColumnImageView)
        wh = array.getDimension(
            1,
            context.resources.getDimension(R.dimen.dp_21)
        )
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        textColor = ContextCompat.getColor(context, R.color.white4)
        paint.color = textColor
        paint.textSize = context.resources.getDimension(R.dimen.sp_10)
        paint.textAlign = Paint.Align.CENTER
        paint.style = Paint.Style.FILL
        offset = array.getDimension(
            0,
            context.resources.getDimension(R.dimen.dp_14)
        ).toInt()
        src = Rect(0, 0, defIcon.width, defIcon.height)
        dst = RectF(0f, 0f, wh, wh)
        shape = ContextCompat.getDrawable(context, R.drawable.shape_black_bg4)!!
        bgOffset = context.resources.getDimensionPixelSize(R.dimen.dp_6)
        val metrics = Paint.FontMetrics()
        paint.getFontMetrics(metrics)
        // (ascent + descent) / 2 is the distance from the baseline to the text's middle, negative
        // because ascent is negative. Subtracting it from a centre y gives a centring baseline:
        // ascent -10 and descent 3 give -3.5, so the baseline sits 3.5 px below the middle.
        textYOffset = (metrics.ascent + metrics.descent) / 2
        bevel = context.resources.getDimension(R.dimen.dp_5)
        rightColor = ContextCompat.getColor(context, R.color.black1)
        onlineOffsetX = context.resources.getDimension(R.dimen.dp_11)
        onlineOffsetY = context.resources.getDimension(R.dimen.dp_2)
        leftColor = ContextCompat.getColor(context, R.color.black10)
        spot = ContextCompat.getDrawable(context, R.drawable.shape_spot2)!!

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isCancelled is true only if the load was cancelled before finishing, so a finished load
        // is not repeated. The restart goes through update with the stored, already trimmed URLs.
        if (job?.isCancelled == true) {
            source?.let { update(it) }
        }
    }

    override fun onDetachedFromWindow() {
        job?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A null source is sized as five slots; otherwise there are size minus one steps, capped
        // at four.
        val offsetCount = source?.let { 4.coerceAtMost(it.size - 1) } ?: 4
        // Example: wh 21, offset 14 and five avatars give 21 + 14 * 4 = 77 px for the avatar row.
        val columnX = wh.toInt() + offset * offsetCount
        val w = bgAddWidth + columnX
        val x0 = columnX - bgOffset
        // measuredHeight and measuredWidth are read before setMeasuredDimension at the end, so
        // they hold the size from the previous measure pass.
        val y0 = (measuredHeight - shape.intrinsicHeight) / 2
        // The badge starts bgOffset left of the row's end, so it overlaps the last avatar.
        shape.setBounds(x0, y0, x0 + shape.intrinsicWidth, y0 + shape.intrinsicHeight)
        textX = (columnX - bgOffset + shape.intrinsicWidth / 2.0f)

        onlineMidX = columnX.toFloat() + onlineOffsetX
        onlineStartX = columnX - bgOffset * 1.0f
        onlineEndX = measuredWidth * 1.0f
        onlineStartY = onlineOffsetY
        onlineEndY = measuredHeight - onlineOffsetY
        onlineMidY = measuredHeight / 2.0f

        // Middle of the pill part right of onlineMidX, where the fixed "30" text is centred.
        onlineRightTextOffset = onlineMidX + (w - onlineMidX) / 2.0f

        // The dot sits one spot width right of the pill's left edge, centred vertically.
        val spotX = onlineStartX.toInt() + spot.intrinsicWidth
        val spotY = (measuredHeight - spot.intrinsicHeight) / 2
        spot.setBounds(spotX, spotY, spotX + spot.intrinsicWidth, spotY + spot.intrinsicHeight)
        setMeasuredDimension(w, wh.toInt())
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (null == source) {
            return
        }
        // bitmapMap is empty only until the first update fills its slots, so every entry of source
        // gets a placeholder.
        if (bitmapMap.isEmpty()) {
            for (index in source!!.indices) {
                drawPlaceholder(index, canvas)
            }
        } else {
            bitmapMap.forEach { (k, v) ->
                if (v == null) {
                    drawPlaceholder(k, canvas)
                } else {
                    src.set(0, 0, v.width, v.height)
                    // Index 0 is drawn at x = offset * (count - 1), the right end, and the last
                    // index at x 0. Example: five slots and offset 14 put index 1 at x 42.
                    val num = offset * (bitmapMap.size - 1 - k)
                    dst.set(num.toFloat(), 0.0f, (num + wh), wh)
                    canvas?.let {
                        it.drawBitmap(v, src, dst, paint)
                    } ?: drawPlaceholder(k, canvas)
                }
            }
            // The badge and pill are drawn only in this branch, so they stay hidden until a list
            // has filled bitmapMap.
            if (null != number) {
                // Colour and alignment are set again because the pill drawing leaves paint
                // changed.
                paint.color = textColor
                paint.textAlign = Paint.Align.CENTER
                shape.draw(canvas!!)
                canvas?.let {
                    it.drawText(
                        number,
                        textX,
                        measuredHeight / 2.0f - textYOffset,
                        paint
                    )
                }
            }
            if (null != onlineNum) {
                //绘制在线数量
                paint.color = rightColor
                // Right piece: the bottom edge runs from onlineMidX to bgOffset short of the right
                // edge, a curve bulging bgOffset / 2 past the edge rounds the end, and the top
                // edge returns to onlineMidX + bevel, so closing gives a slanted left side.
                path1.reset()
                path1.moveTo(onlineMidX, onlineEndY)
                path1.lineTo(measuredWidth - bgOffset * 1.0f, onlineEndY)
                path1.quadTo(
                    measuredWidth + bgOffset / 2.0f,
                    onlineMidY,
                    measuredWidth - bgOffset * 1.0f,
                    onlineOffsetY
                )
                path1.lineTo(onlineMidX + bevel, onlineOffsetY)
                path1.close()
                canvas?.let {
                    it.drawPath(path1, paint)
                }

                paint.color = leftColor

                // The left piece mirrors this around onlineStartX and closes along the same
                // slanted line, so the two colours meet on one diagonal.
                path2.reset()
                path2.moveTo(onlineMidX, onlineEndY)
                path2.lineTo(onlineStartX + bgOffset, onlineEndY)
                path2.quadTo(
                    onlineStartX - bgOffset / 2.0f,
                    onlineMidY,
                    onlineStartX + bgOffset,
                    onlineStartY
                )
                path2.lineTo(onlineMidX + bevel, onlineStartY)
                path2.close()
                canvas?.let {
                    it.drawPath(path2, paint)
                }

                paint.color = textColor
                paint.textAlign = Paint.Align.CENTER
                canvas?.let {
                    it.drawText("30", onlineRightTextOffset, onlineMidY - textYOffset, paint)
                }
                // Right alignment makes onlineNum end exactly at onlineMidX, the bottom of the
                // diagonal.
                paint.textAlign = Paint.Align.RIGHT
                canvas?.let {
                    it.drawText(onlineNum, onlineMidX, onlineMidY - textYOffset, paint)
                }
                spot.draw(canvas!!)
            }
        }
    }

    private fun drawPlaceholder(index: Int, canvas: Canvas?) {
        src.set(0, 0, defIcon.width, defIcon.height)
        // Same placement rule as onDraw, counted against the size of source.
        val num = offset * (source!!.size - 1 - index)
        dst.set(num.toFloat(), 0.0f, (num + wh), wh)
        canvas?.let {
            it.drawBitmap(defIcon, src, dst, paint)
        }
    }

    internal var source: List<String>? = null
    /**
     * Called on a background coroutine thread: get() blocks until Glide returns a circle-cropped
     * wh by wh bitmap. Any exception is printed and gives null, which keeps the placeholder in
     * that slot.
     */
    private fun pullBitmap(url: String): Bitmap? {
        return try {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .submit(wh.toInt(), wh.toInt())
                .get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Without force only the first list is taken. source is set later inside the coroutine, so a
     * second call made before then still goes through and cancels the first load.
     */
    fun setSrcList(list: List<String>, force: Boolean = false) {
        if (force) {
            update(list)
        } else {
            if (null != source) {
                return
            }
            update(list)
        }
    }

    private fun update(list: List<String>) {
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Default) {
            // An empty list leaves source and bitmapMap as they were, though any earlier load has
            // already been cancelled.
            if (list.isEmpty()) {
                return@launch
            }
            // Keeps at most five entries in a copy, so the caller's list is left as it is.
            val list = list.take(5)
            // Updating on the main thread keeps source and bitmapMap in step for onDraw; the null
            // slots make placeholders show at once.
            withContext(Dispatchers.Main) {
                source = list
                bitmapMap.clear()
                for (index in list.indices) {
                    bitmapMap[index] = null
                }
            }
            if (isActive) {
                // A new slot count changes the width computed in onMeasure, so a layout pass is
                // needed.
                withContext(Dispatchers.Main) { requestLayout() }
                // Each async is a child of this launch and runs in parallel; awaitAll keeps
                // results in list order, so each bitmap lands on its own index.
                val bitmaps = list.map {
                    async { pullBitmap(it) }
                }.awaitAll()
                withContext(Dispatchers.Main) {
                    bitmaps.forEachIndexed { index, bitmap ->
                        bitmapMap[index] = bitmap
                    }
                }
            } else {
                return@launch
            }
            if (isActive) {
                // postInvalidate is used because this still runs on a background thread.
                postInvalidate()
            } else {
                return@launch
            }
        }
    }

    fun setUserList(userList: List<ChannelUser>?, force: Boolean = false) {
        // A null or empty list is ignored and the current avatars stay.
        if (userList.isNullOrEmpty()) {
            return
        }
        if (force) {
            update2(userList)
        } else {
            if (null != source) {
                return
            }
            update2(userList)
        }
    }

    private fun update2(list: List<ChannelUser>) {
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Default) {
            if (list.isEmpty()) {
                return@launch
            }
            // Users without userUrlNn are skipped, so indexes count only users that have a URL; if
            // none has one, source becomes an empty list and no avatars are drawn.
            val urls = ArrayList<String>()
            list.forEach {
                it.userUrlNn?.let { s ->
                    urls.add(s)
                }
            }
            if (isActive.not()) {
                return@launch
            }
            // Clearing the tail view trims urls in place to its first five entries; eight URLs
            // leave indexes 0 to 4.
            if (urls.size > 5) {
                val subList = urls.subList(5, urls.size)
                subList.clear()
            }
            withContext(Dispatchers.Main) {
                source = urls
                bitmapMap.clear()
                for (index in urls.indices) {
                    bitmapMap[index] = null
                }
            }
            if (isActive) {
                withContext(Dispatchers.Main) { requestLayout() }
                val bitmaps = urls.map {
                    async { pullBitmap(it) }
                }.awaitAll()
                withContext(Dispatchers.Main) {
                    bitmaps.forEachIndexed { index, bitmap ->
                        bitmapMap[index] = bitmap
                    }
                }
            } else {
                return@launch
            }
            if (isActive) {
                postInvalidate()
            } else {
                return@launch
            }
        }
    }

    fun setNumber(number: Int) {
        this.number = number.toString()
        // Makes the view end at the badge's right edge: columnX + shape width - bgOffset equals
        // the badge's left x0 plus its width.
        bgAddWidth = shape.intrinsicWidth - bgOffset
        requestLayout()
        invalidate()
    }

    fun setOnline(online: Int) {
        this.onlineNum = online.toString()
        // The pill gets a fixed dp_33 of extra width to the right of the avatar row.
        bgAddWidth = context.resources.getDimensionPixelOffset(R.dimen.dp_33)
        requestLayout()
        invalidate()
    }

}
