/*
 * Lets the user pick one of three environment strings kept under the preference key "env_config",
 * then opens the "/app/MainActivity" route. The constructor inflates the layout, checks the radio
 * button that matches the saved value and wires both buttons. Confirm writes the chosen string,
 * waits one second in a main-thread coroutine scope, then navigates.
 */
package com.nn.libminecenter.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.nn.common.tool.DebounceClickListener
import com.nn.common.utils.SPUtils
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.MineDialogEnvDialogBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EnvConfigDialog(context: Context) : Dialog(context, R.style.CommonDialog) {

    /**
     * Cancelled in onDetachedFromWindow, which also drops a navigation that is still waiting in
     * its one-second delay.
     */
    private val scope = MainScope()

    private lateinit var binding: MineDialogEnvDialogBinding

    init {
        initView()
    }

    private fun initView() {
        binding = MineDialogEnvDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // The width is three quarters of the screen, e.g. 1080 * 3 / 4 = 810 px on a 1080 px wide
        // display.
        window?.attributes?.width = context.resources.displayMetrics.widthPixels * 3 / 4
        window?.attributes?.gravity = Gravity.CENTER
        setCancelable(false)
        // A missing key defaults to "test1", and any unrecognized stored value also falls to rb1,
        // so one button always starts checked.
        val s = SPUtils.get("env_config", "test1")
        when (s) {
            "test1" -> {
                binding.rb1.isChecked = true
            }

            "test" -> {
                binding.rb2.isChecked = true
            }

            "opapi" -> {
                binding.rb3.isChecked = true
            }

            else -> {
                binding.rb1.isChecked = true
            }
        }
        binding.tvLeft.setOnClickListener {
            dismiss()
        }
        binding.tvRight.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                // Disabled before the coroutine is launched, so a second tap cannot queue another
                // write and navigation.
                binding.tvRight.isEnabled = false
                scope.launch {
                    // If no button is checked, no branch matches and the stored value is left
                    // unchanged, but the delay and navigation still run.
                    when (binding.rg.checkedRadioButtonId) {
                        R.id.rb1 -> {
                            SPUtils.put("env_config", "test1")
                        }

                        R.id.rb2 -> {
                            SPUtils.put("env_config", "test")
                        }

                        R.id.rb3 -> {
                            SPUtils.put("env_config", "opapi")
                        }
                    }
                    delay(1000)
                    ARouter.getInstance().build("/app/MainActivity")
                        .withBoolean("exist", true).navigation()
                }
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.cancel()
    }

}
