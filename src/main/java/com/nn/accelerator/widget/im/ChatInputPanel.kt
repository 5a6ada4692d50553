package com.nn.accelerator.widget.im

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.nn.accelerator.databinding.ChatActivityTextLayoutBinding

/**
 * 聊天输入面板（群聊、语音房）：文本输入栏，随软键盘打开/关闭移动聊天主体
 */
class ChatInputPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnChatPanelStateListener {
        /** 软键盘已弹出 */
        fun onShowInputMethodPanel()
    }

    val textLayout: ChatActivityTextLayoutBinding =
        ChatActivityTextLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var keyboardHeight = 0
    private var isKeyboardOpened = false
    private var onChatPanelStateListener: OnChatPanelStateListener? = null
    private var onLayoutAnimatorHandleListener: ((Float, Float) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setKeyboardHeight(height: Int) {
        keyboardHeight = height
    }

    fun setOnChatPanelStateListener(listener: OnChatPanelStateListener?) {
        onChatPanelStateListener = listener
    }

    /**
     * 聊天主体移动：从 start 到 end（translationY）
     */
    fun setOnLayoutAnimatorHandleListener(listener: (start: Float, end: Float) -> Unit) {
        onLayoutAnimatorHandleListener = listener
    }

    fun onSoftKeyboardOpened() {
        if (isKeyboardOpened) return
        isKeyboardOpened = true
        onLayoutAnimatorHandleListener?.invoke(0f, -keyboardHeight.toFloat())
        onChatPanelStateListener?.onShowInputMethodPanel()
    }

    fun onSoftKeyboardClosed() {
        if (!isKeyboardOpened) return
        isKeyboardOpened = false
        onLayoutAnimatorHandleListener?.invoke(-keyboardHeight.toFloat(), 0f)
    }

    /**
     * 收起：隐藏软键盘，主体回到原位
     */
    fun reset() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
        textLayout.editTextMessage.clearFocus()
        onSoftKeyboardClosed()
    }

    fun release() {
        onChatPanelStateListener = null
        onLayoutAnimatorHandleListener = null
    }
}
