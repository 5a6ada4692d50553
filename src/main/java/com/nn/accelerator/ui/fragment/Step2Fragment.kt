/*
 * Runs an SMS login form on top of the activity-scoped LoginViewModel. Typing a phone number
 * enables the code button. Tapping that button disables it and passes the number with 86 to
 * updateStatus. The step button shows a loading state and sends the phone and code to loginBySms.
 * The VerifyCodeView callbacks let other code end loading, toggle the code button and set its
 * countdown or default text. The vcEnabled flag, shared by setCodeEnabled and the text watcher,
 * stops typing from re-enabling the button while it is meant to stay off.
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
import com.nn.accelerator.widget.ProgBotton
import com.nn.datalayer.db.viewmodel.LoginViewModel
import lib.core.app.text.SimpleTextWatcher
import lib.core.app.ui.login.VerifyCodeView

class Step2Fragment : Fragment(), VerifyCodeView {

    /**
     * Fetched from the activity's ViewModelProvider, so every fragment of that activity gets the
     * same instance.
     */
    private lateinit var loginViewModel: LoginViewModel
    private var vcEnabled = true

    private fun initViewModel() {
        loginViewModel = ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)
    }

    private fun initListeners() {
        requireView().findViewById<TextInputEditText>(R.id.tie_phone).addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Without this early return, editing the number during a countdown would turn
                // tv_vc back on.
                if (!vcEnabled) return
                // Null or empty text disables the code button, and any character enables it.
                requireView().findViewById<TextView>(R.id.tv_vc).isEnabled = !TextUtils.isEmpty(s)
            }
        })
        requireView().findViewById<TextView>(R.id.tv_vc).setOnClickListener {
            // Disabled before the request so that a second tap cannot call updateStatus again; the
            // flag also mutes the text watcher.
            setCodeEnabled(false)
            val phone = requireView().findViewById<TextInputEditText>(R.id.tie_phone).text.toString()
            // 86 is the country calling code sent with the phone number
            loginViewModel.updateStatus(phone, 86)
        }
        requireView().findViewById<ProgBotton>(R.id.pb_step).setOnTextClick {
            // Loading stays on until stopLoading is called through VerifyCodeView.
            requireView().findViewById<ProgBotton>(R.id.pb_step).loading(true)
            val phone = requireView().findViewById<TextInputEditText>(R.id.tie_phone).text.toString()
            val code = requireView().findViewById<TextInputEditText>(R.id.tie_vc).text.toString()
            loginViewModel.loginBySms(phone, code)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Listeners are set before loginViewModel is assigned; only the click lambdas read it, and
        // they cannot run until initViewModel has returned.
        initListeners()
        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_step_2, container, false)
    }

    override fun stopLoading() {
        requireView().findViewById<ProgBotton>(R.id.pb_step).loading(false)
    }

    override fun setCodeEnabled(enabled: Boolean) {
        requireView().findViewById<TextView>(R.id.tv_vc).isEnabled = enabled
        vcEnabled = enabled
    }

    override fun showCountdown(count: Long) {
        // The shown number is 60 minus count, so a count of 15 is formatted into the regain string
        // as 45.
        requireView().findViewById<TextView>(R.id.tv_vc).text = String.format(getString(R.string.regain), 60 - count)
    }

    override fun resetCode() {
        // Restores the label only; whether the button is enabled is left to setCodeEnabled.
        requireView().findViewById<TextView>(R.id.tv_vc).text = getString(R.string.get_verification_code)
    }
}
