/*
 * A bottom-anchored dialog spanning the full screen width that lets the user choose PayType.WX or
 * PayType.ALIPAY and hands the choice to a caller-supplied callback. The choice is kept in a local
 * variable shared by the radio-group listener and the pay button.
 */
package com.nn.libminecenter.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.nn.common.tool.DebounceClickListener
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.MineDialogPayBinding
import com.nn.libminecenter.utils.pay.PayType

class MinePayDialog(context: Context, private val onPayListener: ((PayType) -> Boolean)? = null) :
    Dialog(context, R.style.HeadPortraitDialog) {

    private lateinit var binding: MineDialogPayBinding

    init {
        initView()
    }

    private fun initView() {
        binding = MineDialogPayBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.attributes?.width = context.resources.displayMetrics.widthPixels
        window?.attributes?.gravity = Gravity.BOTTOM
        // Starts as WX until the radio group reports a change; an unrecognized checked id keeps
        // the previous value.
        var payType = PayType.WX
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            payType = when (i) {
                R.id.rb_wx -> {
                    PayType.WX
                }

                R.id.rb_ali -> {
                    PayType.ALIPAY
                }

                else -> {
                    payType
                }
            }
        }
        binding.tvNowPay.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                // The dialog closes only when the callback returns true. With no callback the
                // comparison is null == true, so the dialog stays open.
                if (onPayListener?.invoke(payType) == true) {
                    dismiss()
                }
            }
        })
    }
}
