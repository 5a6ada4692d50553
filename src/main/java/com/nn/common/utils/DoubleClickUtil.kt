package com.nn.common.utils

object DoubleClickUtil {
    private const val MIN_CLICK_DELAY_TIME = 500L
    private var lastClickTime = -MIN_CLICK_DELAY_TIME

    //两次点击间隔小于 500ms 视为重复点击
    fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        val fast = time - lastClickTime in 0 until MIN_CLICK_DELAY_TIME
        if (!fast) {
            lastClickTime = time
        }
        return fast
    }
}
