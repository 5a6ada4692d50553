/*
 * Step one of updating the phone number. It fills tv_phone from the host UpdatePhoneActivity,
 * requests a verification code through the activity-scoped LoginViewModel, and submits the typed
 * code with sendCode. As a VerifyCodeCallback, it provides methods that set the code button's
 * enabled state and countdown text and the step button's loading spinner.
 */
package com.nn.accelerator.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.nn.accelerator.R
import com.nn.accelerator.ui.activity.UpdatePhoneActivity
import com.nn.accelerator.widget.ProgBotton
import com.nn.datalayer.db.viewmodel.LoginViewModel

import common.base.ui.text.SimpleTextWatcher
import common.base.ui.verify.callback.VerifyCodeCallback

/**
 *
 * 更新手机
 */
class Step1Fragment : Fragment(), VerifyCodeCallback {
    /**
     * False during a countdown; while it is false, the phone watcher leaves tv_vc disabled even if
     * the text changes.
     */
    private var vcEnabled = true
    lateinit var loginViewModel: LoginViewModel

    private fun initData() {
        requireView().findViewById<TextView>(R.id.tv_phone).text =
            (requireActivity() as UpdatePhoneActivity).adjustStatusBar()
        // Scoped to the activity, so the host and its other fragments share this instance.
        loginViewModel = ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)
    }

    private fun bindListeners() {
        requireView().findViewById<TextView>(R.id.tv_phone).addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 倒计时期间保持按钮禁用
                if (!vcEnabled) return
                requireView().findViewById<TextView>(R.id.tv_vc).isEnabled = !TextUtils.isEmpty(s)
            }
        })
        requireView().findViewById<TextView>(R.id.tv_vc).setOnClickListener {
            setVcButtonEnabled(false)
            // The request always uses dial code 86.
            loginViewModel.updateStatus(requireView().findViewById<TextView>(R.id.tv_phone).text.toString(), 86)
        }
        requireView().findViewById<ProgBotton>(R.id.pb_step).setOnTextClick {
            // The spinner stays on until stopButtonLoading is called.
            requireView().findViewById<ProgBotton>(R.id.pb_step).loading(true)
            loginViewModel.sendCode(requireView().findViewById<TextInputEditText>(R.id.tie_vc).text.toString())
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding first means the watcher is already attached when initData sets tv_phone, so a
        // non-empty number enables tv_vc at once. Clicks that use loginViewModel can only arrive
        // after initData has assigned it.
        bindListeners()
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_step_1, container, false)
    }

    override fun stopButtonLoading() {
        requireView().findViewById<ProgBotton>(R.id.pb_step).loading(false)
    }

    override fun setVcButtonEnabled(enabled: Boolean) {
        requireView().findViewById<TextView>(R.id.tv_vc).isEnabled = enabled
        vcEnabled = enabled
    }

    override fun updateCountdown(second: Long) {
        // Shows 60 minus second through the regain format string; for example, second 15 displays
        // 45.
        requireView().findViewById<TextView>(R.id.tv_vc).text = String.format(getString(R.string.regain), 60 - second)
    }

    override fun resetVcText() {
        requireView().findViewById<TextView>(R.id.tv_vc).text = getString(R.string.get_verification_code)
    }

}
