/*
 * Runs a phone-number sign-up screen: the user asks for a verification code, passes a captcha,
 * receives an SMS, then submits the code and a password. Tapping "get code" validates the number
 * and starts the captcha through GeetestUtils.gtVerity. Responses that arrive on viewModel.geetest
 * are routed through handlerGT, and only a successful second-stage result calls clickGetVer to
 * request the SMS. The resend countdown comes back through viewModel.downTime and drives the label
 * and enabled state of tvGetVer. telNum is the number captured when the code flow starts, and
 * registration refuses to run if the phone field no longer matches it.
 */
package com.nn.libminecenter.activity

import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3GeetestUtils
import com.google.android.material.internal.TextWatcherAdapter
import com.nn.common.base.BaseActivity
import com.nn.common.bean.GeetestBean
import com.nn.common.bean.NResponse
import com.nn.common.constant.NetType
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.net.tool.Status
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.GeetestUtils
import com.nn.common.utils.I18nUtils
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.SoftKeyUtils
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityPhoneRegisterBinding
import kotlinx.coroutines.launch
import org.json.JSONObject

class PhoneRegisterActivity : BaseActivity<ActivityPhoneRegisterBinding>() {

    /**
     * The activity uses this one view model for phone and password checks, SMS and registration
     * requests, the countdown LiveData and the captcha responses.
     */
    private val viewModel: LoginViewModel by viewModels {
        InjectorUtils.provideLoginViewModelFactory(this@PhoneRegisterActivity)
    }
    /**
     * Created in initData and released in onDestroy. The null-safe calls below make captcha
     * callbacks do nothing while it is unset.
     */
    private var gt3GeetestUtils: GT3GeetestUtils? = null
    private var gt3ConfigBean: GT3ConfigBean? = null

    /**
     * Always 86 in this screen; it is sent with both the SMS request and the registration request.
     */
    var countryCode = 86
    /**
     * Set from the phone field whenever the code flow starts. clickGetVer sends the SMS to this
     * value, and clickRegister compares the field against it.
     */
    var telNum = ""

    override fun dataBinding(): ActivityPhoneRegisterBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_phone_register)
    }

    override fun initViewModel() {
        // null gives the initial label, -1 gives the "regain" label, and any other value is a
        // countdown shown while the button is disabled.
        viewModel.downTime.observe(this) {
            downTime(it)
        }
        // LiveData hands its latest value to observers again, for example after a lifecycle
        // restart. Clearing it first stops the same response from being handled twice.
        viewModel.geetest.observe(this) {
            if (it != null) {
                viewModel.geetest.value = null
                handlerGT(it)
            }
        }

    }

    override fun initListener() {
        // The tap does not send an SMS directly; the SMS is only requested after the captcha
        // passes in handlerGT.
        binding.setClickGetVer({
            showGeetest()
        })
        // This watcher and the one on etPass compute the same rule, because either field can
        // change: register is enabled only if the code is non-empty and checkPassword accepts the
        // password.
        binding.etVer.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val code = binding.etVer.text.toString().trim()
                val password = binding.etPass.text.toString().trim()
                binding.register.setTextEnable(!TextUtils.isEmpty(code) && viewModel.checkPassword(password))
            }
        })
        // Swaps the icon depending on whether the password field has focus.
        binding.etPass.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.ivIcon.setImageResource(R.mipmap.phone_login_close)
                } else {
                    binding.ivIcon.setImageResource(R.mipmap.phone_login_open)
                }
            }
        binding.etPass.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val code = binding.etVer.text.toString().trim()
                val password = binding.etPass.text.toString().trim()
                binding.register.setTextEnable(!TextUtils.isEmpty(code) && viewModel.checkPassword(password))
            }
        })

        // NoDoubleClickListener filters rapid repeat taps, so one tap starts at most one
        // registration coroutine.
        binding.register.setOnTextClick(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                clickRegister()
            }
        })
        binding.toLogin.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                startActivity(Intent(this@PhoneRegisterActivity, PassLoginActivity::class.java))
                // Finishing the activity means back navigation from the login screen does not
                // return to this sign-up screen.
                finish()
            }
        })
    }

    override fun initData() {
        // This must run before showGeetest, because gtVerity receives these two references and
        // handlerGT writes api1Json into the config.
        gt3GeetestUtils = GT3GeetestUtils(this)
        gt3ConfigBean = GT3ConfigBean()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //在用户切手机横竖屏的时候，需要去更改dialog的layout已达到自适应屏幕大小的问题
        if (gt3GeetestUtils != null) {
            gt3GeetestUtils!!.changeDialogLayout()
        }
    }

    override fun onDestroy() {
        if (null != gt3GeetestUtils) {
            // Runs before super.onDestroy. cancelTimerJob stops the countdown so it no longer
            // posts to downTime.
            gt3GeetestUtils!!.destory()
        }
        viewModel.cancelTimerJob()
        super.onDestroy()
    }

    private fun showGeetest() {
        lifecycleScope.launch(GlobalCEH) {
            // Disabled first so a second captcha flow cannot start. It is re-enabled below if the
            // number is rejected, or later by handlerGT or downTime.
            binding.tvGetVer.isEnabled = false
            // telNum is stored before the check, so a rejected number is also kept. clickRegister
            // validates the field on its own anyway.
            telNum = binding.etPhone.text.toString().trim()

            //检查手机号
            val checkTelResult = viewModel.checkTelNum(telNum)
            if (checkTelResult.status == Status.SUCCESS) {
                GeetestUtils.gtVerity(gt3ConfigBean, gt3GeetestUtils, viewModel)
            } else {
                checkTelResult.retMsg?.let { ToastUtil.show(it) }
                binding.tvGetVer.isEnabled = true
            }

        }
    }

    /**
     * Reached only from the GT_API2 success branch. It uses the stored telNum, not the current
     * field, so the SMS goes to the number that passed the captcha.
     */
    private fun clickGetVer() {
        lifecycleScope.launch(GlobalCEH) {
            binding.tvGetVer.isEnabled = false
            //获取短信验证码
            val result = viewModel.clickGetVer(telNum, countryCode)
            if (result.status == Status.SUCCESS) {
                ToastUtil.show(R.string.send_sms_success)
            } else {
                result.retMsg?.let { ToastUtil.show(it) }
                binding.tvGetVer.isEnabled = true
            }
        }
    }


    private fun downTime(it: Long?) {
        if (it == null) {
            binding.tvGetVer.text = resources.getString(R.string.get_captcha)
            binding.tvGetVer.isEnabled = true
        } else if (it == -1L) {
            binding.tvGetVer.text = resources.getString(R.string.regain)
            binding.tvGetVer.isEnabled = true
        } else {
            // For example, it = 45 formats retry_send with 45 and keeps the button disabled until
            // the value becomes -1 or null.
            binding.tvGetVer.text = resources.getString(R.string.retry_send, it)
            binding.tvGetVer.isEnabled = false
        }
    }

    private fun clickRegister() {
        SoftKeyUtils.hideSoftKeyboard(this)

        // Each failed check below shows a message, turns the loading state off and leaves the
        // coroutine, so at most one message appears per tap.
        lifecycleScope.launch(GlobalCEH) {
            binding.register.loading(true)
            val phone = binding.etPhone.text.toString().trim()

            // 校验手机号
            val checkTelResult = viewModel.checkTelNum(phone)
            if (checkTelResult.status != Status.SUCCESS) {
                binding.register.loading(false)
                ToastUtil.show(R.string.phone_format_error)
                return@launch
            }

            //检查手机号是否发生变换
            if (telNum.isEmpty()) {
                DialogUtil.showSingleButtonDialog(
                    this@PhoneRegisterActivity, I18nUtils.noEmpty4(),
                    getString(R.string.common_dialog_ok), false
                ) {}
                binding.register.loading(false)
                return@launch
            }

            // Example: a code was requested for one number and the field was then edited to
            // another. The dialog blocks registration instead of sending a code that belongs to
            // the first number.
            if (phone != telNum) {
                DialogUtil.showSingleButtonDialog(
                    this@PhoneRegisterActivity,
                    getString(R.string.tel_num_modified),
                    getString(R.string.common_dialog_ok), false
                ) {}
                binding.register.loading(false)
                return@launch
            }

            val code = binding.etVer.text.toString().trim()
            val pass = binding.etPass.text.toString().trim()

            if (code.isEmpty()) {
                DialogUtil.showSingleButtonDialog(
                    this@PhoneRegisterActivity, I18nUtils.noEmpty4(),
                    getString(R.string.verification_code_error), false
                ) {}
                binding.register.loading(false)
                return@launch
            }

            if (!viewModel.checkPassword(pass)) {
                DialogUtil.showSingleButtonDialog(
                    this@PhoneRegisterActivity, I18nUtils.noEmpty4(),
                    getString(R.string.pass_error), false
                ) {}
                binding.register.loading(false)
                return@launch
            }

            val result = viewModel.registerByPhone(
                telNum, code,
                countryCode, pass
            )
            // On success the loading state is not reset; pressing OK in the dialog opens the login
            // screen and finishes this one.
            if (result.status == Status.SUCCESS) {
                DialogUtil.showSingleButtonDialog(
                    this@PhoneRegisterActivity,
                    getString(R.string.mine_register_success),
                    getString(R.string.mine_to_login), false
                ) {
                    startActivity(
                        Intent(
                            this@PhoneRegisterActivity,
                            PassLoginActivity::class.java
                        )
                    )
                    finish()
                }

            } else {
                // If retMsg is null, no dialog is shown, but the loading state below is still
                // cleared.
                result.retMsg?.let {
                    DialogUtil.showSingleButtonDialog(
                        this@PhoneRegisterActivity, it,
                        getString(R.string.common_dialog_ok), true
                    ) {
                    }
                }
                binding.register.loading(false)
            }
        }
    }

    /*====================极验验证============================*/
    private fun handlerGT(it: NResponse<GeetestBean>) {
        // The captcha flow reports back in stages: GT restores the button, GT_API1 carries the
        // first-stage data and GT_API2 carries the final verdict.
        when (it.type) {
            //恢复
            NetType.GT -> {
                binding.tvGetVer.isEnabled = true
            }
            NetType.GT_API1 -> {
                try {
                    // A failed status re-enables the button, but execution still continues, so the
                    // captcha proceeds with either empty or parsed first-stage data.
                    if (it.status != Status.SUCCESS) {
                        binding.tvGetVer.isEnabled = true
                    }
                    // With no data, an empty JSONObject is set as api1Json before getGeetest is
                    // called, and the method returns.
                    if (it.retData == null) {
                        gt3ConfigBean?.let { bean ->
                            bean.api1Json = JSONObject()
                        }
                        gt3GeetestUtils?.getGeetest()
                        return
                    }
                    // The data string is parsed as JSON. A parse failure is caught below and only
                    // printed, so getGeetest is not called in that case.
                    val result = JSONObject(it.retData!!.data)
                    gt3ConfigBean?.let { bean ->
                        bean.api1Json = result
                    }
                    gt3GeetestUtils?.getGeetest()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            //极验验证结果
            NetType.GT_API2 -> {
                // A success status is followed by the !! dereference of retData, and only an inner
                // status of 1 counts as passed.
                if (it.status == Status.SUCCESS && it.retData!!.status == 1) {
                    // 设置二次验证结果
                    gt3GeetestUtils?.showSuccessDialog()
                    //验证成功后获取短信
                    clickGetVer()
                } else {
                    // 可让界面开始允许点击
                    gt3GeetestUtils?.showFailedDialog()
                    // The failure branch re-enables the button so the user can retry the captcha.
                    binding.tvGetVer.isEnabled = true
                }
            }
        }
    }

}
