/*
 * Phone-number login screen. It inflates fragment_account, wires the password and country-code
 * controls once the host activity exists, and validates input in submitLogin before passing it to
 * LoginViewModel.login. The chosen dial code lives in countryCode; it starts at 86 and is replaced
 * by the CountryCodeActivity result on request code 2. Every failed check shows a toast and calls
 * setLoading(false) on the host, so the host must be an NNLoginActivity; a passing check does not
 * clear the loading state here.
 */
package com.nn.accelerator.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputEditText
import com.nn.accelerator.R
import com.nn.accelerator.ui.activity.CountryCodeActivity
import com.nn.accelerator.ui.activity.NNLoginActivity
import com.nn.datalayer.db.viewmodel.LoginViewModel

import common.base.ui.text.SimpleTextWatcher
import common.base.util.display.ImageLoader
import common.base.util.display.Toaster

import java.util.regex.Pattern

/**
 *
 * 账户登录
 */
class AccountFragment : Fragment() {
    /**
     * Dial code sent with the login; it stays 86 unless a country pick returns OK with data.
     */
    private var countryCode = 86

    /**
     * A selected eye icon means the password is shown as plain text: a null transformation method
     * shows raw characters, and the PasswordTransformationMethod singleton masks them again.
     */
    private fun togglePasswordVisibility() {
        if (requireView().findViewById<ImageView>(R.id.iv_eyes).isSelected) {
            requireView().findViewById<ImageView>(R.id.iv_eyes).isSelected = false
            requireView().findViewById<TextInputEditText>(R.id.edit_password).transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            requireView().findViewById<ImageView>(R.id.iv_eyes).isSelected = true
            requireView().findViewById<TextInputEditText>(R.id.edit_password).transformationMethod = null
        }
        // Changing the transformation method moves the cursor, so it is put back at the end.
        val length: Int? = requireView().findViewById<TextInputEditText>(R.id.edit_password).text?.length
        if (length != null) requireView().findViewById<TextInputEditText>(R.id.edit_password).setSelection(length)
    }

    private fun bindListeners() {
        requireView().findViewById<ImageView>(R.id.iv_eyes).setOnClickListener { togglePasswordVisibility() }
        requireView().findViewById<TextInputEditText>(R.id.edit_password).addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // INVISIBLE rather than GONE keeps the clear icon's space, so the layout does not
                // shift as the field empties and fills.
                if (TextUtils.isEmpty(s))
                    requireView().findViewById<ImageView>(R.id.iv_clear).visibility = View.INVISIBLE
                else requireView().findViewById<ImageView>(R.id.iv_clear).visibility = View.VISIBLE
            }
        })
        requireView().findViewById<ImageView>(R.id.iv_clear)
            .setOnClickListener { requireView().findViewById<TextInputEditText>(R.id.edit_password).setText("") }
        // 请求码 2：选择国家/地区区号
        requireView().findViewById<LinearLayout>(R.id.country_code).setOnClickListener {
            val intent = Intent(requireActivity(), CountryCodeActivity::class.java)
            startActivityForResult(intent, 2)
        }
    }

    /**
     * Listeners are bound here because requireView() only works after onCreateView has returned
     * the inflated layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing Intent leaves countryCode and the shown flag unchanged.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            countryCode = data.getIntExtra("country_code", 86)
            // The non-null assertion throws if the result carries no country_icon extra.
            val iconUrl = data.getStringExtra("country_icon")!!
            ImageLoader.loadImage(requireActivity(), iconUrl, requireView().findViewById(R.id.iv_country_icon))
            requireView().findViewById<TextView>(R.id.tv_country_code).text = "+$countryCode"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_account, container, false)

    }

    /**
     * Checks run in this order: phone non-empty, phone format, password non-empty, password
     * format. The first failure returns after its toast, so later fields are not checked.
     */
    fun submitLogin(loginViewModel: LoginViewModel) {
        if (TextUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.edit_phone_number).text)) {
            Toaster.show(R.string.phone_format_error)
            (requireActivity() as NNLoginActivity).setLoading(false)
            return
        }
        // 手机号：1 开头，第二位 3-9，共 11 位
        val pattern = Pattern.compile("^1[3-9]\\d{9}$")
        // With both anchors, find() needs the whole text to match: 13812345678 passes, 12812345678
        // fails on its second digit, and a 10-digit number fails on length.
        val isPhoneNumber = pattern.matcher(requireView().findViewById<TextInputEditText>(R.id.edit_phone_number).text).find()
        if (!isPhoneNumber) {
            Toaster.show(R.string.phone_format_error)
            (requireActivity() as NNLoginActivity).setLoading(false)
            return
        }
        if (TextUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.edit_password).text)) {
            Toaster.show(R.string.pass_error)
            (requireActivity() as NNLoginActivity).setLoading(false)
            return
        }
        // 密码：6-20 位字母与数字组合，不能是纯数字或纯字母
        val pattern1 = Pattern.compile("^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{6,20}\$")
        val isPW = pattern1.matcher(requireView().findViewById<TextInputEditText>(R.id.edit_password).text).find()
        // 登录方式 0：手机号登录
        if (isPW) loginViewModel.login(requireView().findViewById<TextInputEditText>(R.id.edit_phone_number).text.toString(), requireView().findViewById<TextInputEditText>(R.id.edit_password).text.toString(), 0, countryCode)
        else {
            Toaster.show(R.string.pass_error)
            (requireActivity() as NNLoginActivity).setLoading(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
