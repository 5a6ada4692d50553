/*
 * Draws a round avatar bitmap centred over each frame of a Lottie animation view. setHeadUrl loads
 * the avatar through Glide into a CustomTarget, which shows the bundled default icon while
 * loading. Each time headBitmap changes, the scale factors that fit it to headSize are refreshed.
 * playAnimation marks the view selected and runs a one-second ObjectAnimator on scaleOffset, which
 * onDraw turns into a squash-and-drop of the avatar. Until it is selected, the avatar is drawn
 * through the colour filter built in the constructor.
 */
package com.nn.libminecenter.widget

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
import com.nn.libminecenter.R

class CustomLottie : LottieAnimationView {
    private var headBitmap: Bitmap? = null
    /**
     * Edge length of the avatar in pixels. It is nullable only because context is nullable, and
     * every use unwraps it with !!.
     */
    private var headSize: Float? = 0f
    /**
     * Factors that scale the current headBitmap to headSize; they are updated together with
     * headBitmap.
     */
    private var headScaleX = 0f
    private var headScaleY = 0f
    private lateinit var defIcon: Bitmap

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val headMatrix = Matrix()
    /**
     * Offsets and pivot are set in onSizeChanged and stay zero until the first layout.
     */
    private var offsetX: Float = 0f
    private var offsetY: Float = 0f
    private var pivotX: Float = 0f
    private var pivotY: Float = 0f

    private var isSelect : Boolean = false

    private var objectAnimator : ObjectAnimator? = null

    /**
     * Public so the ObjectAnimator can find it by the name "scaleOffset"; renaming it breaks the
     * animation. Its setter does not invalidate, so a new value shows only when the view next
     * redraws.
     */
    var scaleOffset : Float = 0f


    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        defIcon = BitmapFactory.decodeResource(context?.resources, R.mipmap.common_logo)

        headSize = context?.resources?.getDimension(R.dimen.dp_21)

        // keeps the colours and scales alpha to 0.7 for the unselected state
        colorMatrix = ColorMatrix().apply {
            this.set(
                floatArrayOf(
                    1f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    1f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    1f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    .7f,
                    0f
                )
            )
        }

        // Built once, and applied in onDraw only while isSelect is false.
        colorFilter = ColorMatrixColorFilter(colorMatrix)

        // The constructor body runs after all property initializers, so animatorListenerImpl
        // already exists here.
        createAnimation()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Centres the avatar: for a 100 px wide view and a headSize of 21 px, offsetX is (100 -
        // 21) / 2 = 39.5.
        offsetX = ((measuredWidth - headSize!!) / 2f).toFloat()
        offsetY = ((measuredHeight - headSize!!) / 2f).toFloat()
        // The pivot is the avatar centre in the already-scaled space, where the bitmap is headSize
        // by headSize.
        pivotX = headSize!! / 2f
        pivotY = headSize!! / 2f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (headBitmap == null) {
            return
        }
        paint.color = Color.WHITE
        headMatrix.reset()
        headMatrix.postScale(headScaleX, headScaleY)
        // Squashes the height about the centre. For a Glide bitmap already sized to headSize,
        // headScaleY is 1, so at the peak scaleOffset of 0.2 the height becomes 80%. The default
        // icon has a smaller headScaleY, so the same offset squashes it much harder.
        headMatrix.postScale(1f, (headScaleY - scaleOffset) / headScaleY, pivotX, pivotY)
        // Also moves the avatar down by 2 × scaleOffset × headSize, which at the peak for 21 px is
        // 8.4 px.
        headMatrix.postTranslate(offsetX, offsetY + headSize!! * scaleOffset * 2)

        if (!isSelect){
            paint.colorFilter = colorFilter
        }else{
            paint.colorFilter = null
        }
        canvas.drawBitmap(headBitmap!!, headMatrix, paint)
    }

    /**
     * onLoadCleared leaves headBitmap as it is, so the last bitmap stays drawn after Glide clears
     * the request.
     */
    private val target: CustomTarget<Bitmap> = object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            headBitmap = resource
            headScaleX = headSize!! / resource.width
            headScaleY = headSize!! / resource.height
            invalidate()
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }

        override fun onLoadStarted(placeholder: Drawable?) {
            super.onLoadStarted(placeholder)
            headBitmap = defIcon
            headScaleX = headSize!! / defIcon.width
            headScaleY = headSize!! / defIcon.height
            invalidate()
        }
    }

    private fun createAnimation() {
        // scaleOffset rises from 0 to 0.2 by 200 ms, falls to 0.1 by 400 ms and is back to 0 at
        // 1000 ms.
        val keyframe0 = Keyframe.ofFloat(0f, 0f)
        val keyframe1 = Keyframe.ofFloat(.2f, .2f)
        val keyframe2 = Keyframe.ofFloat(.4f, .1f)
        val keyframe3 = Keyframe.ofFloat(1f, .0f)

        val scaleOffsetHolder: PropertyValuesHolder =
            PropertyValuesHolder.ofKeyframe("scaleOffset", keyframe0, keyframe1, keyframe2, keyframe3)
        objectAnimator = ObjectAnimator.ofPropertyValuesHolder(this, scaleOffsetHolder)

        objectAnimator?.addListener(animatorListenerImpl)

        objectAnimator?.duration = 1000
    }


    /**
     * Resets scaleOffset on start, end and cancel, so the avatar always returns to rest size.
     */
    private val animatorListenerImpl = object : Animator.AnimatorListener{
        override fun onAnimationRepeat(animation: Animator?) {
        }

        override fun onAnimationEnd(animation: Animator?) {
           scaleOffset = 0f
        }

        override fun onAnimationCancel(animation: Animator?) {
            scaleOffset = 0f
        }

        override fun onAnimationStart(animation: Animator?) {
            scaleOffset = 0f
        }

    }

    private val colorMatrix : ColorMatrix

    private val colorFilter : ColorMatrixColorFilter


    /**
     * Does not invalidate; the filter change appears on the next draw.
     */
    fun setSelect(isSelect : Boolean){
        this.isSelect = isSelect
    }

    /**
     * Restarts the squash from the beginning even while it is running.
     */
    override fun playAnimation() {
        super.playAnimation()
        setSelect(true)
        objectAnimator?.let {
            if (it.isRunning){
                it.cancel()
            }
            it.start()
        }
    }

    /**
     * isSelect stays true, so the avatar keeps drawing unfiltered after cancelling.
     */
    override fun cancelAnimation() {
        super.cancelAnimation()
        objectAnimator?.cancel()
    }

    /**
     * A null or empty url shows the default icon at once. Any other url goes to Glide, which
     * circle-crops it and loads it at headSize by headSize pixels.
     */
    fun setHeadUrl(url : String?){
        if (TextUtils.isEmpty(url)) {
            headBitmap = defIcon
            headScaleX = headSize!! / defIcon.width
            headScaleY = headSize!! / defIcon.height
            invalidate()
            return
        }
        Glide.with(context).asBitmap().apply(RequestOptions.bitmapTransform(CircleCrop()))
            .load(url)
            .override(headSize!!.toInt(), headSize!!.toInt()).into(target)
    }
}
