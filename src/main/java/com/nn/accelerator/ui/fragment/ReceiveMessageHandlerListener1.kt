/*
 * When the animation it listens to ends, switches the fragment's Lottie view to accelerate_flying
 * looping without end, then removes every animator listener from that view. Each call is skipped
 * if the fragment, its binding or the view is null.
 */
package com.nn.accelerator.ui.fragment

import android.animation.Animator
import com.airbnb.lottie.LottieDrawable
import com.nn.accelerator.R

class ReceiveMessageHandlerListener1(
    private val accelerateFragment: AccelerateFragment?
) : Animator.AnimatorListener {
    /**
     * Repeat, cancel and start do nothing; only the end of the animation triggers the switch.
     */
    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
        // Current playback is cancelled before the new animation resource replaces it.
        accelerateFragment?.binding?.accelerateLottieAnimView?.cancelAnimation()
        accelerateFragment?.binding?.accelerateLottieAnimView?.setAnimation(R.raw.accelerate_flying)
        accelerateFragment?.binding?.accelerateLottieAnimView?.setRepeatCount(LottieDrawable.INFINITE)
        accelerateFragment?.binding?.accelerateLottieAnimView?.playAnimation()
        accelerateFragment?.binding?.accelerateLottieAnimView?.removeAllAnimatorListeners()
    }

    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationStart(animation: Animator?) {
    }
}
