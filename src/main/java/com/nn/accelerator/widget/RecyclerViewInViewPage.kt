/*
 * Keeps touch gestures inside this RecyclerView while it can still scroll along the gesture's main
 * axis, and hands them to the parent once it cannot.
 */
package com.nn.accelerator.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class RecyclerViewInViewPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private var startX = 0
    private var startY = 0

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Start point for the whole gesture. Every MOVE is measured from here, not from
                // the previous event.
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true) // 通知父控件禁止拦截事件
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = ev.x.toInt()
                val endY = ev.y.toInt()
                val disX = abs(endX - startX)
                val disY = abs(endY - startY)
                if (disX > disY) {// 左右滑动
                    // startX - endX is positive when the finger moves left, which asks whether the
                    // content can scroll right. At the end of the list, the parent is allowed to
                    // intercept.
                    parent.requestDisallowInterceptTouchEvent(this.canScrollHorizontally(startX - endX)) // 是否向右滑动（item可否向右滑动），是：不允许拦截 否：允许拦截
                } else {
                    parent.requestDisallowInterceptTouchEvent(this.canScrollVertically(startY - endY))  // 是否向下滑动（item可否向下滑动），是：不允许拦截 否：允许拦截
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Releases the parent, so the next gesture starts unrestricted.
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
