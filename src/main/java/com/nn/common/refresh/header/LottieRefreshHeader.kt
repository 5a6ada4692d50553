/*
 * Provides a pull-to-refresh header for the SmartRefreshLayout API that shows a Lottie animation.
 * It inflates its layout into itself when constructed, plays the animation when the refresh layout
 * starts its animator, and cancels it when the refresh finishes. Drag progress, colors, state
 * changes and horizontal drags are ignored, so the animation does not follow the finger.
 */
package com.nn.common.refresh.header

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.nn.common.databinding.CommonViewLottieRefreshHeaderBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class LottieRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RefreshHeader {

    /**
     * Assigned in init through initView, so every callback below relies on construction having
     * finished.
     */
    private lateinit var binding: CommonViewLottieRefreshHeaderBinding

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // With attachToParent set to true, the inflated root becomes a child of this vertical,
        // centred LinearLayout.
        binding = CommonViewLottieRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header move along with the content instead of being stretched or
        // fixed behind it.
        return SpinnerStyle.Translate
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        binding.loadingLottie.playAnimation()
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        binding.loadingLottie.cancelAnimation()
        // The return value is how many milliseconds the layout keeps the finished header shown; 0
        // lets it close at once.
        return 0
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
    }

}
