/*
 * Runs a two-step password reset for the signed-in user's phone number on one ViewFlipper screen.
 * Step one shows the masked phone number, requests an SMS code through LoginViewModel, and may run
 * a Geetest captcha when the view model asks for it. Entering a six-character code and pressing
 * next checks it; on success the flipper moves to step two. In step two the user types a new
 * password twice, and the stored code is sent with it to reset the password. All results arrive as
 * VMResult values on LiveData observers set up in initData.
 */
package com.nn.accelerator.ui.activity

import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3GeetestUtils
import com.nn.accelerator.R
import com.nn.base.BaseActivity
import com.nn.datalayer.db.bean.UserBean
import com.nn.datalayer.db.model.VMResult
import com.nn.datalayer.db.viewmodel.LoginViewModel
import common.lib.base.text.SimpleTextWatcher
import common.lib.stats.device.DeviceInfo
import common.lib.stats.event.EventTracker
import common.lib.util.toast.Toaster
import kotlinx.android.synthetic.main.activity_change_password.*
import org.json.JSONObject
import java.util.regex.Pattern

/**
 * initData must run before initViews' click handlers fire, because they use loginViewModel.
 */
class ChangePasswordActivity : BaseActivity() {

    /**
     * Filled by submitVerificationCode in step one and read again by submitNewPassword in step
     * two; it stays empty until next is pressed.
     */
    private var verificationCode: String = ""
    /**
     * Set only once userInfo delivers a non-empty number, so the request-code button checks
     * isInitialized before using it.
     */
    private lateinit var phone: String
    /**
     * Falls back to 86 here and in showMaskedPhone when the user record has no country code.
     */
    private var countryCode: Int = 86
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Both Geetest objects are created at the end of initData and handed to the view model when a
     * captcha is required.
     */
    private var geetestUtils: GT3GeetestUtils? = null
    private var configBean: GT3ConfigBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_change_password
    }

    override fun initData() {
        // Each observer ignores null values and sends the result to a single handler.
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        loginViewModel.userInfo.observe(this, Observer {
            it?.let {
                showMaskedPhone(it)
            }
        })
        // Results of the code request: error codes, countdown ticks and the captcha trigger.
        loginViewModel.bindResult.observe(this, Observer {
            it?.let {
                onSendCodeResult(it)
            }
        })
        loginViewModel.uploadResult.observe(this, Observer {
            it?.let {
                handleVerifyCodeResult(it)
            }
        })

        // Delivers the outcome of resetPassword.
        loginViewModel.sendCodeResult.observe(this, Observer {
            it?.let {
                handlePasswordResetResult(it)
            }
        })
        // Drives the captcha flow by VMResult.type, which is 10, 11 or 12.
        loginViewModel.registerResult.observe(this, Observer {
            it?.let {
                handleGeetestResult(it)
            }
        })

        geetestUtils = GT3GeetestUtils(this)
        configBean = GT3ConfigBean()

    }

    override fun initViews() {
        modify_pwd_step1_vc.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Next is enabled only at exactly six characters, for example "123456", so
                // submitVerificationCode never sends a shorter code.
                if (TextUtils.isEmpty(s) || s!!.length != 6) {
                    modify_pwd_step1_next.setTextEnable(false)
                } else {
                    modify_pwd_step1_next.setTextEnable(true)
                }
            }
        })

        modify_pwd_step1_vc_btn.setOnClickListener {
            // Tapping before userInfo arrives does nothing.
            if (!::phone.isInitialized) return@setOnClickListener
            // Disabled until a result handler turns it back on: an error, countdown end or captcha
            // failure.
            modify_pwd_step1_vc_btn.isEnabled = false
            loginViewModel.updateStatus(phone, countryCode)
        }

        modify_pwd_step1_next.setOnTextClick { submitVerificationCode() }

        modify_pwd_step2_new.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The field being edited must hold 6 to 20 characters and the other field must not
                // be blank after trimming; only then does equality decide the hint and the button.
                if (s == null || s.isEmpty() || s.length < 6 || s.length > 20
                    || TextUtils.isEmpty(modify_pwd_step2_confirm.text.toString().trim())
                ) {
                    modify_pwd_step2_ok.setTextEnable(false)
                } else {
                    // The comparison uses the untrimmed text of both fields.
                    if (!TextUtils.equals(
                            s.toString(),
                            modify_pwd_step2_confirm.text.toString()
                        )
                    ) {
                        modify_pwd_step2_not_same.visibility = View.VISIBLE
                        modify_pwd_step2_ok.setTextEnable(false)
                    } else {
                        modify_pwd_step2_not_same.visibility = View.INVISIBLE
                        modify_pwd_step2_ok.setTextEnable(true)
                    }
                }
            }
        })

        // Mirrors the watcher above with the two fields swapped, so the rule holds whichever field
        // is edited last.
        modify_pwd_step2_confirm.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty() || s.length < 6 || s.length > 20
                    || TextUtils.isEmpty(modify_pwd_step2_new.text.toString().trim())
                ) {
                    modify_pwd_step2_ok.setTextEnable(false)
                } else {
                    if (!TextUtils.equals(
                            s.toString(),
                            modify_pwd_step2_new.text.toString()
                        )
                    ) {
                        modify_pwd_step2_not_same.visibility = View.VISIBLE
                        modify_pwd_step2_ok.setTextEnable(false)
                    } else {
                        modify_pwd_step2_not_same.visibility = View.INVISIBLE
                        modify_pwd_step2_ok.setTextEnable(true)
                    }
                }
            }
        })
        modify_pwd_step2_ok.setOnTextClick { submitNewPassword() }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Lets the captcha dialog lay itself out again for the new configuration.
        geetestUtils?.changeDialogLayout()
    }

    override fun onDestroy() {
        // The captcha helper is released and the view model state cleared before the activity is
        // torn down.
        geetestUtils?.destory()
        loginViewModel.reset()
        super.onDestroy()
    }

    private fun handleGeetestResult(vm: VMResult) {
        when (vm.type) {
            10 -> {
                when (vm.code) {
                    // Only codes 7 and 8 re-enable the button; other codes of type 10 change
                    // nothing.
                    7, 8 -> {
                        modify_pwd_step1_vc_btn.isEnabled = true
                    }
                    else -> {

                    }
                }
            }

            11 -> {
                // A failed captcha setup request re-enables the button, but the captcha is still
                // started below with whatever ext holds.
                if (vm.code != 200) {
                    modify_pwd_step1_vc_btn.isEnabled = true
                }
                // If ext is missing or not valid JSON, api1Json is set to null.
                var json: JSONObject? = null
                try {
                    json = JSONObject(vm.ext.toString())
                } catch (e: Exception) {
                    // json stays null when ext is not valid JSON
                }
                configBean?.api1Json = json
                geetestUtils?.getGeetest()
            }
            12 -> {
                val validate = vm.ext
                // Only an Int ext equal to 1 counts as a pass; any other value or type shows the
                // failure dialog.
                if (validate is Int && validate == 1) {
                    geetestUtils?.showSuccessDialog()
                } else {
                    geetestUtils?.showFailedDialog()
                    modify_pwd_step1_vc_btn.isEnabled = true
                }
            }
        }
    }

    private fun handlePasswordResetResult(vm: VMResult) {
        // On success the screen closes and the device id is reported; on failure the server
        // message is shown and reported as an error code.
        if (vm.code == 200) {
            Toaster.showShort(R.string.edit_pwd_success)
            onBackPressed()
            EventTracker.reportEvent(
                application,
                "reset_password",
                DeviceInfo.getDeviceInstance().deviceId
            )
        } else {
            Toaster.showShort(vm.msg)
            // Ends the loading state that submitNewPassword left running after a valid request.
            modify_pwd_step2_ok.loading(false)
            EventTracker.reportEvent(
                application,
                "reset_password",
                DeviceInfo.getDeviceInstance().getErrorCode(vm.msg)
            )
        }

    }

    private fun onSendCodeResult(vm: VMResult) {
        when (vm.code) {
            //网络请求成功
            200 -> {

            }
            //手机号为空
            1 -> {
                modify_pwd_step1_vc_btn.isEnabled = true
                Toaster.showShort(R.string.edit_phone_number)
            }
            //手机号码格式错误
            2 -> {
                Toaster.showShort(R.string.phone_format_error)
                modify_pwd_step1_vc_btn.isEnabled = true
            }
            //倒计时
            3 -> {
                // ext holds elapsed seconds as a Long; with 15 elapsed the label shows 45. Values
                // of another type leave the label unchanged.
                val time = vm.ext
                if (time is Long) {
                    modify_pwd_step1_vc_btn.text =
                        String.format(getString(R.string.regain), 60 - time)
                }
            }
            // Puts back the normal label and enables the button.
            4 -> {
                modify_pwd_step1_vc_btn.text = getString(R.string.get_verification_code)
                modify_pwd_step1_vc_btn.isEnabled = true
            }
            5 -> {
                // The view model runs the captcha with the helper objects, and its steps come back
                // through registerResult.
                loginViewModel.verifyGeetest(configBean, geetestUtils)
            }
            //其他错误
            else -> {
                Toaster.showShort(vm.msg)
                // Reloads through the view model before the button is reset.
                loginViewModel.load()
                modify_pwd_step1_vc_btn.text = getString(R.string.get_verification_code)
                modify_pwd_step1_vc_btn.isEnabled = true
            }

        }

    }

    private fun handleVerifyCodeResult(vm: VMResult) {
        // Only type 31 is handled; other types are ignored.
        when (vm.type) {
            31 -> {
                modify_pwd_step1_next.loading(false)
                if (vm.code == 200) {
                    // Moves the flipper on to the new-password step.
                    initToolbar()
                } else Toaster.showShort(vm.msg)
            }
        }
    }

    // shows the phone number with its middle digits masked
    private fun showMaskedPhone(info: UserBean) {
        if (TextUtils.isEmpty(info.telNum)) {
            Toaster.showShort(R.string.phone_error)
            onBackPressed()
            return
        }
        phone = info.telNum
        // countryCode and phone are set before the length check, so short numbers can still
        // request a code.
        countryCode = info.countryCode ?: 86
        // A number shorter than 11 characters is shown as stored, without masking.
        if (info.telNum.length < 11) {
            modify_pwd_step1_phone.text = info.telNum
            return
        }
        val newNum = StringBuilder().apply {
            // telNum has at least 11 characters here; "13812345678" shows as "138****5678".
            append(info.telNum.substring(0, 3))
            append("****")
            append(info.telNum.substring(7, 11))
        }
        modify_pwd_step1_phone.text = newNum.toString()
    }

    // back to the verification-code step
    private fun adjustStatusBar() {
        modify_pwd_view_flipper.showPrevious()
        iv_spot.setImageResource(R.mipmap.spot2)
        modify_pwd_head_tv2.setBackgroundResource(R.drawable.shape_ash6)
    }

    // on to the new-password step
    private fun initToolbar() {
        modify_pwd_view_flipper.showNext()
        iv_spot.setImageResource(R.mipmap.spot)
        modify_pwd_head_tv2.setBackgroundResource(R.drawable.shape_green)
    }

    private fun submitNewPassword() {
        // Each early return below switches loading off again. The valid path leaves it on until
        // the reset result arrives.
        modify_pwd_step2_ok.loading(true)

        // Checks the code kept from step one, not the text currently in the step-one field.
        if (verificationCode.isEmpty() || verificationCode.length != 6) {
            Toaster.showShort(R.string.verification_code_error)
            modify_pwd_step2_ok.loading(false)
            EventTracker.reportEvent(
                application,
                "reset_password",
                DeviceInfo.getDeviceInstance().getErrorCode("INVALID_VERIFY_CODE")
            )
            return
        }

        // This local holds the new password and shadows the field, so the field is read below as
        // this.verificationCode.
        val verificationCode = modify_pwd_step2_new.text.toString().trim()
        if (TextUtils.isEmpty(verificationCode)) {
            Toaster.showShort(R.string.please_input_password)
            modify_pwd_step2_ok.loading(false)
            return
        }
        // Accepts 6 to 20 ASCII letters and digits that are not all digits and not all letters:
        // "abc123" passes, but "123456" and "abcdef" are rejected.
        if (Pattern.compile("^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{6,20}\$")
                .matcher(verificationCode).find()
        ) {
            // Sends the phone, the step-one code and the new password. The outcome comes back
            // through sendCodeResult.
            loginViewModel.resetPassword(phone, this.verificationCode, verificationCode)
        } else {
            Toaster.showShort(R.string.pass_error)
            modify_pwd_step2_ok.loading(false)
        }

    }

    private fun submitVerificationCode() {
        // The trimmed code is kept in the field for step two.
        verificationCode = modify_pwd_step1_vc.text.toString().trim()
        modify_pwd_step1_next.loading(true)
        // The button keeps loading until handleVerifyCodeResult gets a type 31 result.
        loginViewModel.sendCode(verificationCode)

    }
}
