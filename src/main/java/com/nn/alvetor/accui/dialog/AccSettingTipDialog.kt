/*
 * Shows a centered, non-cancellable tip dialog that offers a web help page or a decline, and keeps
 * a checkbox choice in shared preferences. Everything is built in onCreate: the layout is
 * inflated, the window is sized, and the checkbox is restored and then wired. Each button
 * dismisses the dialog and reports the choice through SAUtils.
 */
package com.nn.alvetor.accui.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.nn.common.activity.WebActivity
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.SAUtils
import com.nn.common.utils.SPUtils
import com.nn.alvetor.R
import com.nn.alvetor.databinding.AccSettingDlgTipBinding

class AccSettingTipDialog(context: Context) : Dialog(context) {

    private lateinit var binding: AccSettingDlgTipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccSettingDlgTipBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        // Integer math multiplies first, so a 1080-pixel-wide screen gives 1080 * 4 / 5 = 864
        // pixels.
        window?.attributes?.width = context.resources.displayMetrics.widthPixels * 4 / 5
        window?.attributes?.gravity = Gravity.CENTER
        window?.setBackgroundDrawableResource(R.drawable.common_shape_white_bg_round)

        // With outside taps and back press both disabled, the two buttons are the only way the
        // user can close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // The saved state is applied before the listener is attached, so restoring it does not
        // write the same value back. With nothing stored, the box starts unchecked.
        binding.cbRemain.isChecked = SPUtils.get("remain_acc_setting", false)
        binding.cbRemain.setOnCheckedChangeListener { _, isChecked ->
            SPUtils.put("remain_acc_setting", isChecked)
        }
        binding.positiveBtn.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                dismiss()
                context.startActivity(Intent(context, WebActivity::class.java).apply {
                    putExtra("WEB_TITLE", "防断线设置")
                    putExtra("WEB_URL", "https://www.accel.example/m/baike/difficult")
                })
                // The tracking call gets true here and false from the negative button, so the two
                // outcomes can be told apart.
                SAUtils.saAcceleratorFunctionButton(1, true)
            }
        })

        binding.negativeBtn.setOnClickListener {
            dismiss()
            SAUtils.saAcceleratorFunctionButton(1, false)
        }
    }
}
