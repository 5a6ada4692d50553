/*
 * Centered dialog that asks for a new nickname and passes it to an optional callback once
 * confirmed; cancel just closes it.
 */
package com.nn.libminecenter.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.nn.common.tool.DebounceClickListener
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.MineDialogEditNickBinding

/**
 * onRightListener may be null, in which case confirming a non-empty nick only closes the dialog.
 */
class EditNickDialog(context: Context, private val onRightListener: ((nick: String) -> Unit)? = null) :
    Dialog(context, R.style.CommonDialog) {

    private lateinit var binding: MineDialogEditNickBinding

    init {
        initView()
    }

    private fun initView() {
        binding = MineDialogEditNickBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.attributes?.width = context.resources.displayMetrics.widthPixels * 3 / 4
        window?.attributes?.gravity = Gravity.CENTER

        binding.tvLeft.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                dismiss()
            }
        })

        binding.tvRight.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                clickRight()
            }
        })
    }


    private fun clickRight() {
        val text = binding.etNick.text.toString()
        // TextUtils.isEmpty only rejects zero length, so a nick made only of spaces, such as "  ",
        // is accepted as typed.
        if (TextUtils.isEmpty(text).not()) {
            // Dismissed before the callback; the text was read above, so the listener still gets
            // it with the dialog closed.
            dismiss()
            onRightListener?.invoke(text)
        } else {
            ToastUtil.show("昵称不能为空")
        }

    }


}
