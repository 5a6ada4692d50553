/*
 * A 52dp-high bar with two stacked children: a full-width main view and a small 30dp "more" view
 * pinned to the end. switchShowMode(true) slides the main view off to the right; when that
 * finishes, the more view slides in. switchShowMode(false) brings the main view back while the
 * more view slips out. Tapping the more view calls switchShowMode(false). The four ObjectAnimators
 * are built once and reused by every switch, and their listeners show or hide each view as the
 * animations start or end.
 */
package com.nn.accelerator.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.nn.accelerator.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlin.math.floor

class ChannelEstablishSlideBar : ConstraintLayout {
    private var screenWidth = 0
    private lateinit var mainView: View
    private lateinit var moreView: View

    private lateinit var animatorMainOut: ObjectAnimator
    private lateinit var animatorMoreIn: ObjectAnimator

    private lateinit var animatorMainIn: ObjectAnimator
    private lateinit var animatorMoreOut: ObjectAnimator

    private lateinit var animatorSet: AnimatorSet

    //默认显示主页
    private var showMore = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // This order is required: initAnim targets the lateinit views that initView creates, and
        // initListener attaches a listener to moreView.
        initView()
        initAnim()
        initListener()
    }

    private fun initView() {
        Log.d("Kevin", "initView")
        // Sets the bar's own size before its children are added. ConstraintLayout.LayoutParams is
        // used here.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            dip2px(52f)
        )

        // The layout is inflated with attachToRoot false so that its parameters are not applied.
        // addView then makes it a child, and its size is replaced on the next line.
        mainView = LayoutInflater.from(context)
            .inflate(R.layout.channel_establish_slide_bar_main_view, this, false).also { addView(it) }
        mainView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, dip2px(52f))

        moreView = LayoutInflater.from(context)
            .inflate(
                R.layout.channel_establish_slide_bar_more_view, this, false
            ).also { addView(it) }
        // The more view is a fixed 30dp square, and the slide offsets in initAnim use the same
        // 30dp.
        moreView.layoutParams = LayoutParams(dip2px(30f), dip2px(30f))

        // Cloned first so the sizes above stay; connections alone would make both views 0dp.
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        // The main view has no START constraint, so at MATCH_PARENT width it fills the bar and
        // sits against its end.
        constraintSet.connect(mainView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(mainView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(mainView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        // With both TOP and BOTTOM set, the 30dp more view is centred vertically in the 52dp bar.
        constraintSet.connect(moreView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(moreView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.connect(moreView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

        constraintSet.applyTo(this)
    }

    private fun initAnim() {
        // The width is read once, so every later "main out" slide moves the view by this fixed
        // distance.
        screenWidth = resources.displayMetrics.widthPixels
        animatorMainOut = ObjectAnimator.ofFloat(
            mainView, "translationX",
            0f, screenWidth.toFloat()
        )
        // The more view starts one view-width (30dp) to the right of its resting place and slides
        // in to 0.
        animatorMoreIn =
            ObjectAnimator.ofFloat(moreView, "translationX", dip2px(30f).toFloat(), 0f)

        animatorMainIn = ObjectAnimator.ofFloat(
            mainView, "translationX", screenWidth
                .toFloat(), 0f
        )
        // Keyframes: the view first moves 5dp left, then goes 30dp right, off its resting spot.
        animatorMoreOut = ObjectAnimator.ofFloat(
            moreView,
            "translationX",
            0f, -dip2px(5f).toFloat(), dip2px(30f).toFloat()
        )

        animatorMainOut.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Chains the two steps: the more view slides in only after the main view has fully
            // left, and only then is the main view set to GONE.
            override fun onAnimationEnd(animation: Animator) {
                val animatorSet = AnimatorSet()
                animatorSet.duration = 600
                animatorSet.play(animatorMoreIn)
                animatorSet.start()
                mainView.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorMoreIn.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                moreView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorMainIn.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                mainView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorMoreOut.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                moreView.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // When these animators are played through a set whose duration is 600 ms, the set applies
        // 600 ms to each child, so these values are replaced in switchShowMode.
        animatorMainOut.duration = 300
        animatorMoreIn.duration = 600
        animatorMainIn.duration = 300
        animatorMoreOut.duration = 600

        animatorSet = AnimatorSet()
        animatorSet.duration = 600
    }

    private fun initListener() {
        moreView.setOnClickListener { view ->
            switchShowMode(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun dip2px(dpValue: Float): Int {
        // Uses the system display density, not the context's. For example, with a density of 2.75,
        // 30dp gives floor(82.5 + 0.5) = 83px.
        val scale = Resources.getSystem().displayMetrics.density
        return floor(dpValue * scale + 0.5f).toInt()
    }

    /**
     * 切换显示界面
     * @param showMore true=更多页面，false=快速通道页面
     */
    fun switchShowMode(showMore: Boolean = false) {
        Log.d("Kevin", "showMore=$showMore")
        // A new set is made on each call, but the animators are shared, so a second switch during
        // a run restarts those same animators.
        val animatorSet = AnimatorSet()
        animatorSet.duration = 600

        this.showMore = showMore

        // In the true branch, only the main-out animation is played; its end listener starts the
        // more-in animation.
        if (showMore) {
            animatorSet.play(animatorMainOut)
        } else {
            animatorSet.playTogether(animatorMainIn, animatorMoreOut)
        }

        animatorSet.start()
    }

    /**
     * This runs for every child that is removed. It jumps each shared animator to its end before
     * the view tree changes.
     */
    override fun onViewRemoved(child: View?) {
        animatorMainOut.end()
        animatorMoreIn.end()
        animatorMainIn.end()
        animatorMoreOut.end()
        clearAnimation()
        super.onViewRemoved(child)
    }
}
