/*
 * Shows a centered dialog in the CommonDialog style with a duration text and two ways to close it,
 * and only the second one runs the optional callback. The views are set up from init, so the
 * dialog is complete as soon as it is constructed.
 */
package com.nn.alvetor.accui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.nn.common.tool.DebounceClickListener
import com.nn.common.utils.TypefaceUtil
import com.nn.alvetor.R
import com.nn.alvetor.databinding.AccDialogGetDurationBinding

class GetDurationDialog(
    context: Context,
    private val onOnlyGetListener: (() -> Unit)? = null
) : Dialog(context, R.style.CommonDialog) {

    private lateinit var binding: AccDialogGetDurationBinding

    init {
        initView()
    }

    private fun initView() {
        binding = AccDialogGetDurationBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // This is three quarters of the screen width, for example 1080 * 3 / 4 = 810 pixels.
        window?.attributes?.width = context.resources.displayMetrics.widthPixels * 3 / 4
        window?.attributes?.gravity = Gravity.CENTER
        binding.tvDuration.typeface = TypefaceUtil.truenobd
        binding.ivX.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View?) {
                dismiss()
            }
        })
        binding.tvOnlyGet.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View?) {
                // The dialog closes before the callback runs. If the callback is null, this button
                // acts just like the close button.
                dismiss()
                onOnlyGetListener?.invoke()
            }
        })
    }
}
