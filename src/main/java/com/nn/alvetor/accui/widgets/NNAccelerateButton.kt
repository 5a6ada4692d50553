/*
 * A composite accelerate button that inflates one layout into this RelativeLayout and switches
 * between three child views: start, progress and success. Only one child is visible at a time, and
 * all visibility changes go through the three private show methods. The animation calls move to
 * the progress view, success moves to the success view, and fail, stop and reset go back to the
 * start view. Listener setters only forward to the child that owns the click or progress events.
 */
package com.nn.alvetor.accui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.nn.common.utils.NoDoubleClickListener
import com.nn.alvetor.R
import kotlin.DeprecationLevel

class NNAccelerateButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val accelerateStartView: LinearLayout
    private val accelerateProgressView: NNProgressView
    private val accelerateSuccessView: NNComposeButton

    init {
        // Passing this as root attaches the inflated children to this layout, so the lookups below
        // search the button's own hierarchy.
        val view = View.inflate(context, R.layout.acc_nn_accelerator_button, this)
        accelerateStartView = view.findViewById(R.id.accelerate_start_view)
        accelerateProgressView = view.findViewById(R.id.accelerate_progress_view)
        accelerateSuccessView = view.findViewById(R.id.accelerate_success_view)
    }

    /**
     * Each show method makes one child VISIBLE and sets the other two to GONE, so they take no
     * layout space.
     */
    private fun showAccelerateStartView() {
        accelerateStartView.visibility = View.VISIBLE
        accelerateProgressView.visibility = View.GONE
        accelerateSuccessView.visibility = View.GONE
    }

    private fun showAccelerateProgressView() {
        accelerateProgressView.visibility = View.VISIBLE
        accelerateStartView.visibility = View.GONE
        accelerateSuccessView.visibility = View.GONE
    }

    private fun showAccelerateSuccessView() {
        accelerateSuccessView.visibility = View.VISIBLE
        accelerateProgressView.visibility = View.GONE
        accelerateStartView.visibility = View.GONE
    }

    @Deprecated(
        message = "auto animator, you can not stop it",
        replaceWith = ReplaceWith("startAnim"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Behaves like startAnim except the progress view runs its autoAnim, which the deprecation
     * message says cannot be stopped.
     */
    fun autoAnim() {
        showAccelerateProgressView()
        accelerateProgressView.progress = 99f
        accelerateProgressView.autoAnim()
    }

    /**
     * 开始加速动画
     */
    fun startAnim(duration: Long = 2000) {
        showAccelerateProgressView()
        accelerateProgressView.progress = 99f
        accelerateProgressView.startAnim(duration)
    }

    /**
     * Only cancels the progress animation and leaves the current visibility unchanged.
     */
    fun cancelAnim() {
        accelerateProgressView.cancelAnim()
    }

    /**
     * Cancels the animation first, then sets progress to 1 and requests a redraw before switching
     * to the success view.
     */
    fun accelerateSuccess() {
        cancelAnim()
        accelerateProgressView.progress = 1f
        invalidate()
        showAccelerateSuccessView()
    }

    /**
     * These three methods do not cancel a running progress animation; they only hide the progress
     * view.
     */
    fun accelerateFail() {
        showAccelerateStartView()
    }

    fun acceleratorStop() {
        showAccelerateStartView()
    }

    fun reset() {
        showAccelerateStartView()
    }

    fun setOnLeftClickListener(onLeftClickListener: NNComposeButton.OnLeftClickListener?) {
        accelerateSuccessView.setOnLeftClickListener(onLeftClickListener)
    }

    /**
     * The lambda overloads ignore the callback arguments and just run the block.
     */
    fun setOnLeftClickListener(block: () -> Unit) {
        accelerateSuccessView.setOnLeftClickListener { block() }
    }

    fun setOnRightClickListener(onRightClickListener: NNComposeButton.OnRightClickListener?) {
        accelerateSuccessView.setOnRightClickListener(onRightClickListener)
    }

    fun setOnRightClickListener(block: () -> Unit) {
        accelerateSuccessView.setOnRightClickListener { block() }
    }

    fun setOnProgressChangeListener(onProgressChangeListener: NNProgressView.OnProgressChangeListener) {
        accelerateProgressView.setOnProgressChangeListener(onProgressChangeListener)
    }

    /**
     * Passes the progress value from the progress view straight to the block.
     */
    fun setOnProgressChangeListener(block: (Float) -> Unit) {
        accelerateProgressView.setOnProgressChangeListener { block(it) }
    }

    fun setOnProgressClickListener(onProgressClickListener: NNProgressView.OnProgressClickListener) {
        accelerateProgressView.setOnProgressClickListener(onProgressClickListener)
    }

    fun setOnProgressClickListener(block: () -> Unit) {
        accelerateProgressView.setOnProgressClickListener { block() }
    }

    fun setStartAccelerateClickListener(clickListener: View.OnClickListener) {
        // The start view's click goes through NoDoubleClickListener, which calls the given
        // listener with the clicked view.
        accelerateStartView.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                clickListener.onClick(v)
            }
        })
    }

    fun setStartAccelerateClickListener(block: () -> Unit) {
        // Same wrapping as the listener overload, but the view argument is dropped.
        accelerateStartView.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                block()
            }
        })
    }
}
