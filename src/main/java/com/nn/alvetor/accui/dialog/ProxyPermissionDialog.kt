/*
 * Shows a centered, non-cancellable dialog about proxy permission with three actions: report a
 * problem, retry authorization, or decline. The retry and decline buttons call reAuth with true or
 * false and then dismiss the dialog. The report action calls feedback and leaves the dialog open.
 */
package com.nn.alvetor.accui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.nn.common.utils.NoDoubleClickListener
import com.nn.alvetor.R
import com.nn.alvetor.databinding.AccProxyPermissionDlgBinding

class ProxyPermissionDialog(
    context: Context,
    private val reAuth: (Boolean) -> Unit,
    private val feedback:() ->Unit) : Dialog(context) {

    private lateinit var binding: AccProxyPermissionDlgBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccProxyPermissionDlgBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        window?.attributes?.width = context.resources.displayMetrics.widthPixels * 4 / 5
        window?.attributes?.gravity = Gravity.CENTER
        window?.setBackgroundDrawableResource(R.drawable.common_shape_white_bg_round)

        // With back press and outside taps both disabled, the user can close the dialog only
        // through its buttons.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // The dialog stays showing after feedback, so the user can still retry or decline
        // afterwards.
        binding.reportProblem.setOnClickListener(object : NoDoubleClickListener(){
            override fun onNoDoubleClick(v: View) {
                // 反馈问题
                feedback()
            }
        })

        binding.positiveBtn.setOnClickListener(object : NoDoubleClickListener(){
            override fun onNoDoubleClick(v: View) {
                // 重新授权
                reAuth(true)
                dismiss()
            }
        })

        binding.negativeBtn.setOnClickListener {
            reAuth(false)
            dismiss()
        }
    }
}
