/*
 * Shows a centred payment-result dialog whose icon, title and tip are filled in by switch after
 * construction. The binding is already inflated in init, so switch can be called at once and
 * chained, as in PayStateDialog(ctx).switch(UiType.FAIL).show(). On success a coroutine in the
 * dialog's MainScope counts the tip down and then dismisses. That scope is cancelled when the
 * window detaches, so closing early with the X icon or the confirm text stops the countdown.
 */
package com.nn.libminecenter.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.nn.common.tool.DebounceClickListener
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.MineDialogPayStateBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayStateDialog(context: Context) : Dialog(context, R.style.CommonDialog) {
    private lateinit var binding: MineDialogPayStateBinding
    /**
     * Lives as long as the dialog; once cancelled in onDetachedFromWindow it runs no new
     * coroutines, so a later SUCCESS switch sets the icon and title but shows no countdown.
     */
    private val scope = MainScope()

    init {
        initView()
    }


    private fun initView() {
        binding = MineDialogPayStateBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Integer maths: a 1080 px wide screen gives an 810 px wide dialog.
        window?.attributes?.width = context.resources.displayMetrics.widthPixels * 3 / 4
        window?.attributes?.gravity = Gravity.CENTER
        binding.ivX.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                dismiss()
            }
        })
        binding.tvSure.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                dismiss()
            }
        })
    }

    fun switch(type: UiType): PayStateDialog {
        when (type) {
            UiType.SUCCESS -> {
                binding.ivIcon.setImageResource(R.mipmap.mine_ic_pay_success)
                binding.tvTitle.text = context.getString(R.string.mine_pay_success)
                // Count down 3..0 once per second, then close the dialog
                scope.launch {
                    repeat(4) { time ->
                        binding.tvTip.text =
                            context.getString(R.string.mine_pay_success_tip, 3 - time)
                        delay(1000)
                        // time runs 0..3, so the tip reads 3, 2, 1, 0; the check comes after the
                        // delay, so 0 stays visible for a second and the dialog closes about four
                        // seconds after switch.
                        if (3 - time == 0) {
                            dismiss()
                        }
                    }
                }
            }

            UiType.FAIL -> {
                binding.ivIcon.setImageResource(R.mipmap.mine_ic_pay_fail)
                binding.tvTitle.text = context.getString(R.string.mine_pay_fail)
                binding.tvTip.text = context.getString(R.string.mine_try_again)
            }

            else -> {}
        }
        return this
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.cancel()
    }

    enum class UiType {
        SUCCESS,
        FAIL
    }
}
