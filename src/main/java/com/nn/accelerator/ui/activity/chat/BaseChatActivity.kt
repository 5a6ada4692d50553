/*
 * A base screen for chat pages that links the soft keyboard, the chat input panel and the message
 * list. Subclasses supply the body layout, message list, input panel and panel-state listener.
 * initView stores them and builds a KeyboardStatePopupWindow on the body layout, and initListener
 * then wires them together, so initView has to run first. Keyboard open and close events are
 * passed to the panel, the panel's requested body moves are animated here, and a touch outside the
 * focused EditText hides the keyboard.
 */
package com.nn.accelerator.ui.activity.chat

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.nn.accelerator.widget.im.ChatInputPanel
import com.nn.accelerator.widget.im.KeyboardStatePopupWindow
import com.nn.common.base.BaseActivity
import com.nn.common.bean.chat.Message

/**
 * 基础聊天ActivitY
 * - 处理软键盘弹出，封装键盘高度监听，实现聊天输入面板高度自适应与相关联动
 */
abstract class BaseChatActivity<T : ViewDataBinding> : BaseActivity<T>() {


    protected val messageList = mutableListOf<Message>()

    /**
     * 消息列表
     */
    abstract fun setMessageRecyclerView() : RecyclerView
    /**
     * Assigned from setMessageRecyclerView in initView; because it is lateinit, reading it earlier
     * throws.
     */
    protected  lateinit var messageRecyclerView : RecyclerView


    /**
     * 监听聊天面板变换（扩展、键盘、语音等等输入面板切换）
     */
    private lateinit var onChatPanelStateListener: ChatInputPanel.OnChatPanelStateListener
    abstract fun setOnChatPanelStateListener(): ChatInputPanel.OnChatPanelStateListener

    /**
     * 键盘状态监听
     */
    private lateinit var mKeyboardStatePopupWindow: KeyboardStatePopupWindow

    /**
     * 键盘布局
     */
    abstract fun setBodyLayout(): ViewGroup
    protected lateinit var mBodyLayout : ViewGroup

    /**
     * 聊天扩展面板布局
     */
    abstract fun setChatInputPanel(): ChatInputPanel
    protected lateinit var chatInputPanel : ChatInputPanel


    override fun initView() {

        mBodyLayout = setBodyLayout()
        messageRecyclerView = setMessageRecyclerView()

        chatInputPanel = setChatInputPanel()

        onChatPanelStateListener = setOnChatPanelStateListener()
        // The popup window is built on mBodyLayout, so the body layout must be assigned above; its
        // keyboard callbacks are registered later, in initListener.
        mKeyboardStatePopupWindow = KeyboardStatePopupWindow(this, mBodyLayout)
    }

    override fun initListener() {

        // Lifting a finger on the message list resets the input panel; returning false leaves the
        // event unconsumed, so scrolling and item touches still work.
        messageRecyclerView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    chatInputPanel.reset()
                }
            }
            false
        }
        // 移动布局监听
        chatInputPanel.setOnLayoutAnimatorHandleListener { start, end ->
            handlePanelMoveAnimator(start, end)
        }
        // 聊天面板状态监听
        chatInputPanel.setOnChatPanelStateListener(onChatPanelStateListener)

        mKeyboardStatePopupWindow.setOnKeyboardStateListener(object : KeyboardStatePopupWindow.OnKeyboardStateListener {
            override fun onOpened(keyboardHeight: Int) {

                // The height is stored before onSoftKeyboardOpened, so the panel already has the
                // current keyboard height when it handles the open event.
                chatInputPanel.setKeyboardHeight(keyboardHeight)
                chatInputPanel.onSoftKeyboardOpened()
            }

            override fun onClosed() {
                chatInputPanel.onSoftKeyboardClosed()
            }
        })
    }

    /**
     * 处理聊天面板移动动画
     */
    private fun handlePanelMoveAnimator(start: Float, end: Float) {

        // Animates the whole body's translationY from start to end over 250 ms, slowing toward the
        // end; for example, 0f to -600f lifts it by 600 pixels.
        val animator = ObjectAnimator.ofFloat(mBodyLayout, "translationY", start, end)
        AnimatorSet().apply {
            duration = 250
            interpolator = DecelerateInterpolator()
            play(animator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // A translation does not change layout bounds, so a layout pass is requested
                    // once the move finishes.
                    mBodyLayout.requestLayout()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }

            })
        }.start()
    }

    /**
     * The last focused EditText seen by isShouldHideInput; dispatchTouchEvent clears its focus
     * after hiding the keyboard.
     */
    var editText: EditText? = null


    /**
     * 让软键盘隐藏
     * - 点击空白处 虚拟软键盘收回
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {


        // Only the down event of a gesture is checked, and every event is still passed on to super
        // afterwards.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            // This returns true only for a non-null EditText, so v!! below cannot fail.
            if (isShouldHideInput(v, ev)) {
                /* 隐藏软键盘 */
                hideKeyboard(v!!.windowToken)
                /* 清除EditText焦点 */
                editText?.clearFocus()
            }
            return super.dispatchTouchEvent(ev)
        }
        //必不可少，否则所有的组件都不能触发
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 根据EditText是否响应点击事件来判断是否隐藏键盘
     * 当用户点击的是EditText则不能收起
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            editText = v
            // The field's top-left corner is read in window coordinates, and the touch counts as
            // inside only if it is strictly within the box. For example, a field at left 40, top
            // 900, 600 wide and 120 high keeps the keyboard for a touch at (100, 950) but hides it
            // for (100, 1100).
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS hides the input method unless it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onDestroy() {
        chatInputPanel.release()

        // The panel and popup are freed before super.onDestroy, and the popup is dismissed first
        // only if it is still showing.
        if (mKeyboardStatePopupWindow.isShowing) {
            mKeyboardStatePopupWindow.dismiss()
        }
        mKeyboardStatePopupWindow.release()
        super.onDestroy()
    }
}
