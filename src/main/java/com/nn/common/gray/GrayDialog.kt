/*
 * Shows a centered, non-cancelable dialog with a text line and three buttons whose clicks are
 * reported through GrayCallback. Clicking tvExperienceNow keeps the dialog open and swaps the
 * buttons for a progress bar. The caller then drives updateProgress and may call switchUI(true) to
 * bring the buttons back. initUI sets the text after construction, because init inflates the
 * binding first.
 */
package com.nn.common.gray

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.nn.common.R
import com.nn.common.databinding.CommonDialogGrayBinding
import com.nn.common.tool.DebounceClickListener

class GrayDialog(context: Context, private val callback: GrayCallback? = null) : Dialog(context) {

    private lateinit var binding: CommonDialogGrayBinding

    init {
        initView()
    }

    private fun initView() {
        binding = CommonDialogGrayBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        val metrics = context.resources.displayMetrics
        //更新对话框显示的宽度
        window?.attributes?.width = metrics.widthPixels * 4 / 5
        window?.attributes?.gravity = Gravity.CENTER
        // Back presses and outside taps do nothing, so only ivClose and tvNextTime dismiss it.
        setCancelable(false)

        binding.ivClose.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                dismiss()
                callback?.onFinish()
            }
        })
        binding.tvExperienceNow.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                // Does not dismiss, so the dialog stays up showing progress from 0.
                switchUI(false)
                callback?.onExperienceNow()
            }
        })
        binding.tvNextTime.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                dismiss()
                callback?.onNextTime()
            }
        })
    }

    fun initUI(content: String) {
        binding.tvLine.text = content
    }

    fun switchUI(isFinishUI: Boolean) {
        binding.tvExperienceNow.visibility = if (isFinishUI) View.VISIBLE else View.GONE
        binding.tvNextTime.visibility = if (isFinishUI) View.VISIBLE else View.GONE
        binding.ivClose.visibility = if (isFinishUI) View.VISIBLE else View.GONE
        binding.pb.visibility = if (isFinishUI) View.GONE else View.VISIBLE
        binding.tvPbText.visibility = if (isFinishUI) View.GONE else View.VISIBLE
        // Resets only the label to 0 in either state, while pb keeps its last progress value.
        binding.tvPbText.text = context.getString(R.string.common_updating_progress, 0)
    }

    fun updateProgress(progress: Int) {
        binding.pb.progress = progress
        binding.tvPbText.text = context.getString(R.string.common_updating_progress, progress)
    }

    interface GrayCallback {
        fun onFinish()
        fun onExperienceNow()
        fun onNextTime()
    }
}
