/*
 * Shows a popup that, each time it opens as a drop-down or at a location, fades the host
 * Activity's window from full opacity to 70% over half a second. Both show paths call the
 * superclass first and then showTransBackground(true). That method rebinds one shared
 * ValueAnimator and writes the window alpha on every frame.
 */
package com.nn.common.utils.popup

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

class StyleAlphaPopWindow(context: Context) : PopupWindow(context) {
    private val valueAnimator: ValueAnimator


    init {
        this.isFocusable = true
        this.isTouchable = true
        this.isOutsideTouchable = true
        // The int has a zero alpha byte, so the background is fully transparent but still
        // non-null.
        setBackgroundDrawable(ColorDrawable(0xFFFFFF))
        valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f).setDuration(500)
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        showTransBackground(true)
    }

    override fun showAsDropDown(anchor: View) {
        showAsDropDown(anchor, 0, 0, Gravity.START or Gravity.TOP)
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        showTransBackground(true)
    }


    fun showTransBackground(isTrans: Boolean) {
        val window = (contentView.context as Activity).window
        if (window != null) {
            // Listeners are cleared first so the single animator drives only the direction asked
            // for by the latest call.
            valueAnimator.removeAllListeners()
            valueAnimator.removeAllUpdateListeners()
            valueAnimator.addUpdateListener {
                val value = it.animatedValue as Float
                val layoutParams = window.attributes
                if (isTrans) {
                    // Maps the animated value 1→0 onto alpha 1.0→0.7; the other branch maps it
                    // onto 0.7→1.0.
                    layoutParams.alpha = value * (1 - 0.7f) + 0.7f
                } else {
                    layoutParams.alpha = (1 - value) * (1 - 0.7f) + 0.7f
                }
                window.attributes = layoutParams
            }
            valueAnimator.start()
        }

    }

}
