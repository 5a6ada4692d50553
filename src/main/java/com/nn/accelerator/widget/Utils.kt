/*
 * Converts dp to pixels by scaling with densityDpi / 160 and rounding to a whole pixel, so 2 dp at
 * 480 dpi gives 6.
 */
package com.nn.accelerator.widget

import android.content.Context
import android.content.res.Resources

class Utils {
    companion object {
        fun convertDpToPixel(context: Context, dp: Float): Float {
            val resources: Resources = context.resources
            return Math.round(dp * (resources.displayMetrics.densityDpi / 160.0f)).toFloat()
        }
    }
}
