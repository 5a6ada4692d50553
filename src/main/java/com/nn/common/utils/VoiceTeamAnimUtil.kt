/*
 * Switches between a main view and a "more" button: the main view slides one screen width to the
 * right while the button pops in with an overshooting scale, or both reverse. All eight animators
 * are built once and reused, and switchShowMode puts four of them in a fresh AnimatorSet on each
 * switch. A listener on that set makes the incoming view visible when the set starts and sets the
 * outgoing view to GONE when it ends.
 */
package com.nn.common.utils

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.view.View
import kotlin.math.floor

/**
 * 主视图与更多按钮之间的切换动画
 */
class VoiceTeamAnimUtil(
    context: Context,
    private val establishMainView: View,
    private val establishMoreBtn: View
) {

    /**
     * Last requested mode. It starts false, so a first call with false does not animate anything.
     */
    private var showMore = false
    private var animRunning = false
    /**
     * Holds the set from the latest switch so that a switch arriving mid-animation can stop it
     * first.
     */
    private var animatorSet: AnimatorSet? = null

    private var screenWidth = 0
    private lateinit var animatorMainOut: ObjectAnimator
    private lateinit var animatorMoreInTrans: ObjectAnimator
    private lateinit var animatorMoreInScaleX: ObjectAnimator
    private lateinit var animatorMoreInScaleY: ObjectAnimator

    private lateinit var animatorMainIn: ObjectAnimator
    private lateinit var animatorMoreOutTrans: ObjectAnimator
    private lateinit var animatorMoreOutScaleX: ObjectAnimator
    private lateinit var animatorMoreOutScaleY: ObjectAnimator

    init {
        initAnim(context)
    }

    /**
     * Rounds to the nearest pixel using the system density, e.g. 30dp at density 3.0 gives
     * floor(90.5) = 90.
     */
    private fun dip2px(dpValue: Float): Int {
        val scale = Resources.getSystem().getDisplayMetrics().density
        return floor(dpValue * scale + 0.5f).toInt()
    }

    /**
     * Screen width is read only here, so the slide distance stays fixed until this runs again. The
     * in and out animators mirror each other: the main view moves from 0 to screenWidth and back
     * in 300 ms. Coming in, the button moves from a 30dp offset to 0 while scaling 0, 1.3, 0.9, 1
     * over 1000 ms. Going out, it shrinks to 0 in 300 ms while drifting back over 600 ms.
     */
    fun initAnim(context: Context) {
        screenWidth = context.resources.displayMetrics.widthPixels
        animatorMainOut =
            ObjectAnimator.ofFloat(establishMainView, "translationX", 0f, screenWidth.toFloat())

        animatorMoreInTrans =
            ObjectAnimator.ofFloat(establishMoreBtn, "translationX", dip2px(30f).toFloat(), 0f)
        animatorMoreInScaleX =
            ObjectAnimator.ofFloat(establishMoreBtn, "scaleX", 0f, 1.3f, 0.9f, 1f)
        animatorMoreInScaleY =
            ObjectAnimator.ofFloat(establishMoreBtn, "scaleY", 0f, 1.3f, 0.9f, 1f)


        animatorMainIn =
            ObjectAnimator.ofFloat(establishMainView, "translationX", screenWidth.toFloat(), 0f)

        animatorMoreOutTrans =
            ObjectAnimator.ofFloat(establishMoreBtn, "translationX", 0f, dip2px(30f).toFloat())
        animatorMoreOutScaleX =
            ObjectAnimator.ofFloat(establishMoreBtn, "scaleX", 1f, 0f)
        animatorMoreOutScaleY =
            ObjectAnimator.ofFloat(establishMoreBtn, "scaleY", 1f, 0f)

        animatorMainOut.duration = 300

        animatorMoreInTrans.duration = 300
        animatorMoreInScaleX.duration = 1000
        animatorMoreInScaleY.duration = 1000

        animatorMainIn.duration = 300

        animatorMoreOutTrans.duration = 600
        animatorMoreOutScaleX.duration = 300
        animatorMoreOutScaleY.duration = 300
    }


    /**
     * 切换显示模式：showMore 为 true 时主视图移出、更多按钮弹入；否则主视图移回、更多按钮收起
     */
    fun switchShowMode(showMore: Boolean = false) {
        // A call with the current mode is ignored, so a running set is not rebuilt and restarted.
        if (this.showMore == showMore) {
            return
        }
        this.showMore = showMore
        // Stops an unfinished set so two sets do not drive the same properties at once.
        animatorSet?.run {
            if (this.isRunning) {
                cancel()
                end()
            }
        }
        // A new set per switch keeps one listener attached. Reusing one set would pile up both
        // listeners.
        animatorSet = AnimatorSet();
        if (showMore) {
            animatorSet?.playTogether(
                animatorMainOut,
                animatorMoreInTrans,
                animatorMoreInScaleX,
                animatorMoreInScaleY
            )
            animatorSet?.addListener(hideListener)
        } else {
            animatorSet?.playTogether(
                animatorMainIn,
                animatorMoreOutTrans,
                animatorMoreOutScaleX,
                animatorMoreOutScaleY
            )
            animatorSet?.addListener(showListener)
        }
        animatorSet?.start()
    }

    /**
     * Used when returning to the main view: shows it at start and hides the button at end.
     */
    private val showListener = object : AnimatorListener {
        override fun onAnimationStart(p0: Animator) {
            establishMainView.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(p0: Animator) {
            establishMoreBtn.visibility = View.GONE
        }

        override fun onAnimationCancel(p0: Animator) {
        }

        override fun onAnimationRepeat(p0: Animator) {
        }

    }

    /**
     * Used when switching to the button: shows the button at start and hides the main view at end.
     */
    private val hideListener = object : AnimatorListener {
        override fun onAnimationStart(p0: Animator) {
            establishMoreBtn.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(p0: Animator) {
            establishMainView.visibility = View.GONE
        }

        override fun onAnimationCancel(p0: Animator) {
        }

        override fun onAnimationRepeat(p0: Animator) {
        }

    }
}
