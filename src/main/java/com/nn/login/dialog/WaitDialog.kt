/*
 * Shows the wait layout as a centred dialog in the CommonDialog style. It cannot be cancelled, so
 * back presses and outside taps leave it open until the caller dismisses it.
 */
package com.nn.login.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater

import com.nn.login.R
import com.nn.login.databinding.LoginDialogWaitBinding

class WaitDialog(context: Context) : Dialog(context, R.style.CommonDialog) {

    private lateinit var binding: LoginDialogWaitBinding

    init {
        initView()
    }

    private fun initView() {
        binding = LoginDialogWaitBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        setCancelable(false)
        window?.attributes?.gravity = Gravity.CENTER
    }
}
