/*
 * CoordinatorLayout that swallows every touch while GLOBAL_DISABLE_TOUCH is set, and otherwise
 * handles touches as usual.
 */
package com.nn.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.nn.common.constant.GLOBAL_DISABLE_TOUCH

class AutoCoordinatorLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Intercepting keeps children from seeing the gesture, and onTouchEvent then consumes it
        // here.
        if (GLOBAL_DISABLE_TOUCH) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (GLOBAL_DISABLE_TOUCH) {
            return true
        }
        return super.onTouchEvent(ev)
    }
}
