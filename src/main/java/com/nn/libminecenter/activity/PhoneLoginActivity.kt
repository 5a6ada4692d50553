/*
 * Runs a phone-number login screen: the user types a number, passes a Geetest captcha, receives an
 * SMS code and submits it, while buttons also offer WeChat, QQ and Weibo login through Umeng and
 * links to the one-click and password login screens. Tapping the get-code button goes to
 * showGeetest, which checks the number through the view model and hands off to
 * GeetestUtils.gtVerity. The view model then posts captcha responses to its geetest LiveData,
 * which handlerGT consumes, and a passed second captcha step calls clickGetVer to send the SMS.
 * The number read at request time is kept in telNum, and clickLogin refuses to go on if the phone
 * field no longer matches it. Countdown values arrive through the downTime LiveData and drive the
 * get-code button's text and enabled state.
 */
package com.nn.libminecenter.activity

import android.content.Intent
import android.content.res.Configuration
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.geetest.onelogin.OneLoginHelper
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3GeetestUtils
import com.google.android.material.internal.TextWatcherAdapter
import com.nn.common.activity.WebActivity
import com.nn.common.base.BaseActivity
import com.nn.common.bean.GeetestBean
import com.nn.common.bean.NResponse
import com.nn.common.constant.NetType
import com.nn.common.constant.URLs
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.net.tool.Status
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.GeetestUtils
import com.nn.common.utils.I18nUtils
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.SAUtils
import com.nn.common.utils.SoftKeyUtils
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.isFastClick
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityPhoneLoginBinding
import com.nn.libminecenter.utils.UMAuthListenerImpl
import com.nn.login.ui.activity.OneLoginActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.launch
import org.json.JSONObject

@kotlin.Deprecated(message = "已过期，请使用Login/PhoneLoginActivity")
class PhoneLoginActivity : BaseActivity<ActivityPhoneLoginBinding>() {
    /**
     * Built through the InjectorUtils factory; it supplies checkTelNum, clickGetVer and
     * registerLogin, plus the downTime and geetest LiveData observed in initViewModel.
     */
    val viewModel by viewModels<LoginViewModel> {
        InjectorUtils.provideLoginViewModelFactory(this)
    }

    /**
     * Both Geetest helpers stay null until initData creates them, so every use goes through ?. and
     * calls made before then do nothing.
     */
    private var gt3ConfigBean: GT3ConfigBean? = null
    private var gt3GeetestUtils: GT3GeetestUtils? = null
    /**
     * Calling code sent with both the SMS request and the login call; nothing in this class
     * changes it from 86.
     */
    private var countryCode = 86
    /**
     * Filled by showGeetest when a code is requested and stays empty until then; clickGetVer and
     * registerLogin use this value, not the live field.
     */
    private var telNum = ""

    /**
     * The same listener instance serves all three third-party login buttons below.
     */
    private val authListener = UMAuthListenerImpl(authListenerCallback(this))

    override fun dataBinding(): ActivityPhoneLoginBinding {
        return DataBindingUtil.setContentView<ActivityPhoneLoginBinding>(this, R.layout.activity_phone_login)
    }

    override fun initViewModel() {
        viewModel.downTime.observe(this) {
            downTime(it)
        }
        viewModel.geetest.observe(this) {
            if (it != null) {
                // The value is cleared before handling because LiveData replays its last value to
                // observers that become active again, which would otherwise repeat the captcha
                // step; the null this posts is skipped by the check above.
                viewModel.geetest.value = null
                handlerGT(it)
            }
        }
    }

    override fun initListener() {
        binding.titleCenter.text = getString(R.string.phone_login)
        binding.login.text = getString(R.string.login_text)
        binding.tvStatement2.visibility = View.VISIBLE

        // 切换到注册页面
        binding.titleRight.visibility = View.GONE
        binding.titleRight.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                val intent = Intent(this@PhoneLoginActivity, PhoneRegisterActivity::class.java)
                startActivity(intent)
                finish()
            }
        })

        // The get-code button does not send an SMS directly; it starts the number check and
        // captcha chain in showGeetest.
        binding.clickGetVer = View.OnClickListener {
            showGeetest()
        }

        // 用户输入验证码时，可点击登录按钮；用户未输入验证码时，登录按钮不可点击
        binding.etVer.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only the code field decides whether login is enabled; the phone field is checked
                // later, in clickLogin.
                binding.login.setTextEnable(!TextUtils.isEmpty(s))
            }
        })

        binding.etVer.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.ivIcon.setImageResource(R.mipmap.phone_login_close)
            } else {
                binding.ivIcon.setImageResource(R.mipmap.phone_login_open)
            }
        }

        // 登录按钮点击
        binding.login.setOnTextClick(View.OnClickListener {
            if (isFastClick()) return@OnClickListener
            clickLogin()
        })

        // 一键登录
        binding.clickOneLogin = object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                val intent = Intent(this@PhoneLoginActivity, OneLoginActivity::class.java)
                startActivity(intent)
                finish()
            }
        }

        // 本地账号登录
        binding.clickPassLogin = object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                val intent = Intent(this@PhoneLoginActivity, PassLoginActivity::class.java)
                startActivity(intent)
                finish()
            }
        }

        // 微信登录
        binding.weixin.setOnClickListener {
            // 过滤重复点击
            if (isFastClick(1000)) return@setOnClickListener
            // Umeng fetches the platform profile and reports to authListener; onActivityResult
            // below must forward results for that callback to arrive.
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener)
            SAUtils.saRegisterReport("微信登录")
        }

        // QQ登录
        binding.qq.setOnClickListener {
            if (isFastClick(1000)) return@setOnClickListener
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener)
            SAUtils.saRegisterReport("QQ登录")
        }

        // 微博登录
        binding.xinlang.setOnClickListener {
            if (isFastClick(1000)) return@setOnClickListener
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, authListener)
            SAUtils.saRegisterReport("微博登录")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to Umeng so a third-party authorization started above can finish and
        // reach authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Handles third-party login outcomes: SUCCESS and SHOULD_BIND_PHONE both fire on_login and
     * report "1", ERROR shows the message and reports "2", and any other status does nothing.
     * openType and unionId are only passed on to BindPhoneActivity.
     */
    internal fun handleLoginResult(resp: NResponse<Void?>, openType: String, unionId: String) {
        when (resp.status) {
            Status.SUCCESS -> {
                showMsg(getString(R.string.login_success))
                FunctionManager.getInstance().invokeFunction("on_login")
                SAUtils.saLoginReport(openType, "1")
                finish()
            }
            Status.SHOULD_BIND_PHONE -> {
                FunctionManager.getInstance().invokeFunction("on_login")
                DialogUtil.showDoubleButtonDialog(this, getString(R.string.un_bind_tel_num), getString(R.string.cancel), getString(R.string.to_bind), false) {
                    // The dialog callback can run after the activity has begun finishing, so the
                    // bind screen is opened only if it has not.
                    if (!isFinishing) {
                        val intent = Intent(this, BindPhoneActivity::class.java)
                        intent.putExtra("BIND_OPEN_TYPE", openType)
                        intent.putExtra("BIND_UNION_ID", unionId)
                        startActivity(intent)
                        finish()
                    }
                }
                SAUtils.saLoginReport(openType, "1")
            }
            Status.ERROR -> {
                showMsg(resp.retMsg)
                SAUtils.saLoginReport(openType, "2")
            }
            else -> {
            }
        }
    }

    private fun showMsg(msg: String?) {
        // Null or empty messages are dropped rather than shown as a blank toast.
        if (msg.isNullOrEmpty()) return
        ToastUtil.show(msg)
    }

    override fun initData() {
        richText()

        gt3GeetestUtils = GT3GeetestUtils(this)
        gt3ConfigBean = GT3ConfigBean()

        val helper = OneLoginHelper.with()
        // The one-click login entry is shown only when a pre-fetched token is reported as valid.
        if (helper.isPreGetTokenResultValidate) {
            binding.oneLogin.visibility = View.VISIBLE
        } else {
            binding.oneLogin.visibility = View.GONE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Lets the Geetest dialog adjust its layout to the new configuration.
        gt3GeetestUtils?.changeDialogLayout()
    }

    override fun onDestroy() {
        // Releases the Geetest helper before the activity is torn down.
        gt3GeetestUtils?.destory()
        super.onDestroy()
    }

    private fun showGeetest() {
        lifecycleScope.launch(GlobalCEH) {
            // Disabled while the number is checked; a failure re-enables it here, otherwise
            // handlerGT or the countdown in downTime decides its state.
            binding.tvGetVer.isEnabled = false
            // The trimmed number is stored before the check, so telNum changes even when the check
            // fails.
            telNum = binding.etPhone.text.toString().trim()
            val response = viewModel.checkTelNum(telNum)
            if (response.status == Status.SUCCESS) {
                GeetestUtils.gtVerity(gt3ConfigBean, gt3GeetestUtils, viewModel)
            } else {
                // With a null retMsg no toast appears, but the button is still re-enabled.
                response.retMsg?.apply { ToastUtil.show(this) }
                binding.tvGetVer.isEnabled = true
            }
        }
    }

    private fun clickGetVer() {
        lifecycleScope.launch(GlobalCEH) {
            binding.tvGetVer.isEnabled = false
            val response = viewModel.clickGetVer(telNum, countryCode)
            if (response.status == Status.SUCCESS) {
                ToastUtil.show(R.string.send_sms_success)
            } else {
                response.retMsg?.apply { ToastUtil.show(this) }
                binding.tvGetVer.isEnabled = true
            }
        }
    }

    /**
     * Three states: null shows the initial get-code text, -1 shows the regain text, and any other
     * value is formatted into retry_send, e.g. 42 fills the retry text with 42 and keeps the
     * button disabled.
     */
    private fun downTime(it: Long?) {
        if (null == it) {
            binding.tvGetVer.text = resources.getString(R.string.get_captcha)
            binding.tvGetVer.isEnabled = true
        } else if (it == -1L) {
            binding.tvGetVer.text = resources.getString(R.string.regain)
            binding.tvGetVer.isEnabled = true
        } else {
            binding.tvGetVer.text = resources.getString(R.string.retry_send, it)
            binding.tvGetVer.isEnabled = false
        }
    }

    /**
     * Checks run in order: format of the current field, whether a code was ever requested (telNum
     * empty), then whether the field still matches telNum. For example, requesting a code for one
     * number and then editing the field to another stops at the tel_num_modified dialog.
     */
    private fun clickLogin() {
        SoftKeyUtils.hideSoftKeyboard(this)

        lifecycleScope.launch(GlobalCEH) {
            binding.login.loading(true)
            val num = binding.etPhone.text.toString().trim()
            val response = viewModel.checkTelNum(num)
            if (response.status != Status.SUCCESS) {
                binding.login.loading(false)
                ToastUtil.show(R.string.phone_format_error)
                return@launch
            }
            if (telNum.isEmpty()) {
                DialogUtil.showSingleButtonDialog(
                        this@PhoneLoginActivity,
                        I18nUtils.noEmpty4(),
                        getString(R.string.common_dialog_ok),
                        false
                ) { }
                binding.login.loading(false)
                return@launch
            }
            if (num != telNum) {
                DialogUtil.showSingleButtonDialog(
                        this@PhoneLoginActivity,
                        getString(R.string.tel_num_modified),
                        getString(R.string.common_dialog_ok),
                        false
                ) { }
                binding.login.loading(false)
                return@launch
            }
            val code = binding.etVer.text.toString()
            // The captured telNum is sent, not the field text; the two are known to match at this
            // point.
            val registerLogin = viewModel.registerLogin(telNum, code, countryCode)
            if (registerLogin.status == Status.SUCCESS) {
                FunctionManager.getInstance().invokeFunction("on_login")
                SAUtils.saLoginReport("手机号登录", "1")
                finish()
            } else {
                // When retMsg is null no dialog appears, but loading still stops and the failure
                // is reported.
                registerLogin.retMsg?.let {
                    DialogUtil.showSingleButtonDialog(
                            this@PhoneLoginActivity,
                            it,
                            getString(R.string.common_dialog_ok),
                            true
                    ) { }
                }
                binding.login.loading(false)
                SAUtils.saLoginReport("手机号登录", "2")
            }
        }
        // Runs as soon as the click is handled, before the coroutine finishes and whatever its
        // result.
        SAUtils.saRegisterReport("手机号登录")
    }

    private fun richText() {
        val blue4 = ContextCompat.getColor(this, R.color.blue4)

        // statement1 中的token 用户协议是第一个可点击文字、token 隐私政策是第二个可点击文字
        val statement1 = SpannableString(getString(R.string.login_statement1))
        // The spans use fixed character offsets, 8 to 16 and 17 to the end, so a changed or
        // translated login_statement1 needs new offsets; a string shorter than 16 characters makes
        // setSpan throw.
        statement1.setSpan(object : ClickableSpan() {

            // Overriding without calling super sets only the color, so the link keeps no default
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = blue4
            }

            override fun onClick(widget: View) {
                val intent = Intent(this@PhoneLoginActivity, WebActivity::class.java)
                intent.putExtra("WEB_TITLE", getString(R.string.terms_of_service))
                intent.putExtra("WEB_URL", URLs.LICENSE_URL)
                startActivity(intent)
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }
        }, 8, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        statement1.setSpan(object : ClickableSpan() {

            override fun updateDrawState(ds: TextPaint) {
                ds.color = blue4
            }

            override fun onClick(widget: View) {
                val intent = Intent(this@PhoneLoginActivity, WebActivity::class.java)
                intent.putExtra("WEB_TITLE", getString(R.string.privacy_policy))
                intent.putExtra("WEB_URL", URLs.PRIVACY_URL)
                startActivity(intent)
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }
        }, 17, statement1.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.tvStatement1.movementMethod = LinkMovementMethod.getInstance()
        binding.tvStatement1.text = statement1
    }

    /**
     * Dispatches captcha responses by step: GT only re-enables the button, GT_API1 starts the
     * captcha dialog, and GT_API2 decides between sending the SMS and allowing a retry.
     */
    private fun handlerGT(response: NResponse<GeetestBean>) {
        when (response.type) {
            NetType.GT -> {
                binding.tvGetVer.isEnabled = true
            }
            NetType.GT_API1 -> {
                try {
                    // A failed first step re-enables the button, yet the captcha is still started
                    // below.
                    if (response.status != Status.SUCCESS) binding.tvGetVer.isEnabled = true
                    if (response.retData == null) {
                        // With no data, an empty JSON object is passed so getGeetest can still
                        // run.
                        gt3ConfigBean?.api1Json = JSONObject()
                        gt3GeetestUtils?.getGeetest()
                    } else {
                        val data = response.retData!!.data
                        // Malformed data makes JSONObject throw; the catch below prints it and
                        // getGeetest is not called.
                        val firstResult = JSONObject(data)
                        gt3ConfigBean?.api1Json = firstResult
                        gt3GeetestUtils?.getGeetest()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            NetType.GT_API2 -> {
                if (response.status == Status.SUCCESS) {
                    // Only a response status of 1 counts as passed; every other case falls through
                    // to the failure dialog below.
                    if (response.retData!!.status == 1) {
                        //发送短信验证码
                        gt3GeetestUtils?.showSuccessDialog()
                        clickGetVer()
                        return
                    }
                }
                gt3GeetestUtils?.showFailedDialog()
                //验证失败时，建议不要禁用验证按钮，允许用户重试
                binding.tvGetVer.isEnabled = true

            }
            else -> {
            }
        }
    }
}
