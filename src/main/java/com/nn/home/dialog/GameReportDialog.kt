/*
 * Shows a centered dialog with one text field for a game name. Cancel only closes it. Confirm
 * checks the trimmed text and passes it to the optional callback. After construction, a coroutine
 * on a main-thread scope waits briefly, then focuses the field and opens the soft keyboard. The
 * scope is cancelled when the window detaches, so a pending wait never runs afterwards.
 */
package com.nn.home.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.nn.common.tool.DebounceClickListener
import com.nn.common.utils.ToastUtil
import com.nn.home.R
import com.nn.home.databinding.HomeDialogGameReportBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * submitListener only receives text that passed validation; when it is null, confirming just
 * closes the dialog.
 */
class GameReportDialog(context: Context, private val submitListener: ((String) -> Unit)? = null) : Dialog(context, R.style.CommonDialog) {
    private lateinit var binding: HomeDialogGameReportBinding
    private val mainScope = MainScope()

    init {
        initView()
    }

    private fun initView() {
        binding = HomeDialogGameReportBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Width is three quarters of the screen width. The multiply runs before the integer
        // divide, so a 1080 px screen gives 810 px.
        window?.attributes?.width = context.resources.displayMetrics.widthPixels * 3 / 4
        window?.attributes?.gravity = Gravity.CENTER
        binding.tvLeft.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View?) {
                dismiss()
            }
        })
        binding.tvRight.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View?) {
                clickRight()
            }
        })
        // Give the dialog time to show before requesting the soft keyboard
        mainScope.launch {
            delay(300)
            // Skips the keyboard if the scope was cancelled while waiting.
            if (isActive) {
                showKeyboard()
            }
        }
    }

    private fun clickRight() {
        // Trimming first makes whitespace-only input count as empty. It also keeps outer spaces
        // out of the length limit.
        val str = binding.etContent.text.toString().trim()
        if(TextUtils.isEmpty(str)){
            ToastUtil.show("请填写内容")
            return
        }
        // Counts UTF-16 chars, so 12 characters are accepted and 13 show a toast and keep the
        // dialog open.
        if(str.length > 12){
            ToastUtil.show("游戏名过长")
            return
        }
        // The dialog starts closing before the listener runs.
        dismiss()
        submitListener?.invoke(str)
    }

    private fun showKeyboard() {
        // Making the field focusable lets requestFocus succeed, and showSoftInput only acts on a
        // focused view.
        binding.etContent.isFocusable = true
        binding.etContent.isFocusableInTouchMode = true
        binding.etContent.requestFocus()
        val input = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        input.showSoftInput(binding.etContent, 0)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A cancelled MainScope cannot launch again, and init runs once, so showing this same
        // dialog again will not reopen the keyboard.
        mainScope.cancel()
    }
}
