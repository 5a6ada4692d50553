/*
 * NN-number login screen built like AccountFragment. It inflates fragment_nn, wires the password
 * eye and clear controls once the host activity exists, and submitLogin validates input before
 * calling LoginViewModel.login with login type 1 and a fixed dial code of 86. The NN number is
 * only checked for being non-empty. Every failed check shows a toast and calls setLoading(false)
 * on the host, which must be an NNLoginActivity.
 */
package com.nn.accelerator.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputEditText
import com.nn.accelerator.R
import com.nn.accelerator.ui.activity.NNLoginActivity
import com.nn.datalayer.db.viewmodel.LoginViewModel

import common.base.ui.text.SimpleTextWatcher
import common.base.util.display.Toaster

import java.util.regex.Pattern

/**
 *
 * NN 登录
 */
class NNFragment : Fragment() {
    /**
     * The eye icon's selected state tracks whether the password is visible; selecting it removes
     * masking, and deselecting it restores the PasswordTransformationMethod singleton.
     */
    private fun togglePasswordVisibility() {
        if (requireView().findViewById<ImageView>(R.id.iv_eyes).isSelected) {
            requireView().findViewById<ImageView>(R.id.iv_eyes).isSelected = false
            requireView().findViewById<TextInputEditText>(R.id.edit_password).transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            requireView().findViewById<ImageView>(R.id.iv_eyes).isSelected = true
            requireView().findViewById<TextInputEditText>(R.id.edit_password).transformationMethod = null
        }
        // Resetting the transformation moves the cursor, so it is returned to the end of the text.
        val length: Int? = requireView().findViewById<TextInputEditText>(R.id.edit_password).text?.length
        if (length != null) requireView().findViewById<TextInputEditText>(R.id.edit_password).setSelection(length)
    }

    private fun bindListeners() {
        requireView().findViewById<ImageView>(R.id.iv_eyes).setOnClickListener { togglePasswordVisibility() }
        requireView().findViewById<TextInputEditText>(R.id.edit_password).addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon is hidden while the field is empty, but it keeps its layout
                // space.
                if (TextUtils.isEmpty(s))
                    requireView().findViewById<ImageView>(R.id.iv_clear).visibility = View.INVISIBLE
                else requireView().findViewById<ImageView>(R.id.iv_clear).visibility = View.VISIBLE
            }
        })
        requireView().findViewById<ImageView>(R.id.iv_clear)
            .setOnClickListener { requireView().findViewById<TextInputEditText>(R.id.edit_password).setText("") }
    }

    /**
     * Binding waits until here because requireView() needs the view from onCreateView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_nn, container, false)
    }

    /**
     * The NN field is checked before the password, and each early return stops after one toast.
     */
    fun submitLogin(loginViewModel: LoginViewModel) {
        if (TextUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.edit_nn).text)) {
            Toaster.show(R.string.nn_format_error)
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
        // Anchored find() matches the whole password: a1b2c3 passes, while 12345678, abcdefgh, and
        // inputs of 5 or 21 characters fail.
        val isPW = pattern1.matcher(requireView().findViewById<TextInputEditText>(R.id.edit_password).text).find()
        // 登录方式 1：NN 号登录
        if (isPW) loginViewModel.login(requireView().findViewById<TextInputEditText>(R.id.edit_nn).text.toString(), requireView().findViewById<TextInputEditText>(R.id.edit_password).text.toString(), 1, 86)
        else {
            Toaster.show(R.string.pass_error)
            (requireActivity() as NNLoginActivity).setLoading(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
