/*
 * Runs a two-step password change in one screen, where the layout's view flipper shows the form
 * first and a re-login prompt after success. The observed user fills the cached phone and country
 * code. Tapping the code button validates the phone, runs a Geetest captcha whose results come
 * back through the view model's geetest LiveData, and on success requests an SMS code. The code
 * and password watchers share two flags that enable the next button. Submitting verifies the code,
 * changes the password, logs out, and then flips to step two.
 */
package com.nn.libminecenter.activity

import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3GeetestUtils
import com.google.android.material.internal.TextWatcherAdapter
import com.google.android.material.textfield.TextInputEditText
import com.nn.common.base.BaseActivity
import com.nn.common.bean.GeetestBean
import com.nn.common.bean.NResponse
import com.nn.common.constant.NetType
import com.nn.common.db.table.UserBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.net.tool.Status
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.GeetestUtils
import com.nn.common.utils.SoftKeyUtils
import com.nn.common.utils.ToastUtil
import com.nn.accelerator.widget.ProgBotton
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityChangePasswordBinding
import com.nn.login.ui.activity.OneLoginActivity
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.regex.Pattern

class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {
    //delegate 委托属性
    private val loginViewModel by viewModels<LoginViewModel> {
        InjectorUtils.provideLoginViewModelFactory(this)
    }

    /**
     * 缓存的手机号码
     */
    private lateinit var phone: String

    //极验验证
    private var gt3ConfigBean: GT3ConfigBean? = null
    private var gt3GeetestUtils: GT3GeetestUtils? = null
    /**
     * Each watcher rewrites only its own flag, and the next button is enabled only while both
     * flags are true.
     */
    private var passwordInputOk = false
    private var vcInputOk = false
    /**
     * Stays 86 unless handlerData finds a non-null countryCode on the user.
     */
    private var countryCode = 86
    private var vCode: String = ""

    override fun dataBinding(): ActivityChangePasswordBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_change_password)

    override fun initViewModel() {
        // Null user values are skipped, so the phone stays uninitialized until a real user is
        // emitted.
        loginViewModel.user.observe(this, {bean->
            bean?.let {
                handlerData(it)
            }
        })
        //验证码倒计时
        loginViewModel.downTime.observe(this, {
            downTime(it)
        })
        loginViewModel.geetest.observe(this, {
            it?.apply {
                // Clears the LiveData before handling it, so an observer that re-subscribes gets
                // null, which ?.apply skips, instead of replaying a captcha response already
                // handled.
                loginViewModel.geetest.value = null
                handlerGT(this)
            }
        })
    }

    override fun initListener() {
        findViewById<TextInputEditText>(R.id.modify_pwd_step1_vc).addTextChangedListener(object: TextWatcherAdapter(){
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any non-empty text counts, even whitespace; submitData trims the code and
                // rejects it if it is empty.
                vcInputOk = !TextUtils.isEmpty(s);
                if(passwordInputOk && vcInputOk) {
                    findViewById<ProgBotton>(R.id.modify_pwd_step1_next).setTextEnable(true)
                } else {
                    findViewById<ProgBotton>(R.id.modify_pwd_step1_next).setTextEnable(false)
                }
            }

        })

        findViewById<TextView>(R.id.modify_pwd_step1_vc_btn).setOnClickListener {
            showGeetest()
        }
        findViewById<ProgBotton>(R.id.modify_pwd_step1_next).setOnTextClick{
            SoftKeyUtils.hideSoftKeyboard(this)
            submitData()
        }

        findViewById<TextInputEditText>(R.id.modify_pwd_step1_new).addTextChangedListener(object: TextWatcherAdapter(){
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A length of 6 to 20 inclusive is required. The mismatch label is toggled only
                // when this field is in range and the other field is non-blank; otherwise the
                // label keeps its last visibility.
                if(s.isNullOrEmpty() || s.length < 6 || s.length > 20) {
                    passwordInputOk = false
                } else {
                    // Blankness is tested on trimmed text, but equality compares the raw strings,
                    // so "abc123 " and "abc123" do not match.
                    val having = findViewById<TextInputEditText>(R.id.modify_pwd_step1_confirm).text.toString().trim().isNotEmpty()
                    if (having) {
                        if (TextUtils.equals(s.toString(), findViewById<TextInputEditText>(R.id.modify_pwd_step1_confirm).text.toString())) {
                            findViewById<TextView>(R.id.modify_pwd_step1_not_same).visibility = View.INVISIBLE
                            passwordInputOk = true
                        } else {
                            findViewById<TextView>(R.id.modify_pwd_step1_not_same).visibility = View.VISIBLE
                            passwordInputOk = false
                        }
                    } else {
                        passwordInputOk = false
                    }
                }
                if(passwordInputOk && vcInputOk) {
                    findViewById<ProgBotton>(R.id.modify_pwd_step1_next).setTextEnable(true)
                } else {
                    findViewById<ProgBotton>(R.id.modify_pwd_step1_next).setTextEnable(false)
                }
            }

        })
        // Mirrors the new-password watcher with the fields swapped, so editing either field
        // re-evaluates the match.
        findViewById<TextInputEditText>(R.id.modify_pwd_step1_confirm).addTextChangedListener(object: TextWatcherAdapter(){
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(s.isNullOrEmpty() || s.length < 6 || s.length > 20) {
                    passwordInputOk = false
                } else {
                    val having = findViewById<TextInputEditText>(R.id.modify_pwd_step1_new).text.toString().trim().isNotEmpty()
                    if (having) {
                        if (TextUtils.equals(s.toString(), findViewById<TextInputEditText>(R.id.modify_pwd_step1_new).text.toString())) {
                            findViewById<TextView>(R.id.modify_pwd_step1_not_same).visibility = View.INVISIBLE
                            passwordInputOk = true
                        } else {
                            findViewById<TextView>(R.id.modify_pwd_step1_not_same).visibility = View.VISIBLE
                            passwordInputOk = false
                        }
                    } else {
                        passwordInputOk = false
                    }
                }
                if(passwordInputOk && vcInputOk) {
                    findViewById<ProgBotton>(R.id.modify_pwd_step1_next).setTextEnable(true)
                } else {
                    findViewById<ProgBotton>(R.id.modify_pwd_step1_next).setTextEnable(false)
                }
            }

        })

        findViewById<ProgBotton>(R.id.modify_pwd_step2_ok).setOnTextClick {
            // Shows loading before onStep2ReLogin, which leaves this screen.
            findViewById<ProgBotton>(R.id.modify_pwd_step2_ok).loading(true)
            onStep2ReLogin()
        }
    }

    override fun initData() {
        // The captcha objects are created here and passed to GeetestUtils.gtVerity by showGeetest.
        gt3GeetestUtils = GT3GeetestUtils(this)
        gt3ConfigBean = GT3ConfigBean()
    }

    private fun showGeetest() {
        lifecycleScope.launch(GlobalCEH) {
            if (!::phone.isInitialized) return@launch
            // Stays disabled until a captcha result, a failed phone check or the countdown
            // re-enables it.
            findViewById<TextView>(R.id.modify_pwd_step1_vc_btn).isEnabled = false
            val checkResponse = loginViewModel.checkTelNum(phone)
            if (checkResponse.status == Status.SUCCESS) {
                // Results reach handlerGT through the geetest LiveData observed in initViewModel,
                // not through a return value.
                GeetestUtils.gtVerity(gt3ConfigBean, gt3GeetestUtils, loginViewModel)
            } else {
                ToastUtil.show(R.string.phone_format_error)
                findViewById<TextView>(R.id.modify_pwd_step1_vc_btn).isEnabled = true
            }
        }
    }

    private fun showStep1() {
        binding.modifyPwdViewFlipper.showPrevious()
    }

    private fun showStep2() {
        binding.modifyPwdViewFlipper.showNext()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Lets the captcha dialog re-layout after rotation.
        gt3GeetestUtils?.changeDialogLayout()
    }


    override fun onDestroy() {
        // Stops the view model's countdown and releases the captcha utilities before the activity
        // is torn down.
        loginViewModel.cancelTimerJob()
        gt3GeetestUtils?.destory()
        super.onDestroy()
    }

    private fun handlerGT(gt3Response: NResponse<GeetestBean>){
        // Only the three listed types are handled: GT re-enables the button, GT_API1 configures
        // and starts the captcha, and GT_API2 reports the verification result.
        when (gt3Response.type) {
            NetType.GT -> {
                findViewById<TextView>(R.id.modify_pwd_step1_vc_btn).isEnabled = true
            }
            NetType.GT_API1->{
                try {
                    // The button is re-enabled on failure, but execution still continues to
                    // getGeetest, using an empty JSON object when retData is null.
                    if (gt3Response.status != Status.SUCCESS) {
                        findViewById<TextView>(R.id.modify_pwd_step1_vc_btn).isEnabled = true
                    }
                    val retData = gt3Response.retData
                    // JSONObject throws on malformed data. That exception is caught below and only
                    // printed, so the captcha is not started.
                    val js = if (retData == null) JSONObject() else JSONObject(retData.data)
                    gt3ConfigBean?.api1Json = js
                    gt3GeetestUtils?.getGeetest()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            NetType.GT_API2->{
                // Both a successful response and a payload status of 1 are needed before the SMS
                // code is requested.
                if (gt3Response.status == Status.SUCCESS && gt3Response.retData!!.status == 1){
                    gt3GeetestUtils?.showSuccessDialog()
                    clickGetVer()
                } else {
                    gt3GeetestUtils?.showFailedDialog()
                    findViewById<TextView>(R.id.modify_pwd_step1_vc_btn).isEnabled = true
                }
            }
        }
    }

    //点击发送验证码
    private fun clickGetVer() {
        lifecycleScope.launch(GlobalCEH) {
            // On success the button stays disabled here, and the downTime observer then drives its
            // label and state.
            findViewById<TextView>(R.id.modify_pwd_step1_vc_btn).isEnabled = false
            val response = loginViewModel.clickGetVer(phone, countryCode)
            if (response.status == Status.SUCCESS) {
                ToastUtil.show(R.string.send_sms_success)
            } else {
                response.retMsg?.let{ ToastUtil.show(it) }
                findViewById<TextView>(R.id.modify_pwd_step1_vc_btn).isEnabled = true
            }
        }
    }

    private fun handlerData(it: UserBean) {
        val tvPhone = findViewById<TextView>(R.id.modify_pwd_step1_phone)
        val tel = it.telNum
        // A user without a phone cannot change the password this way, so the screen is closed.
        if(tel.isNullOrEmpty()){
            ToastUtil.show(R.string.phone_error)
            onBackPressed()
            return
        }
        phone = tel
        countryCode = it.countryCode ?: 86

        // Masks the number by keeping the first 3 and last 4 digits and adding one star per middle
        // digit. For example, "13812345678" (length 11) becomes "138" + 4 stars + "5678" =
        // "138****5678".
        val sb = StringBuilder()
        sb.append(tel.substring(0, 3))
        //循环添加 *
        for (i in 0 until tel.length - 7) {
            sb.append("*")
        }
        sb.append(tel.substring(tel.length - 4, tel.length))
        tvPhone.text = sb.toString()
    }

    private fun submitData() {
        // The button goes into loading first, and every rejection path below turns loading off
        // again.
        vCode = findViewById<TextInputEditText>(R.id.modify_pwd_step1_vc).text.toString().trim()
        findViewById<ProgBotton>(R.id.modify_pwd_step1_next).loading(true)
        if(vCode.isEmpty()){
            ToastUtil.show(R.string.verification_code_error)
            findViewById<ProgBotton>(R.id.modify_pwd_step1_next).loading(false)
        } else {
            val pass = findViewById<TextInputEditText>(R.id.modify_pwd_step1_new).text.toString().trim()
            if (TextUtils.isEmpty(pass)) {
                ToastUtil.show(R.string.please_input_password)
                findViewById<ProgBotton>(R.id.modify_pwd_step1_next).loading(false)
                return
            }
            // Requires 6 to 20 characters and rejects strings made only of digits, only lowercase,
            // only uppercase, or only characters outside that set. For example, "123456" and
            // "abcdef" fail, while "abc123" and "ABCdef" pass.
            val regex = "^(?![0-9]+\$)(?![a-z]+\$)(?![A-Z]+\$)(?!([^(0-9a-zA-Z)])+\$).{6,20}\$"
            val p = Pattern.compile(regex)
            val m = p.matcher(pass)
            if (!m.find()) {
                ToastUtil.show(R.string.pass_error)
                findViewById<ProgBotton>(R.id.modify_pwd_step1_next).loading(false)
            } else {
                lifecycleScope.launch(GlobalCEH) {
                    // The SMS code is verified first, and pwdEdit runs only when this check
                    // returns retCode "100".
                    val response = loginViewModel.checkOldTelnum(countryCode, phone, vCode)
                    // Loading is cleared as soon as the check returns, so the pwdEdit call runs
                    // without the loading indicator.
                    findViewById<ProgBotton>(R.id.modify_pwd_step1_next).loading(false)
                    if(response.retCode == "100") {
                        val editResponse = loginViewModel.pwdEdit(countryCode, phone, vCode, pass)
                        if(editResponse.retCode != "100") {
                            ToastUtil.show(editResponse.retMsg)
                            findViewById<ProgBotton>(R.id.modify_pwd_step1_next).loading(false)
                        } else {
                            // After a successful change, the session is logged out, the
                            // "should_stop_accelerator" function is invoked through
                            // FunctionManager, and step two is shown.
                            loginViewModel.logout()
                            FunctionManager.getInstance().invokeFunction("should_stop_accelerator")
                            showStep2()
                        }

                    } else {
                        ToastUtil.show(response.retMsg)
                        findViewById<ProgBotton>(R.id.modify_pwd_step1_next).loading(false)
                    }
                }
            }
        }

    }

    /**
     * A null value shows the initial label with the button enabled. A value of -1 shows the regain
     * label, also enabled. Any other value shows the remaining count, for example 30 in
     * retry_send, with the button disabled.
     */
    private fun downTime(it: Long?){
        if(it == null){
            findViewById<TextView>(R.id.modify_pwd_step1_vc_btn).text = getString(R.string.get_captcha)
            findViewById<TextView>(R.id.modify_pwd_step1_vc_btn).isEnabled = true
        } else if (it == -1L) {
            findViewById<TextView>(R.id.modify_pwd_step1_vc_btn).text = getString(R.string.regain)
            findViewById<TextView>(R.id.modify_pwd_step1_vc_btn).isEnabled = true
        } else {
            findViewById<TextView>(R.id.modify_pwd_step1_vc_btn).text = getString(R.string.retry_send, it)
            findViewById<TextView>(R.id.modify_pwd_step1_vc_btn).isEnabled = false
        }
    }

    /**
     * Routes to the main screen, starts OneLoginActivity on top of it, and then leaves this screen
     * through onBackPressed.
     */
    private fun onStep2ReLogin(){
        lifecycleScope.launch(GlobalCEH) {

            ARouter.getInstance().build("/app/MainActivity").navigation()

            val intent = Intent(this@ChangePasswordActivity, OneLoginActivity::class.java)
            startActivity(intent)

            onBackPressed()
        }
    }
}
