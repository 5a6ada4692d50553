/*
 * Draws up to four round avatars in a row, each shifted by offset so they overlap, optionally
 * followed by a count badge and an online-count pill. setSrcList or setSrcList2 keeps the first
 * four URLs and fills bitmapMap with null slots on the main thread. It then requests a layout,
 * loads the images in parallel through Glide on a background coroutine, stores the results on the
 * main thread and redraws. onMeasure derives the width from the slot count and bgAddWidth, which
 * setNumber and setOnline set, and places the badge and spot drawables. onDraw reuses those
 * positions, so the badge and pill rely on a measure pass having run.
 */
package com.nn.common.widget

import android.annotation.SuppressLint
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
import com.nn.common.R
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ColumnImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The running load. Each new load cancels it, and the coroutine checks isActive before
     * requesting layout and before the final redraw.
     */
    private var job: Job? = null

    private var defIcon: Bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.common_logo)

    // 图片宽高
    private var wh: Float
    private var paint: Paint
    private var textColor: Int
    private var offset: Int
    private var src: Rect
    private var dst: RectF
    /**
     * Keys are slot indexes from 0 to the slot count minus one. A null value means the image is
     * still loading or failed, and onDraw shows defIcon there.
     */
    val bitmapMap = HashMap<Int, Bitmap?>()

    //    -------------------- 底部计数 begin--------------------
    private var number: String? = null // 计数
    private val shape: Drawable
    private val bgOffset: Int
    /**
     * Horizontal shift of each trapezoid's top edge against its bottom edge at onlineMidX, which
     * makes the shared edge between the two halves of the pill slanted.
     */
    private val bevel: Float
    /**
     * Half the sum of ascent (negative) and descent. Subtracting it from a centre y puts the
     * visual middle of the text on that y.
     */
    private var textYOffset: Float

    /**
     * Horizontal centre of the badge drawable, set in onMeasure and used as the x of the centred
     * count text.
     */
    private var textX = 0f

    @SuppressLint("ResourceType")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Number of slots after the first. With source null this is 4, so the width leaves room
        // for five avatars. Loads keep at most four URLs, so a loaded list gives at most 3.
        val index = source?.let { (it.size - 1).coerceAtMost(4) } ?: 4
        // Example: offset 14 px, wh 21 px and four URLs give index 3 and imgWidth 14 * 3 + 21 =
        // 63.
        val imgWidth = offset * index + wh.toInt()
        // 背景放在右边
        val bgWidth = bgAddWidth + imgWidth
        // The badge starts bgOffset to the left of the last avatar's right edge, so the two
        // overlap, and it is centred vertically.
        val bgStartLeft = imgWidth - bgOffset
        val bgStartTop = (measuredHeight - shape.intrinsicHeight) / 2
        shape.setBounds(
            bgStartLeft,
            bgStartTop,
            bgStartLeft + shape.intrinsicWidth,
            bgStartTop + shape.intrinsicHeight
        )
        textX = (imgWidth - bgOffset + shape.intrinsicWidth / 2f)

        //  -------------------- 底部计数 end--------------------
        //  -------------------- 在线人数 --------------------
        onlineMidX = imgWidth + onlineOffsetX
        // The pill starts bgOffset left of the avatars' right edge and ends at the view's right
        // edge. onlineMidX, onlineOffsetX past the avatars, divides it into two halves.
        onlineStartX = imgWidth * 1f - bgOffset
        onlineEndX = measuredWidth * 1f

        onlineStartY = onlineOffsetY
        onlineEndY = measuredHeight - onlineOffsetY
        onlineMidY = measuredHeight / 2f
        // Midpoint between the divider and the total width, where the label of the right half is
        // centred.
        onlineRightTextOffset = onlineMidX + (bgWidth - onlineMidX) / 2f

        // The spot sits one spot width to the right of the pill's left end and is centred
        // vertically.
        val spotLeft = onlineStartX.toInt() + spot.intrinsicWidth
        val spotTop = (measuredHeight - spot.intrinsicHeight) / 2
        spot.setBounds(
            spotLeft,
            spotTop,
            spotLeft + spot.intrinsicWidth,
            spotTop + spot.intrinsicHeight
        )
//      -------------------- 在线人数 --------------------
        setMeasuredDimension(bgWidth, wh.toInt())
    }

    /**
     * URLs currently shown, at most four after a load. Once it is non-null, setSrcList without
     * force leaves it unchanged.
     */
    var source: List<String>? = null

    private val rightColor: Int
    private val onlineOffsetX: Float
    private val onlineOffsetY: Float
    private var spot: Drawable
    private val leftColor: Int

    init {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.ColumnImageView)
        // Sets both the side of each square avatar and the measured view height. It defaults to
        // dp_21 when the attribute is absent.
        wh = array.getDimension(
            R.styleable.ColumnImageView_wh, context.resources.getDimension(R.dimen.dp_21)
        )
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        textColor = ContextCompat.getColor(context, R.color.white4)

        paint.color = textColor
        paint.textSize = context.resources.getDimension(R.dimen.sp_10)
        paint.textAlign = Paint.Align.CENTER
        paint.style = Paint.Style.FILL

        offset = array.getDimension(
            R.styleable.ColumnImageView_offset, context.resources.getDimension(R.dimen.dp_14)
        ).toInt()
        src = Rect(0, 0, defIcon.width, defIcon.height)
        dst = RectF(0f, 0f, wh, wh)

        shape = ContextCompat.getDrawable(context, R.drawable.common_shape_black_bg4)!!
        // Overlap between the avatars and the badge or pill. It is also the inset where the pill's
        // curved ends start.
        bgOffset = context.resources?.getDimensionPixelSize(R.dimen.dp_6)!!
        val metrics = Paint.FontMetrics()
        paint.getFontMetrics(metrics)
        textYOffset = (metrics.ascent + metrics.descent) / 2
        bevel = context.resources.getDimension(R.dimen.dp_5)

        //  -------------------- 在线人数 begin--------------------
        rightColor = ContextCompat.getColor(context, R.color.black1)
        onlineOffsetX = context.resources.getDimension(R.dimen.dp_11)
        onlineOffsetY = context.resources.getDimension(R.dimen.dp_2)
        leftColor = ContextCompat.getColor(context, R.color.black10)
        spot = ContextCompat.getDrawable(context, R.drawable.common_shape_spot2)!!

        //  -------------------- 在线人数 end --------------------
    }

    //  -------------------- 在线人数 begin --------------------

    private var onlineNum: String? = null // 在线人数

    private var onlineStartX = 0f
    private var onlineEndX = 0f

    private var onlineMidX = 0f
    private var onlineStartY = 0f
    private var onlineEndY = 0f
    private var onlineMidY = 0f
    private var onlineRightTextOffset = 0f

    private val path1 = Path()
    private val path2 = Path()

    //  -------------------- 在线人数 end --------------------
    private var bgAddWidth = 0

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // With no canvas there is nothing to draw.
        canvas ?: return
        source?.let { _source ->
            if (bitmapMap.isEmpty()) {
                for (index in _source.indices) {
                    drawPlaceholder(index, canvas)
                }
            } else {
                for ((i, _bitmap) in bitmapMap) {
                    if (_bitmap != null) {
                        src.set(0, 0, _bitmap.width, _bitmap.height)
                        // Slot i sits at offset * (slotCount - 1 - i). With four slots, slot 0 is
                        // at 3 * offset, the rightmost position, and slot 3 is at 0.
                        val realOffset = offset * (bitmapMap.size - 1 - i)
                        dst.set(realOffset.toFloat(), 0f, realOffset + wh, wh)
                        canvas?.drawBitmap(_bitmap, src, dst, paint)
                        continue
                    }
                    drawPlaceholder(i, canvas)
                }
                number?.let { _number ->
                    //  -------------------- 底部计数 --------------------
                    paint.color = textColor
                    paint.textAlign = Paint.Align.CENTER
                    shape.draw(canvas)
                    // Baseline at the view's middle minus textYOffset, so the count is centred
                    // vertically on the badge.
                    canvas?.drawText(_number, textX, measuredHeight / 2f - textYOffset, paint)
                }

                onlineNum?.let { text ->
                    paint.color = rightColor
                    //   ------------ 背景1 右边的梯形 begin -------
                    path1.reset()
                    // Right half: the bottom edge runs from the divider to bgOffset short of the
                    // right edge, a curve bulges out to bgOffset/2 past it, and the top edge
                    // returns to the divider shifted by bevel.
                    path1.moveTo(onlineMidX, onlineEndY)
                    path1.lineTo(measuredWidth - bgOffset * 1f, onlineEndY)
                    path1.quadTo(
                        measuredWidth + bgOffset / 2f, onlineMidY,
                        measuredWidth - bgOffset * 1f, onlineOffsetY
                    )
                    path1.lineTo(onlineMidX + bevel, onlineOffsetY)
                    path1.close()
                    canvas?.drawPath(path1, paint)
                    //   ------------ 背景1 右边的梯形 end -------
                    paint.color = leftColor
                    //   ------------ 背景2  左边的梯形 begin -------
                    path2.reset()
                    // Left half, mirrored: the curve bulges to bgOffset/2 before onlineStartX and
                    // closes against the same slanted edge as the right half.
                    path2.moveTo(onlineMidX, onlineEndY)
                    path2.lineTo(onlineStartX + bgOffset, onlineEndY)
                    path2.quadTo(
                        onlineStartX - bgOffset / 2f, onlineMidY,
                        onlineStartX + bgOffset, onlineStartY
                    )
                    path2.lineTo(onlineMidX + bevel, onlineStartY)
                    path2.close()
                    canvas?.drawPath(path2, paint)
                    //   ------------ 背景2 左边的梯形 end -------

                    paint.color = textColor
                    paint.textAlign = Paint.Align.CENTER
                    canvas?.drawText("30", onlineRightTextOffset, onlineMidY - textYOffset, paint)

                    paint.textAlign = Paint.Align.RIGHT
                    // Right-aligned, so the online count ends at the divider, inside the left
                    // half.
                    canvas?.drawText(text, onlineMidX, onlineMidY - textYOffset, paint)

                    // Drawn last so the spot stays on top of the left half.
                    spot.draw(canvas)
                }
            }
        }
    }

    /**
     * The position comes from the size of source, not of bitmapMap. source must be non-null here,
     * and both callers run inside source?.let.
     */
    private fun drawPlaceholder(index: Int, canvas: Canvas?) {
        src.set(0, 0, defIcon.width, defIcon.height)
        val realOffset = offset * (source!!.size - 1 - index)
        dst.set(realOffset.toFloat(), 0f, realOffset + wh, wh)
        canvas?.drawBitmap(defIcon, src, dst, paint)
    }

    // 抓取网络图片
    internal fun pullBitmap(url: String): Bitmap? {
        // Blocks until Glide returns a bitmap circle-cropped to wh by wh, so it is only called
        // from the background coroutines. Any exception is printed and yields null, which leaves
        // the slot on defIcon.
        var bitmap: Bitmap? = null
        try {
            val bgResource = Glide.with(context).asBitmap().load(url)
                .placeholder(R.mipmap.common_logo)
                .error(R.mipmap.common_logo)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .submit(wh.toInt(), wh.toInt())
            bitmap = bgResource.get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * @param list  传递进来的图片
     * @param force 是否强制刷新
     */
    fun setSrcList(list: List<String>, force: Boolean = false) {
        // With force false, a view that already has a source ignores the call. With force true a
        // new load always starts.
        if (force) {
            update(list)
        } else {
            source?.let { return }
            update(list)
        }

    }

    private fun update(list: List<String>) {
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Default) {
            // An empty list returns before touching source, bitmapMap or layout, though the
            // previous load has already been cancelled.
            if (list.isEmpty()) return@launch
            // A copy of the first four entries; the caller's list is left as it is.
            val list = list.take(4)
            // 顺序 前四展示
            withContext(Dispatchers.Main) {
                // Slots are set up on the main thread, where onDraw reads source and bitmapMap.
                // Null entries make onDraw show placeholders at their final positions.
                source = list
                bitmapMap.clear()
                for (index in list.indices) {
                    bitmapMap[index] = null
                }
            }
            if (!isActive) return@launch
            withContext(Dispatchers.Main) { // 自行发送撑开高度
                // The slot count changes the measured width, so a new measure is needed.
                requestLayout()
            }

            // One async child per URL, all on Dispatchers.Default, so the downloads run in
            // parallel. awaitAll returns the results in list order.
            val map = ArrayList<Deferred<Bitmap?>>(list.size)
            list.forEach {
                map.add(async {
                    pullBitmap(it)
                })
            }
            val pullBitmaps = map.awaitAll()
            withContext(Dispatchers.Main) {
                for (index in pullBitmaps.indices) {
                    // URL k goes to slot k, drawn at offset * (size - 1 - k), so the first URL
                    // ends up rightmost.
                    bitmapMap[index] = pullBitmaps[index]
                }
            }

            if (!isActive) return@launch
            // postInvalidate can be called from this background thread.
            postInvalidate()

        }
    }

    /**
     * Runs the same load as update, without the force check, and stores the results in reverse
     * order.
     */
    fun setSrcList2(list: List<String>) {
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Default) {
            if (list.isEmpty()) return@launch
            val list = list.take(4)
            // 顺序 前四展示
            withContext(Dispatchers.Main) {
                source = list
                bitmapMap.clear()
                for (index in list.indices) {
                    bitmapMap[index] = null
                }
            }
            if (!isActive) return@launch
            withContext(Dispatchers.Main) { // 自行发送撑开高度
                requestLayout()
            }

            val map = ArrayList<Deferred<Bitmap?>>(list.size)
            list.forEach {
                map.add(async {
                    pullBitmap(it)
                })
            }
            val pullBitmaps = map.awaitAll()
            withContext(Dispatchers.Main) {
                for (index in pullBitmaps.indices) {
                    // URL k lands in slot size - 1 - k, drawn at offset * k, so the first URL sits
                    // at the left edge. With four URLs, URL 0 goes to slot 3 at x 0.
                    bitmapMap[index] = pullBitmaps[pullBitmaps.size - 1 - index]
                }
            }

            if (!isActive) return@launch
            postInvalidate()

        }
    }


    /**
     * 设置底部数字
     */
    fun setNumber(number: Int) {
        this.number = number.toString()
        // The badge overlaps the last image by bgOffset. Whichever of setNumber or setOnline runs
        // last decides bgAddWidth, so the view is measured again.
        bgAddWidth = shape.intrinsicWidth - bgOffset
        // The badge widens the view, so it must be measured again before the new width applies.
        requestLayout()
        invalidate()
    }

    /**
     * 设置在线人数
     */
    fun setOnline(online: Int) {
        this.onlineNum = online.toString()
        // dp_33 of extra width to the right of the avatars holds the pill.
        bgAddWidth = context.resources.getDimensionPixelOffset(R.dimen.dp_33)
        requestLayout()
        invalidate()
    }


}
