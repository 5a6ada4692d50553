/*
 * Shows a centred dialog three quarters of the screen width wide, whose cancel icon and
 * acknowledge text both just dismiss it. All setup runs from init, so the layout is inflated and
 * the listeners are attached as soon as the dialog is constructed.
 */
package com.nn.common.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.nn.common.R
import com.nn.common.databinding.CommonDialogDurationBinding
import com.nn.common.tool.DebounceClickListener

/**
 * @title 限时活动弹窗
 **/
class DurationDialog(context: Context) : Dialog(context, R.style.CommonDialog) {

    /**
     * Assigned in initView, which init calls during construction, so it is set before any other
     * member can read it.
     */
    private lateinit var binding: CommonDialogDurationBinding

    init {
        initView()
    }

    private fun initView() {
        binding = CommonDialogDurationBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        val window = window
        if (null != window) {
            val attributes = window.attributes
            if (null != attributes) {
                //宽度为屏幕宽度的四分之三
                val screenWidth = context.resources.displayMetrics.widthPixels
                // A 1080-pixel-wide screen gives 810; multiplying before dividing keeps integer
                // rounding loss to under one pixel.
                attributes.width = (3 * screenWidth / 4)
            }
            if (null != attributes) {
                attributes.gravity = Gravity.CENTER
            }
        }

        binding.ivCancel.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(view: View) {
                dismiss()
            }
        })

        binding.tvKnow.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(view: View) {
                dismiss()
            }
        })
    }
}
