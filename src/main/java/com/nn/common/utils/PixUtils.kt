/*
 * Converts dp to pixels and reads the screen width and height. Every value comes from the display
 * metrics of BaseApplication.appCtx.
 */
package com.nn.common.utils

import com.nn.common.base.BaseApplication

/**
 *  @description          单位转换
 */
class PixUtils {
    companion object {
        @JvmStatic
        fun dp2Px(dpValue: Int): Int {
            val scale = BaseApplication.appCtx.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at
            // density 2.75 gives 27.5 + 0.5 = 28. Negative input truncates toward zero, so -10
            // gives -27.
            return (dpValue * scale + 0.5f).toInt()
        }

        //获取屏幕的宽和高
        @JvmStatic
        fun getScreenWidth(): Int {
            // Metrics are read on every call, not cached.
            return BaseApplication.appCtx.resources.displayMetrics.widthPixels
        }

        @JvmStatic
        fun getScreenHeight(): Int {
            return BaseApplication.appCtx.resources.displayMetrics.heightPixels
        }
    }
}
