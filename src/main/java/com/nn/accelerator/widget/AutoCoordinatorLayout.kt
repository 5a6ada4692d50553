/*
 * A CoordinatorLayout that swallows every touch whenever GLOBAL_DISABLE_TOUCH is true at the
 * moment an event arrives, and otherwise behaves exactly like its parent class.
 */
package com.nn.accelerator.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.nn.common.constant.GLOBAL_DISABLE_TOUCH

/**
 * GLOBAL_DISABLE_TOUCH 为 true 时拦截并消费所有触摸事件
 */
class AutoCoordinatorLayout : CoordinatorLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Returning true here takes the gesture away from the children, so any further events for it
     * come to onTouchEvent below, which also returns true to consume them.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        if (GLOBAL_DISABLE_TOUCH) true else super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        if (GLOBAL_DISABLE_TOUCH) true else super.onTouchEvent(ev)


}
