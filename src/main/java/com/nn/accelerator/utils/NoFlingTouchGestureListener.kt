/*
 * Gesture listener that consumes no press, tap, scroll or long press, and claims a fling only when
 * it is mostly horizontal. Three of its callbacks log through CLog.
 */
package com.nn.accelerator.utils

import android.view.GestureDetector
import android.view.MotionEvent
import com.nn.common.utils.CLog

class NoFlingTouchGestureListener: GestureDetector.OnGestureListener {
    override fun onShowPress(e: MotionEvent?) { }
    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        return false
    }

    override fun onDown(e: MotionEvent): Boolean {
        CLog.d("onDown.....")
        return false
    }

    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Horizontal wins only when it is strictly faster: velocityX -900 with velocityY 400 gives
        // true, and equal speeds give false.
        CLog.d("onFling.....velocityX=${velocityX},velocityY=$velocityY")
        // 水平方向的速度大于垂直方向，则视为水平方向的快速移动
        return Math.abs(velocityX) > Math.abs(velocityY)
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        CLog.d("onScroll.....")
        return false
    }

    override fun onLongPress(e: MotionEvent?) {
    }

}
