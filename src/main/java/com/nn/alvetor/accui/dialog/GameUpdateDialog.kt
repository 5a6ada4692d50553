/*
 * Shows a full-width bottom dialog with a game image and lets the user choose between updating the
 * game and continuing. The choice is reported to the listener as a Boolean. The view is built in
 * the init block, so it is ready before show. The cancel button closes the dialog without calling
 * the listener.
 */
package com.nn.alvetor.accui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.nn.common.utils.NoDoubleClickListener
import com.nn.alvetor.databinding.AccDialogGameUpdateBinding

class GameUpdateDialog(
    context: Context,
    gameThumbImg: String?,
    private val listener: (Boolean) -> Unit,
) : Dialog(context) {

    init {
        val binding = AccDialogGameUpdateBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.attributes?.width = context.resources.displayMetrics.widthPixels
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.attributes?.gravity = Gravity.BOTTOM
        binding.gameThumbImg = gameThumbImg
        binding.accDlgCancel.setOnClickListener {
            dismiss()
        }

        // 立即更新
        binding.accDlgGameUpdate.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // True means update. The continue button passes false, and both buttons then
                // dismiss the dialog.
                listener(true)
                dismiss()
            }
        })
        // 继续加速
        binding.accDlgGameAccelerate.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                listener(false)
                dismiss()
            }
        })
    }
}
