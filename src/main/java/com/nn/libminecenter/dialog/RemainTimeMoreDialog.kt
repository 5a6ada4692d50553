/*
 * Full-width bottom dialog that shows a remaining time and an auto-switch icon. The caller sets
 * the icon with setAutoSwitchTimeEnable and the text with setupTime. Tapping the icon only reports
 * the stored state to listener, so the caller must call setAutoSwitchTimeEnable again to change
 * what is shown.
 */
package com.nn.libminecenter.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.PixUtils
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.MineDlgRemainTimeMoreBinding
import com.nn.libminecenter.fragment.MineFirstPageFragment

class RemainTimeMoreDialog(context: Context, private val listener: ((Boolean) -> Unit)? = null) : Dialog(context) {
    /**
     * False until setAutoSwitchTimeEnable is called; this is the value handed to listener.
     */
    private var autoSwitchTimeEnable = false
    private lateinit var binding: MineDlgRemainTimeMoreBinding

    init {
        initView()
    }

    fun initView() {
        binding = MineDlgRemainTimeMoreBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.attributes?.width = context.resources.displayMetrics.widthPixels
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.attributes?.gravity = Gravity.BOTTOM
        window?.setWindowAnimations(R.style.dialogAnimation)
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.autoTime.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Passes the current state, not its inverse; nothing here changes the flag or the
                // icon.
                listener?.invoke(autoSwitchTimeEnable)
            }

        })
    }

    fun setAutoSwitchTimeEnable(autoSwitchTimeEnable: Boolean) {
        this.autoSwitchTimeEnable = autoSwitchTimeEnable
        if (autoSwitchTimeEnable) {
            binding.autoTime.setImageResource(R.mipmap.ic_remain_time_auto_on)
        } else {
            binding.autoTime.setImageResource(R.mipmap.ic_remain_time_auto_off)
        }
    }

    fun setupTime(mainTypeface: Typeface, expiryTimeSamp: Int?) {
        val timeText = StringBuilder()
        // Null, zero or negative input becomes 0, which shows 00 时 00 分 00 秒.
        val expiryTime = if (expiryTimeSamp?:0 > 0){expiryTimeSamp!!}else{0}
        // Example: 3725 seconds gives hour 1, minute 2, second 5, shown as 01 时 02 分 05 秒; hours
        // of 100 or more are not padded.
        var hour = expiryTime / 3600
        var minute = expiryTime % 3600 / 60
        var second = expiryTime % 3600 % 60
        timeText.append("${if (hour < 10) "0" + hour else hour} 时 ${if (minute < 10) "0" + minute else minute} 分 ${if (second < 10) "0" + second else second} 秒")
        val spannable = SpannableStringBuilder(timeText)
        // Hour and minute digits use 33 dp and seconds 35 dp, in one colour and typeface; all drop
        // to 27 dp once hour exceeds 99999, which a large Int input can reach.
        val hourSpan = MineFirstPageFragment.TextSpan(
            ContextCompat.getColor(
                context,
                R.color.common_20C5CE
            ), 0, PixUtils.dp2Px(if (hour <= 99999) 33 else 27), mainTypeface,
        )
        val minuteSpan = MineFirstPageFragment.TextSpan(
            ContextCompat.getColor(
                context,
                R.color.common_20C5CE
            ), 0, PixUtils.dp2Px(if (hour <= 99999) 33 else 27), mainTypeface,
        )
        val secondSpan = MineFirstPageFragment.TextSpan(
            ContextCompat.getColor(
                context,
                R.color.common_20C5CE
            ), 0, PixUtils.dp2Px(if (hour <= 99999) 35 else 27), mainTypeface,
        )
        // Each unit label occurs once, so indexOf finds it; the spans cover the digits and the
        // spaces between labels, while the labels themselves keep the default style.
        val hourStart = timeText.indexOf("时")
        val minuteStart = timeText.indexOf("分")
        val secondStart = timeText.indexOf("秒")
        spannable.setSpan(hourSpan, 0, hourStart, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(minuteSpan, hourStart + 1, minuteStart, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(secondSpan, minuteStart + 1, secondStart, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.remainTime.text = spannable
    }
}
