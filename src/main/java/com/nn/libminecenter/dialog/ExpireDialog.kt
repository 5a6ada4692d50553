/*
 * Shows an expiry prompt with a close icon and a buy button, and lets the caller restyle it for
 * one of two cases. The layout and click handlers are set up in the constructor, so switch can be
 * called right after construction and chained before show, as in
 * ExpireDialog(ctx).switch(UiType.TIME_RUN_OUT, t).show(). Both buttons dismiss the dialog first
 * and then report through SAUtils.saTimeButton, passing true for buy and false for close.
 */
package com.nn.libminecenter.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.nn.common.tool.DebounceClickListener
import com.nn.common.utils.DateUtil
import com.nn.common.utils.SAUtils
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.MineDialogExpireBinding

/**
 * onBuyListener is optional; when it is null, the buy button still dismisses the dialog and
 * reports the click.
 */
class ExpireDialog(context: Context, private val onBuyListener: (() -> Unit)? = null) :
    Dialog(context, R.style.CommonDialog) {

    private lateinit var binding: MineDialogExpireBinding

    init {
        initView()
    }

    private fun initView() {
        binding = MineDialogExpireBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.attributes?.width = context.resources.displayMetrics.widthPixels * 3 / 4
        window?.attributes?.gravity = Gravity.CENTER
        binding.ivX.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                dismiss()
                SAUtils.saTimeButton(false, 2)
            }
        })
        binding.tvToBuy.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                dismiss()
                onBuyListener?.invoke()
                SAUtils.saTimeButton(true, 2)
            }
        })
    }

    /*
    * 切换
    * */
    fun switch(type: UiType, expiryTime: Int): ExpireDialog {
        // Each branch sets the same six properties: header background, title, tip, button
        // background, button label and label color. Calling switch again therefore fully replaces
        // the previous look.
        when (type) {
            UiType.TIME_RUN_OUT -> {
                binding.clTop.setBackgroundResource(R.mipmap.mine_ic_time_expire_bg)
                binding.tvTitle.text = context.getString(R.string.mine_time_run_out)
                // expiryTime is widened to Long and formatted by DateUtil.timeFormatString2, and
                // the result fills the tip string's format argument.
                binding.tvTip.text =
                    context.getString(R.string.mine_time_run_out_tip, DateUtil.timeFormatString2(expiryTime.toLong()))
                binding.tvToBuy.setBackgroundResource(R.mipmap.mine_ic_to_buy_bg)
                binding.tvToBuy.text = context.getString(R.string.mine_to_buy)
                binding.tvToBuy.setTextColor(ContextCompat.getColor(context,R.color.common_FC4E76))
            }

            UiType.MEMBERSHIP_EXPIRATION -> {
                binding.clTop.setBackgroundResource(R.mipmap.mine_ic_member_expire_bg)
                binding.tvTitle.text = context.getString(R.string.mine_member_expire)
                binding.tvTip.text =
                    context.getString(R.string.mine_member_expire_tip, DateUtil.timeFormatString2(expiryTime.toLong()))
                binding.tvToBuy.setBackgroundResource(R.mipmap.mine_ic_to_buy_bg2)
                binding.tvToBuy.text = context.getString(R.string.mine_immediate_renewal)
                binding.tvToBuy.setTextColor(ContextCompat.getColor(context,R.color.common_FED1B4))
            }
        }
        // Returns this same instance, so the restyled dialog can be shown directly.
        return this
    }

    enum class UiType {
        TIME_RUN_OUT,//剩余时间用完 0
        MEMBERSHIP_EXPIRATION,//会员到期  1
    }

}
