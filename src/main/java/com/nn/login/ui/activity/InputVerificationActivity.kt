/*
 * Lets a user finish a phone-number login by typing an SMS code. Tapping the get-code control
 * checks the number and starts a Geetest captcha. Captcha responses arrive through the view
 * model's geetest LiveData into handlerGT, and only a passed second captcha step requests the SMS.
 * Filling in every code digit calls registerLogin: success closes the screen, and failure clears
 * the input for another try. The user LiveData triggers a ping and an indulge fetch once a token
 * appears, downTime drives the countdown label, and the getVer loading state is switched on per
 * request and off in each failing branch.
 */
package com.nn.login.ui.activity

import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3GeetestUtils
import com.github.glomadrian.codeinputlib.CodeInputEditText
import com.github.glomadrian.codeinputlib.callback.CodeInputCallback
import com.nn.common.base.BaseActivity
import com.nn.common.bean.GeetestBean
import com.nn.common.bean.NResponse
import com.nn.common.constant.NetType
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.net.tool.PingNN
import com.nn.common.net.tool.Status
import com.nn.common.tool.DebounceClickListener
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.GeetestUtils
import com.nn.common.utils.SAUtils
import com.nn.common.utils.SoftKeyUtils
import com.nn.common.utils.ToastUtil
import com.nn.common.utils.TypefaceUtil
import com.nn.login.R
import com.nn.login.databinding.LoginActivityVerificationBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class InputVerificationActivity : BaseActivity<LoginActivityVerificationBinding>() {
    override fun dataBinding(): LoginActivityVerificationBinding = DataBindingUtil.setContentView(this, R.layout.login_activity_verification)

    val loginViewModel: LoginViewModel by viewModels { InjectorUtils.provideLoginViewModelFactory(this) }
    private var telNum: String = ""
    /**
     * Always 86 here; passed unchanged to both registerLogin and clickGetVer.
     */
    private var countryCode = 86

    override fun initViewModel() {
        loginViewModel.user.observe(this, Observer {
            // Only a user with a non-empty token counts as logged in, so a null user or an empty
            // token triggers nothing.
            if (it != null && !TextUtils.isEmpty(it.token)) {
                PingNN.pingNN(lifecycleScope)
                lifecycleScope.launch(GlobalCEH) {
                    loginViewModel.getIndulge()
                }
            }
        })
        binding.ivBack.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View?) {
                finish()
            }
        })

        loginViewModel.downTime.observe(this, Observer { downTime(it) })
        loginViewModel.geetest.observe(this, Observer {
            if (it != null) {
                // Clearing the value before handling stops a later redelivery of the same response
                // from running handlerGT twice; the null it posts is skipped by the check above.
                loginViewModel.geetest.value = null
                handlerGT(it)
            }
        })
    }

    override fun initListener() {

        binding.cit.setCodeInputListener(object : CodeInputCallback<CodeInputEditText>() {
            override fun onInputFinish(ci: CodeInputEditText?, inputResult: String) {
                // inputResult is the whole code, so login runs each time the last digit is
                // entered.
                login(inputResult)
            }

            override fun onInput(ci: CodeInputEditText?, currentChar: Char?) {

            }
        })
        binding.getVer.setOnTextClick(object : DebounceClickListener() {
            override fun onDebounceClick(v: View?) {
                showGeetest()
            }
        })
    }

    override fun initData() {
        //浅色主题
        setStatusBarFontIconDark(true)
        initGeetest()
        // A missing extra becomes an empty string, which checkTelNum2 then judges.
        telNum = intent.getStringExtra("tel_num") ?: ""
        binding.telNum = telNum
        binding.cit.typeface = TypefaceUtil.alternate
        binding.cit.run {
            isFocusable = true
            isFocusableInTouchMode = true
        }
        binding.cit.requestFocus()
        // Keeps the keyboard up so the focused code field can be typed into at once.
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Lets an open Geetest dialog relayout after a rotation, since the activity handles the
        // change itself.
        gt3GeetestUtils?.changeDialogLayout()
    }

    override fun onDestroy() {
        // Releases the Geetest helper before the activity is torn down.
        gt3GeetestUtils?.destory()
        super.onDestroy()
    }

    private fun downTime(it: Long?) {
        // Null or -1 mean no countdown is running; a value such as 30 shows the recapture text
        // with 30 and disables the control until the value returns to -1.
        if (it != null && it != -1L) {
            binding.getVer.setText(resources.getString(R.string.login_recapture, it))
            binding.getVer.setTextEnable(false)
        } else {
            binding.getVer.setText(resources.getString(R.string.login_regain))
            binding.getVer.setTextEnable(true)
        }
    }

    /**
     * On failure the code is cleared and loading stopped so the user can retype; on success
     * loading is left on because the screen finishes.
     */
    private fun login(smsCode: String) {
        SoftKeyUtils.hideSoftKeyboard(this)
        lifecycleScope.launch(GlobalCEH) {
            binding.getVer.loading(true)
            val resp = loginViewModel.registerLogin(telNum, smsCode, countryCode)
            if (resp.status == Status.SUCCESS) {
                loginViewModel.isNewUser2()
                SAUtils.saLoginButton(true, 2, "")
                finish()
            } else {
                ToastUtil.show(resp.retMsg)
                SAUtils.saLoginButton(false, 2, resp.retMsg ?: "")
                binding.cit.setText("")
                binding.getVer.loading(false)
            }
        }
    }

    private var gt3GeetestUtils: GT3GeetestUtils? = null
    private var gt3ConfigBean: GT3ConfigBean? = null
    private fun initGeetest() {
        gt3GeetestUtils = GT3GeetestUtils(this)
        gt3ConfigBean = GT3ConfigBean()
    }

    private var telJob: Job? = null
    private fun showGeetest() {
        // Cancelling the previous check means repeated taps never run two number checks at once.
        telJob?.cancel()
        telJob = lifecycleScope.launch {
            binding.getVer.loading(true)
            val valid = loginViewModel.checkTelNum2(telNum)
            if (valid) {
                // Loading stays on here; it is switched off later in the handlerGT branches or
                // after the SMS request.
                GeetestUtils.gtVerity(gt3ConfigBean, gt3GeetestUtils, loginViewModel)
            } else {
                ToastUtil.show(R.string.login_illegal_phone_number)
                binding.getVer.loading(false)
            }

        }
    }

    private fun clickGetVer() {
        lifecycleScope.launch {
            val response = loginViewModel.clickGetVer(telNum, countryCode)
            // Only "100" counts as a sent SMS; any other code shows the server's message, and
            // loading ends in both cases.
            if (response.retCode == "100") {
                ToastUtil.show(R.string.login_send_sms_success)
            } else {
                ToastUtil.show(response.retMsg)
            }
            binding.getVer.loading(false)
        }
    }

    private fun handlerGT(response: NResponse<GeetestBean>) {
        when (response.type) {
            // First captcha step: the response data becomes api1Json, or an empty JSON object when
            // retData is null; a data string JSONObject cannot parse throws, and that exception is
            // only printed.
            NetType.GT_API1 -> {
                try {
                    if (response.retData == null) {
                        binding.getVer.loading(false)
                        gt3ConfigBean?.api1Json = JSONObject()
                        gt3GeetestUtils?.getGeetest()
                    } else {
                        gt3ConfigBean?.api1Json = JSONObject(response.retData!!.data)
                        gt3GeetestUtils?.getGeetest()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            NetType.GT_API2 -> {
                // Both the request status and the captcha result status of 1 are required before
                // the SMS is requested.
                if (response.status == Status.SUCCESS && response.retData!!.status == 1) {
                    gt3GeetestUtils?.showSuccessDialog()
                    clickGetVer()
                } else {
                    // 失败的提示，将提示语反馈给用户
                    gt3GeetestUtils?.showFailedDialog()
                    binding.getVer.loading(false)
                }
            }
            // Plain request failure for the captcha flow: stop loading and show the server
            // message.
            NetType.GT -> {
                binding.getVer.loading(false)
                ToastUtil.show(response.retMsg)
            }
            else -> {
            }
        }
    }
}
