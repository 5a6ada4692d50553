package com.nn.accelerator.widget.im

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * 软键盘状态监听：一个宽 0、高占满的透明 PopupWindow 按 adjustResize 跟随键盘变化，
 * 由它的可见区域高度变化得出键盘打开（及高度）和关闭
 */
class KeyboardStatePopupWindow(activity: Activity, anchorView: View) : PopupWindow(activity),
    ViewTreeObserver.OnGlobalLayoutListener {

    interface OnKeyboardStateListener {
        fun onOpened(keyboardHeight: Int)
        fun onClosed()
    }

    private val contentView = View(activity)
    private var maxHeight = 0
    private var isOpened = false
    private var listener: OnKeyboardStateListener? = null

    init {
        setContentView(contentView)
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)
        anchorView.post {
            if (!activity.isFinishing && !activity.isDestroyed && anchorView.windowToken != null) {
                showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0)
            }
        }
    }

    fun setOnKeyboardStateListener(listener: OnKeyboardStateListener) {
        this.listener = listener
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)
        val visibleHeight = rect.bottom
        if (visibleHeight > maxHeight) maxHeight = visibleHeight
        val keyboardHeight = maxHeight - visibleHeight
        // 高度差超过屏幕的 1/5 视为键盘打开
        if (keyboardHeight > maxHeight / 5) {
            if (!isOpened) {
                isOpened = true
                listener?.onOpened(keyboardHeight)
            }
        } else if (isOpened) {
            isOpened = false
            listener?.onClosed()
        }
    }

    fun release() {
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        listener = null
    }
}
