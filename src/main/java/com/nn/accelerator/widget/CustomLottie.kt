/*
 * A Lottie animation view that also paints a small head image, wh by wh pixels and centered in the
 * view, over each frame. setHeadUrl chooses the image. A null or empty URL gives the bundled logo.
 * Any other URL starts a circle-cropped Glide load into target, which shows the logo until the
 * download is ready. onDraw dims the head to 70% alpha unless the view is selected, and squashes
 * and lowers it by scaleOffset. playAnimation marks the view selected and restarts a one-second
 * ObjectAnimator that drives scaleOffset through keyframes; its listener resets the value to 0 on
 * start, end and cancel.
 */
package com.nn.accelerator.widget

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.nn.accelerator.R

class CustomLottie @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    private val headMatrix: Matrix = Matrix()
    private var headBitmap: Bitmap? = null

    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The head's side length in pixels, read from a dimension resource in init; every !! on it
     * relies on that.
     */
    private var wh: Float? = 0f
    private lateinit var defIcon: Bitmap

    private var headScaleX = 0f
    private var headScaleY = 0f

    private var offsetX = 0f
    private var offsetY = 0f

    private var px = 0f
    private var py = 0f

    private var objectAnimator: ObjectAnimator? = null

    /**
     * Public, and named to match the "scaleOffset" property the ObjectAnimator writes through its
     * generated setter, so renaming it breaks the animation.
     */
    var scaleOffset = 0f
    private var isSelect = false

    private val target = object : CustomTarget<Bitmap>() {
        // Clearing headBitmap makes onDraw skip the head once Glide takes the bitmap back, so a
        // released bitmap is never drawn.
        override fun onLoadCleared(placeholder: Drawable?) {
            headBitmap = null
            invalidate()
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            headBitmap = resource
            // The scales map a bitmap of any size onto wh x wh. For example, with wh at 60 px and
            // a 120 px bitmap, each scale is 0.5.
            headScaleX = wh!! / resource.width
            headScaleY = wh!! / resource.height
            invalidate()
        }

        override fun onLoadStarted(placeholder: Drawable?) {
            super.onLoadStarted(placeholder)
            headBitmap = defIcon
            headScaleX = wh!! / defIcon.width
            headScaleY = wh!! / defIcon.height
            invalidate()
        }
    }

    private val animatorListenerImpl = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            scaleOffset = 0f
        }

        override fun onAnimationEnd(animation: Animator) {
            scaleOffset = 0f
        }

        override fun onAnimationCancel(animation: Animator) {
            scaleOffset = 0f
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    private val cm = ColorMatrix()

    init {
        defIcon = BitmapFactory.decodeResource(context.resources, R.mipmap.common_logo)
        wh = context.resources.getDimension(R.dimen.dp_21)
        // An identity matrix except for the alpha row, which multiplies alpha by 0.7; f wraps it
        // as the dim used when the view is not selected.
        cm.set(
            floatArrayOf(
                1f, 0f, 0f, 0f, 0f,// 红色值
                0f, 1f, 0f, 0f, 0f,// 绿色值
                0f, 0f, 1f, 0f, 0f,// 蓝色值
                0f, 0f, 0f, 0.7f, 0f// 透明度
            )
        )
        createAnimation()
    }

    /**
     * 加载layout() 后，但尚未绘制之前
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Centers the head in the view: a 200 px wide view with wh at 60 gives offsetX 70.
        offsetX = (measuredWidth - wh!!) / 2
        offsetY = (measuredHeight - wh!!) / 2
        px = wh!! / 2f
        py = wh!! / 2f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val head = headBitmap
        if (head != null) {
            paint.color = Color.WHITE
            headMatrix.reset()
            // Scaling happens about the origin before the translate. At the 0.2 peak, with wh 60
            // and headScaleY 1, the head is drawn 48 px tall and 24 px lower.
            headMatrix.postScale(headScaleX, headScaleY - scaleOffset)
            headMatrix.postTranslate(offsetX, offsetY + wh!! * scaleOffset * 2)
            paint.colorFilter = if (isSelect) null else f
            canvas.drawBitmap(head, headMatrix, paint)
        }
    }

    /**
     * Only stores the flag; the filter changes on the next draw.
     */
    fun setSelect(isSelect: Boolean) {
        this.isSelect = isSelect
    }

    override fun playAnimation() {
        super.playAnimation()
        isSelect = true
        // A running animator is cancelled first, which fires onAnimationCancel and sets
        // scaleOffset back to 0, and is then started from the beginning.
        objectAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
            it.start()
        }
    }

    private fun createAnimation() {
        // Keyframes are (fraction, value) pairs: scaleOffset climbs to 0.2 at 20% of the run,
        // falls to 0.1 at 40% and returns to 0 at the end.
        val keyframe1 = Keyframe.ofFloat(0.000f, 0.000f)
        val keyframe2 = Keyframe.ofFloat(0.200f, 0.200f)
        val keyframe3 = Keyframe.ofFloat(0.400f, 0.100f)
        val keyframe4 = Keyframe.ofFloat(1.000f, 0.000f)

        val scaleOffset = PropertyValuesHolder.ofKeyframe(
            "scaleOffset", keyframe1, keyframe2, keyframe3, keyframe4
        )

        objectAnimator = ObjectAnimator.ofPropertyValuesHolder(this, scaleOffset)
        objectAnimator?.addListener(animatorListenerImpl)
        objectAnimator?.duration = 1000
    }

    override fun cancelAnimation() {
        super.cancelAnimation()
        // Stops the head animation along with Lottie; isSelect keeps its value.
        objectAnimator?.cancel()
    }

    /**
     * Declared below init because Kotlin runs property initializers and init blocks in declaration
     * order, so cm already holds the alpha row when the filter is built.
     */
    private val f = ColorMatrixColorFilter(cm)

    fun setHeadUrl(url: String?) {
        if (TextUtils.isEmpty(url)) {
            headBitmap = defIcon
            headScaleX = wh!! / defIcon.width
            headScaleY = wh!! / defIcon.height
            invalidate()
        } else {
            // The request is sized to wh x wh and circle-cropped. Glide clears any earlier request
            // made on the same target, so the latest URL wins.
            Glide.with(context)
                .asBitmap()
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .load(url)
                .override(wh!!.toInt(), wh!!.toInt())
                .into(target)
        }
    }
}
