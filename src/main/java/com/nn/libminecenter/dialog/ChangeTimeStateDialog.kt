/*
 * Shows a centered confirmation dialog for starting or pausing phone or PC timing on a
 * MineFragment. The constructor inflates the layout, then the caller picks one of four modes with
 * switchUi, which sets icon, title and subtitle and wires the right button to the matching
 * fragment action. The left button only closes the dialog. Both buttons dismiss first, so the
 * fragment call runs while the dialog is already closing.
 */
package com.nn.libminecenter.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.nn.common.tool.DebounceClickListener
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.MineDialogChangeTimeBinding
import com.nn.libminecenter.fragment.MineFragment

/**
 * requireContext() throws if the fragment is not attached, so build this dialog only while it is
 * attached.
 */
class ChangeTimeStateDialog(private val fragment: MineFragment) :
    Dialog(fragment.requireContext(), R.style.CommonDialog) {

    /**
     * Assigned in init before any other member can run, so switchUi may use it right away.
     */
    private lateinit var binding: MineDialogChangeTimeBinding

    init {
        initView()
    }

    private fun initView() {
        binding = MineDialogChangeTimeBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Three quarters of the screen width in pixels, multiplied before the integer division: a
        // 1080 px wide screen gives 810 px.
        window?.attributes?.width = context.resources.displayMetrics.widthPixels * 3 / 4
        window?.attributes?.gravity = Gravity.CENTER
    }

    /**
     * Returns this so a call can be chained, for example into show(). Each call replaces the right
     * button's listener, so only the last chosen mode acts on confirm.
     */
    fun switchUi(type: UiType): ChangeTimeStateDialog {
        when (type) {
            UiType.PHONE_START -> {
                binding.ivIcon.setImageResource(R.mipmap.mine_ic_phone2)
                binding.tvTitle.text = context.resources.getString(R.string.mine_start_phone_time)
                binding.tvSubTitle.text = context.resources.getString(R.string.mine_start_phone_time_tip)
                binding.tvRight.setOnClickListener(object : DebounceClickListener() {
                    override fun onDebounceClick(v: View) {
                        dismiss()
                        fragment.startPhoneTime()
                    }
                })
            }
            UiType.PHONE_STOP -> {
                binding.ivIcon.setImageResource(R.mipmap.mine_ic_phone2)
                binding.tvTitle.text = context.resources.getString(R.string.mine_stop_phone_time)
                binding.tvSubTitle.text = context.resources.getString(R.string.mine_stop_phone_time_tip)
                binding.tvRight.setOnClickListener(object : DebounceClickListener() {
                    override fun onDebounceClick(v: View) {
                        dismiss()
                        fragment.stopPhoneTime()
                    }
                })
            }
            UiType.PC_START -> {
                binding.ivIcon.setImageResource(R.mipmap.mine_ic_pc2)
                binding.tvTitle.text = context.resources.getString(R.string.mine_start_pc_time)
                binding.tvSubTitle.text = context.resources.getString(R.string.mine_start_phone_time_tip)
                binding.tvRight.setOnClickListener(object : DebounceClickListener() {
                    override fun onDebounceClick(v: View) {
                        dismiss()
                        fragment.startPCTime()
                    }
                })
            }
            UiType.PC_STOP -> {
                binding.ivIcon.setImageResource(R.mipmap.mine_ic_pc2)
                binding.tvTitle.text = context.resources.getString(R.string.mine_stop_pc_time)
                binding.tvSubTitle.text = context.resources.getString(R.string.mine_stop_phone_time_tip)
                binding.tvRight.setOnClickListener(object : DebounceClickListener() {
                    override fun onDebounceClick(v: View) {
                        dismiss()
                        fragment.stopPCTime()
                    }
                })
            }
            else -> {
            }
        }

        // Set on every call rather than in init, but each call installs the same dismiss-only
        // behavior.
        binding.tvLeft.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                dismiss()
            }
        })
        return this
    }


    enum class UiType {
        PHONE_START,  //开始手机计时
        PHONE_STOP,  //暂停手机计时
        PC_START,  //开始电脑计时
        PC_STOP  //暂停电脑计时
    }

}
