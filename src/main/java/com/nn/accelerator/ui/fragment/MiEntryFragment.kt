package com.nn.accelerator.ui.fragment

import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import com.nn.accelerator.R
import com.nn.accelerator.databinding.FragmentMiEntryBinding
import com.nn.common.base.BaseFragment
import com.nn.common.utils.DeviceUtil

/**
 * MIUI 安装提示：引导关闭“MIUI 优化”，继续则交给宿主 Activity
 */
class MiEntryFragment : BaseFragment<FragmentMiEntryBinding>() {

    interface OnContinueListener {
        fun onContinue()
    }

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMiEntryBinding =
        FragmentMiEntryBinding.inflate(inflater, container, false)

    override fun initData() {
        binding.tvMiEntryTitle.setText(R.string.mi_entry_title)
        binding.tvMiMiuiVer.text = getString(R.string.mi_miui_ver, DeviceUtil.getSystemProperty("ro.miui.ui.version.name", ""))
        binding.tvMiEntryText.setText(R.string.mi_entry_text)
        binding.tvMiConsequences.setText(R.string.mi_consequences)
    }

    override fun initListener() {
        binding.buttonMiOpenDevSettings.setOnClickListener {
            startActivity(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
        }
        binding.buttonMiContinue.setOnClickListener {
            (activity as? OnContinueListener)?.onContinue()
        }
    }
}
