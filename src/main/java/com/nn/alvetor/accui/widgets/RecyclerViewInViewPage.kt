/*
 * Keeps each touch gesture in this RecyclerView or hands it to the parent. A press blocks parent
 * interception, each move decides again from the press point, and lifting or cancelling releases
 * it.
 */
package com.nn.alvetor.accui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class RecyclerViewInViewPage @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
        RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Press point saved on ACTION_DOWN; every move is measured from it, not from the previous
     * event.
     */
    private var startX = 0
    private var startY = 0
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val action = ev?.action
        if (action == null || action != MotionEvent.ACTION_DOWN) {
            if (action == null || action != MotionEvent.ACTION_MOVE) {
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) parent.requestDisallowInterceptTouchEvent(
                        false
                )
            } else {
                // viewpage内部横向滚动； 纵向滚动
                val x = ev!!.x.toInt()
                val y = ev.y.toInt()
                // The larger axis wins: a move 30 px right and 10 px down counts as horizontal, so
                // only horizontal scrollability is checked.
                if (abs(x - startX) > abs(y - startY)) {
                    parent.requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - x))
                } else {
                    parent.requestDisallowInterceptTouchEvent(canScrollVertically(startY - y))
                }
            }
        } else {
            // 按下
            startX = ev!!.x.toInt()
            startY = ev.y.toInt()
            // Blocks the parent until the first move decides which view scrolls.
            parent.requestDisallowInterceptTouchEvent(true)
        }

        return super.dispatchTouchEvent(ev)
    }
}
