/*
 * Runs a phone-number login screen: a typed number enables the code button, a tap runs a Geetest
 * challenge, and a passed challenge sends an SMS code and opens the code-entry screen. Number
 * checks and the send request go through LoginViewModel, while Geetest results return on its
 * geetest LiveData and are routed by handlerGT. telJob is shared by the text watcher and the
 * button, so only the newest of their coroutines stays alive. telNum carries the checked number
 * from showGeetest to clickGetVer.
 */
package com.nn.login.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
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
import com.nn.common.net.tool.PingNN
import com.nn.common.net.tool.Status
import com.nn.common.tool.DebounceClickListener
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.GeetestUtils
import com.nn.common.utils.ToastUtil
import com.nn.login.R
import com.nn.login.databinding.LoginActivityPhoneBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

@Route(path = "/login/PhoneLoginActivity")
class PhoneLoginActivity : BaseActivity<LoginActivityPhoneBinding>() {

    /**
     * Created lazily on first access, using the factory from InjectorUtils.
     */
    val loginViewModel: LoginViewModel by viewModels {
        InjectorUtils.provideLoginViewModelFactory(this)
    }

    private var gt3GeetestUtils: GT3GeetestUtils? = null

    // Geetest相关
    private var gt3ConfigBean: GT3ConfigBean? = null
    /**
     * Holds the newest input-check coroutine; each new check cancels the previous one first.
     */
    var telJob: Job? = null

    //用户选择的国家区域码,默认中国
    private var countryCode = 86
    /**
     * Set only after the number passes checkTelNum2 in showGeetest, so clickGetVer sends a
     * checked, trimmed number.
     */
    private var telNum = ""

    override fun dataBinding(): LoginActivityPhoneBinding {
        return DataBindingUtil.setContentView(this, R.layout.login_activity_phone)
    }

    override fun initViewModel() {
        with(loginViewModel) {
            geetest.observe(this@PhoneLoginActivity) { response ->
                if (response != null) {
                    // Clearing the value stops the same response being handled again, since
                    // LiveData replays its last value to an observer that subscribes again.
                    geetest.value = null // 立刻清空
                    handlerGT(response)
                }
            }
            // Runs the ping and the indulge request only for a user with a non-empty token; a null
            // user or an empty token does nothing.
            user.observe(this@PhoneLoginActivity) { user ->
                if (user != null && !TextUtils.isEmpty(user.token)) {
                    // Ping工具请求
                    PingNN.pingNN(lifecycleScope)
                    // 防沉迷
                    lifecycleScope.launch(GlobalCEH) {
                        loginViewModel.getIndulge()
                    }
                }
            }
        }
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                finish()
            }
        })

        binding.etInput.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Cancels the previous check so a slower, older result cannot overwrite the button
                // state for newer text.
                telJob?.cancel()
                telJob = lifecycleScope.launch {
                    binding.getVer.setTextEnable(loginViewModel.checkTelNum2(s.toString()))
                }
            }
        })

        binding.getVer.setOnTextClick(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                showGeetest()
            }
        })
    }

    override fun initData() {
        setStatusBarFontIconDark(true)
        initGeetest()
        initStatement()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Lets the Geetest dialog redo its layout for the new configuration.
        gt3GeetestUtils?.changeDialogLayout()
    }

    override fun onDestroy() {
        // Releases the Geetest helper before the activity is torn down.
        gt3GeetestUtils?.destory()
        super.onDestroy()
    }

    //region Geetest极验
    private fun initGeetest() {
        gt3GeetestUtils = GT3GeetestUtils(this)
        gt3ConfigBean = GT3ConfigBean()
    }

    private fun showGeetest() {
        // Also cancels any pending text check, since both share telJob.
        telJob?.cancel()
        telJob = lifecycleScope.launch {
            // Without the agreement ticked, only a toast is shown and the button never enters
            // loading.
            if (binding.cbStatement.isChecked) {
                binding.getVer.loading(true)
                // Leading and trailing spaces are dropped before the check, so " 123 " is checked
                // as "123".
                val tel = binding.etInput.text.toString().trim()
                if (loginViewModel.checkTelNum2(tel)) {
                    telNum = tel
                    // The outcome comes back asynchronously through loginViewModel.geetest and is
                    // handled in handlerGT.
                    GeetestUtils.gtVerity(gt3ConfigBean, gt3GeetestUtils, loginViewModel)
                } else {
                    ToastUtil.show(R.string.login_illegal_phone_number)
                    binding.getVer.loading(false)
                }
            } else {
                ToastUtil.show(R.string.login_agree)
            }
        }
    }

    /**
     * 点击获取验证码
     */
    private fun clickGetVer() {
        lifecycleScope.launch {
            val response = loginViewModel.clickGetVer(telNum, countryCode)
            // Only retCode "100" counts as success; any other code shows retMsg and ends loading
            // so the user can tap again.
            if (response.retCode == "100") {
                ToastUtil.show(R.string.login_send_sms_success)
                // The number is passed under "tel_num", and finish removes this screen from the
                // back stack.
                startActivity(Intent(this@PhoneLoginActivity, InputVerificationActivity::class.java).apply {
                    putExtra("tel_num", telNum)
                })
                finish()
            } else {
                ToastUtil.show(response.retMsg)
                binding.getVer.loading(false)
            }
        }
    }

    /**
     * Handles each Geetest step by type: GT shows the error, GT_API1 feeds the first-step JSON to
     * the SDK, and GT_API2 decides pass or fail.
     */
    private fun handlerGT(response: NResponse<GeetestBean>) {
        when (response.type) {
            NetType.GT -> {
                binding.getVer.loading(false)
                ToastUtil.show(response.retMsg)
            }
            NetType.GT_API1 -> {
                try {
                    // With no data, loading is ended and an empty JSON object is still handed to
                    // the SDK before getGeetest.
                    if (response.retData == null) {
                        binding.getVer.loading(false)
                        gt3ConfigBean?.setApi1Json(JSONObject())
                        gt3GeetestUtils?.getGeetest()
                    } else {
                        // Parses retData.data as a JSON object; a parse error lands in the catch
                        // below.
                        gt3ConfigBean?.setApi1Json(JSONObject(response.retData!!.data))
                        gt3GeetestUtils?.getGeetest()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            NetType.GT_API2 -> {
                // Passes only when the request succeeded and retData.status is 1; on a pass the
                // SMS request starts at once.
                if (response.status == Status.SUCCESS && response.retData!!.status == 1) {
                    gt3GeetestUtils?.showSuccessDialog()
                    clickGetVer()
                } else {
                    gt3GeetestUtils?.showFailedDialog()
                    // Ends loading so the button can start a new challenge.
                    binding.getVer.loading(false)
                }
            }
        }
    }
    //endregion

    //region Others
    private fun initStatement() {
        // 协议
        val statement = getString(R.string.login_statement)
        val spannableString = SpannableString(statement)
        val color = ContextCompat.getColor(this, R.color.common_E0B78B)
        // Covers character offsets 29 up to, but not including, 37 of login_statement, 8
        // characters, and opens the user service page.
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color
                // Only the colour changes; the span text gets no underline.
                ds.isUnderlineText = false // 去掉默认添加的下划线
            }

            override fun onClick(widget: View) {
                startActivity(Intent(this@PhoneLoginActivity, WebActivity::class.java).apply {
                    putExtra("WEB_TITLE", getString(R.string.login_user_service))
                    putExtra("WEB_URL", URLs.LICENSE_URL)
                })
                // Reports the click to Sensors Data analytics.
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }
        }, 29, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Runs from offset 38 to the end of the string and opens the privacy page.
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color
                ds.isUnderlineText = false // 去掉默认添加的下划线
            }

            override fun onClick(widget: View) {
                startActivity(Intent(this@PhoneLoginActivity, WebActivity::class.java).apply {
                    putExtra("WEB_TITLE", getString(R.string.login_privacy))
                    putExtra("WEB_URL", URLs.PRIVACY_URL)
                })
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }
        }, 38, statement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpans would get no clicks.
        binding.cbStatement.movementMethod = LinkMovementMethod.getInstance()
        binding.cbStatement.text = spannableString
    }
    //endregion
}
