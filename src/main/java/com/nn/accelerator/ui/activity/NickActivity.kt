/*
 * Edits a nickname. On every text change, submit is enabled only when the text is non-empty and
 * differs from the "nick_name" extra, and text whose weighted length exceeds MAX_NICK_BYTES is cut
 * back. Tapping submit does nothing.
 */
package com.nn.accelerator.ui.activity

import android.text.Selection
import android.text.TextUtils
import com.nn.accelerator.R
import com.nn.base.BaseActivity
import kotlinx.android.synthetic.main.activity_nick.*
import shared.core.common.text.SimpleTextWatcher

class NickActivity : BaseActivity() {

    private var originalNick: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_nick
    }

    companion object {
        const val MAX_NICK_BYTES = 14
    }

    override fun initData() {
        originalNick = intent.getStringExtra("nick_name")
    }

    override fun initViews() {
        clear_edit_text.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton(s)
                limitNickLength(s)
            }
        })

        text_layout.setOnTextClick { }
    }

    // Characters above 0xff count double; text beyond the limit is cut off
    private fun limitNickLength( s : CharSequence?) {
        // A cut calls setText, which fires this watcher again; the shorter text is within the
        // limit, so it returns unchanged.
        if (s == null || s.isEmpty()) return
        val newNick = s.toString()
        val nickLength = newNick.length
        var length = 0
        var index = 0
        for (i in 0 until nickLength) {
            // Example: "abc" plus six wide characters weighs 3 + 12 = 15; index stops at 8 once
            // the running sum passes 14, keeping "abc" and five wide characters, weight 13.
            length += if (newNick[i].toInt() > 0xff) {
                2
            } else {
                1
            }
            if (length <= MAX_NICK_BYTES) {
                index++
            }
        }
        if (length > MAX_NICK_BYTES) {
            val sub = s.subSequence(0, index).toString()
            clear_edit_text.setText(sub)
            // Puts the cursor back at the end of the cut text.
            Selection.setSelection(clear_edit_text.text, sub.length)
        }
    }

    private fun updateSubmitButton( s : CharSequence?) {
        val isEnabled = !TextUtils.equals(originalNick, s) && !TextUtils.isEmpty(s)
        text_layout.setTextEnable(isEnabled)
    }
}
