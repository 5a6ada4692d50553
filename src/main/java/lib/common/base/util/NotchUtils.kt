package lib.common.base.util

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * 刘海屏（display cutout）判断与避让，API 28 以下总是没有刘海
 */
object NotchUtils {

    fun hasNotch(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false
        return activity.window.decorView.rootWindowInsets?.displayCutout != null
    }

    /**
     * 窗口已声明可以延伸到刘海区域
     */
    fun isNotchAdapted(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false
        val mode = activity.window.attributes.layoutInDisplayCutoutMode
        return mode != WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT &&
                mode != WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
    }

    /**
     * 视图的顶部内边距加上刘海的安全高度
     */
    fun adjustPadding(view: View?) {
        if (view == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        val originalTop = view.paddingTop
        view.setOnApplyWindowInsetsListener { v, insets ->
            val top = insets.displayCutout?.safeInsetTop ?: 0
            v.setPadding(v.paddingLeft, originalTop + top, v.paddingRight, v.paddingBottom)
            insets
        }
        view.requestApplyInsets()
    }
}
