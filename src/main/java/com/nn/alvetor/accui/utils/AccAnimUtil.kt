/*
 * Drives a LottieAnimationView through its accelerate states. Three methods play a one-shot
 * transition clip and then, from an end listener, switch the view to a looping clip. The fourth
 * method loops its clip straight away. Each method cancels whatever is playing before it loads its
 * own clip. The one-shot listener strips every listener from the view once the loop has started,
 * so each call's follow-up runs a single time.
 */
package com.nn.alvetor.accui.utils

import android.animation.Animator
import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView
import com.nn.alvetor.R

object AccAnimUtil {

    /**
     * Plays the fall clip once, then loops the default clip. showAccFailureAnim runs the same
     * sequence.
     */
    fun showAccStopSuccessAnim(view: LottieAnimationView) {
        view.cancelAnimation()
        view.setAnimation(R.raw.accelerate_fall)
        // A repeat count of 0 makes the clip play once, so onAnimationEnd is reached and the
        // follow-up clip can start.
        view.repeatCount = 0
        view.playAnimation()
        view.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                view.cancelAnimation()
                view.setAnimation(R.raw.accelerate_default)
                view.repeatCount = ValueAnimator.INFINITE
                view.playAnimation()
                // This clears every listener on the view, not just this one, so the follow-up clip
                // is not re-triggered by its own end events.
                view.removeAllAnimatorListeners()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
    }

    fun showAccFailureAnim(view: LottieAnimationView) {
        view.cancelAnimation()
        view.setAnimation(R.raw.accelerate_fall)
        view.repeatCount = 0
        view.playAnimation()
        view.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                view.cancelAnimation()
                view.setAnimation(R.raw.accelerate_default)
                view.repeatCount = ValueAnimator.INFINITE
                view.playAnimation()
                view.removeAllAnimatorListeners()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
    }

    /**
     * Plays the rise-up clip once, then loops the flying clip.
     */
    fun showAccSuccessAnim(view: LottieAnimationView) {
        view.cancelAnimation()
        view.setAnimation(R.raw.accelerate_rise_up)
        view.repeatCount = 0
        view.playAnimation()
        view.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                view.cancelAnimation()
                view.setAnimation(R.raw.accelerate_flying)
                view.repeatCount = ValueAnimator.INFINITE
                view.playAnimation()
                view.removeAllAnimatorListeners()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
    }

    /**
     * Loops the started clip at once with no follow-up, and leaves any listeners already attached
     * in place.
     */
    fun showAccLightAnim(view: LottieAnimationView) {
        view.cancelAnimation()
        view.setAnimation(R.raw.acc_started)
        view.repeatCount = ValueAnimator.INFINITE
        view.playAnimation()
    }

}
