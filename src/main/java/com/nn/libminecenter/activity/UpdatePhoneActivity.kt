/*
 * Runs a four-step phone-number change screen inside one ViewFlipper: verify the current number
 * with an SMS code, enter a new number, verify the new number with an SMS code, then prompt to log
 * in again. Each SMS request goes through a Geetest captcha first. showGeetest checks the number
 * and starts the captcha, and the view model's geetest LiveData feeds results back into handlerGT.
 * A passed captcha calls clickGetVer, which picks the number to use from currentStep. currentStep
 * must advance together with each showNext call, because clickGetVer and onBackPressed read it to
 * decide what to do.
 */
package com.nn.libminecenter.activity

import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3GeetestUtils
import com.google.android.material.internal.TextWatcherAdapter
import com.nn.common.base.BaseActivity
import com.nn.common.bean.GeetestBean
import com.nn.common.bean.NResponse
import com.nn.common.constant.NetType
import com.nn.common.db.table.UserBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.net.tool.Status
import com.nn.common.struct.FunctionManager
import com.nn.common.tool.DebounceClickListener
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.GeetestUtils
import com.nn.common.utils.SoftKeyUtils
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityUpdatePhoneBinding
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import org.json.JSONObject

class UpdatePhoneActivity : BaseActivity<ActivityUpdatePhoneBinding>() {

    /**
     * Scoped to this activity's viewModelStore and built by the injector factory, so every step
     * shares one LoginViewModel, including its countdown timer and geetest LiveData.
     */
    private val loginViewModel by ViewModelLazy(
        LoginViewModel::class,
        { viewModelStore },
        { InjectorUtils.provideLoginViewModelFactory(this) }
    )

    /**
     * Assigned only in initData. initData finishes the activity before this assignment when the
     * extra is missing or empty.
     */
    private lateinit var phoneNumber: String
    /**
     * Defaults to 86 and is overwritten only by onStep1GetVc and onStep2GetVc. Step 3's code
     * button reuses whatever value step 1 left here.
     */
    private var countryCode = 86
    /**
     * Tracks the flipper's visible child (1 to 4). clickGetVer uses it to choose between the old
     * and new number.
     */
    private var currentStep = 1
    /**
     * Stays empty until onStep2Next accepts a number that passes the pattern check.
     */
    private var newPhoneNumber = ""
    private val textColorDisable: Int by lazy {
        ContextCompat.getColor(
            this,
            R.color.common_B2B2B2
        )
    }

    private val textColorEnable: Int by lazy {
        ContextCompat.getColor(
            this,
            R.color.common_20C5CE
        )
    }

    private var gt3ConfigBean: GT3ConfigBean? = null
    private var gt3GeetestUtils: GT3GeetestUtils? = null

    override fun dataBinding(): ActivityUpdatePhoneBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_update_phone)
    }

    override fun isUseToolbar() = true

    override fun initViewModel() {

        loginViewModel.user.observe(
            this,
            object : Observer<UserBean?> {
                override fun onChanged(t: UserBean?) {
                }
            }
        )

        // Both code buttons show the same countdown, because the view model keeps a single timer.
        loginViewModel.downTime.observe(this, Observer {
            downTime(it)
        })

        // LiveData redelivers its last value to new observers, so the value is reset to null
        // before handling to keep one captcha response from being handled twice. The null check
        // ignores the reset emission that setting null triggers.
        loginViewModel.geetest.observe(this, Observer {
            if (it != null) {
                loginViewModel.geetest.value = null
                handlerGT(it)
            }
        })
    }

    override fun initListener() {
        binding.include1.vfStep1VcBtn.setOnClickListener {
            onStep1GetVc(86, phoneNumber)
        }

        binding.include1.vfStep1Vc.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val en = TextUtils.isEmpty(s)
                // Next stays disabled while the code field is empty.
                binding.include1.vfStep1Next.setTextEnable(en.not())
            }
        })

        binding.include1.vfStep1Next.setOnTextClick {
            // The spinner set here is turned off only by onStep1Next's failure branch. On success
            // the flipper moves away from this step.
            binding.include1.vfStep1Next.loading(true)
            onStep1Next(binding.include1.vfStep1Vc.text.toString())
        }

        binding.include2.vfStep2Phone.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only an input of exactly 11 characters enables Next. The stricter format check
                // happens later, in onStep2Next.
                if (TextUtils.isEmpty(s) || s.length != 11) {
                    binding.include2.vfStep2Next.setTextEnable(false)
                } else {
                    binding.include2.vfStep2Next.setTextEnable(true)
                }

            }
        })

        binding.include2.vfStep2Next.setOnTextClick {
            onStep2Next(binding.include2.vfStep2Phone.text.toString())
        }

        binding.include3.vfStep3VcBtn.setOnClickListener {
            showGeetest(newPhoneNumber)
        }

        binding.include3.vfStep3Vc.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val en = TextUtils.isEmpty(s)
                binding.include3.vfStep3Ok.setTextEnable(en.not())
            }
        })

        binding.include3.vfStep3Ok.setOnTextClick {
            onStep3ReLogin(binding.include3.vfStep3Vc.text.toString())
        }

        // Debounced so that a double tap does not navigate and log out twice.
        binding.include4.tvStep4.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                onStep4ReLogin()
            }
        })
    }

    override fun initData() {
        setStatusBarFontIconDark(true)
        val phoneNumber = intent?.getStringExtra("phone_number")
        if (phoneNumber.isNullOrEmpty()) {
            ToastUtil.show(getString(R.string.phone_error))
            finish()
            return
        }

        this.phoneNumber = phoneNumber
        gt3GeetestUtils = GT3GeetestUtils(this)
        gt3ConfigBean = GT3ConfigBean()
        showOldPhone()
        binding.include1.vfStep1Vc.requestFocus()
    }


    /**
     * Lets the Geetest helper lay out its dialog again for the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        gt3GeetestUtils?.changeDialogLayout()
    }

    override fun onDestroy() {
        // Stops the countdown job and releases the captcha helper before the activity goes away.
        loginViewModel.cancelTimerJob()
        gt3GeetestUtils?.destory()
        super.onDestroy()
    }

    /**
     * Masks the middle of the number. For example, the 11-digit "13812345678" gives "138" + 11−7 =
     * 4 stars + "5678" = "138****5678".
     */
    private fun showOldPhone() {
        val sb = StringBuilder()
        sb.append(phoneNumber.substring(0, 3))
        for (i in 0 until (phoneNumber.length - 7)) {
            sb.append("*")
        }
        sb.append(phoneNumber.substring(phoneNumber.length - 4, phoneNumber.length))
        binding.include1.vfStep1TvPhone.text = sb.toString()
    }

    private fun showNewPhone() {
        // Skipped while no new number has been accepted, which leaves the step-3 label untouched.
        if (!TextUtils.isEmpty(newPhoneNumber)) {
            val sb = StringBuilder()
            sb.append(newPhoneNumber.substring(0, 3))
            for (i in 0 until (newPhoneNumber.length - 7)) {
                sb.append("*")
            }
            sb.append(newPhoneNumber.substring(newPhoneNumber.length - 4, newPhoneNumber.length))
            binding.include3.vfStep3TvPhone.text = sb.toString()
        }
    }

    private fun showGeetest(telNum: String) {
        lifecycleScope.launch(GlobalCEH) {
            // Both code buttons are disabled before the asynchronous check, so repeated taps
            // cannot start parallel checks. They stay disabled on success until handlerGT or
            // downTime enables them again.
            setVcEnable(false)
            if (loginViewModel.checkTelNum(telNum).status == Status.SUCCESS) {
                GeetestUtils.gtVerity(gt3ConfigBean, gt3GeetestUtils, loginViewModel)
            } else {
                ToastUtil.show(R.string.phone_format_error)
                setVcEnable(true)
            }
        }
    }

    /**
     * 第一步开始 获取验证码
     */
    fun onStep1GetVc(countryCode: Int, telNum: String) {
        this.countryCode = countryCode
        showGeetest(telNum)
    }

    private fun clickGetVer() {
        lifecycleScope.launch(GlobalCEH) {
            setVcEnable(false)

            // Step 1 requests a code for the old number and step 3 for the new one. Any other step
            // sends an empty string.
            val phoneNumber = when (currentStep) {
                1 -> {
                    this@UpdatePhoneActivity.phoneNumber
                }
                3 -> {
                    newPhoneNumber
                }
                else -> {
                    ""
                }
            }

            val nResponse = loginViewModel.clickGetVer(phoneNumber, countryCode)
            // A retCode of "100" is treated as success. The buttons then stay disabled so the
            // countdown can take over. Any other code shows the server message and enables them
            // again.
            if (nResponse.retCode == "100") {
                ToastUtil.show(R.string.send_sms_success)
            } else {
                ToastUtil.show(nResponse.retMsg)
                setVcEnable(true)
            }
        }

    }

    /**
     * 第一步结束 提交验证码
     */
    fun onStep1Next(vCode: String) {
        lifecycleScope.launch(GlobalCEH) {
            val nResponse = loginViewModel.checkOldTelnum(countryCode, phoneNumber, vCode)
            if (nResponse.retCode == "100") {
                // Cancelling the timer also resets the code buttons through the downTime observer.
                loginViewModel.cancelTimerJob()
                nextStep2()
            } else {
                ToastUtil.show(nResponse.retMsg)
                binding.include1.vfStep1Next.loading(false)
            }
        }
    }

    /**
     * 进入第二步，输入新手机号
     */
    private fun nextStep2() {
        currentStep = 2
        binding.vfChangePhone.showNext()
    }

    fun onStep2GetVc(countryCode: Int, telNum: String) {
        this.countryCode = countryCode
        showGeetest(telNum)
    }

    /**
     * 第二步，提交新手机号
     */
    fun onStep2Next(newPhoneNumber: String) {
        // The new number is first compared with the current one, then checked against the pattern.
        if (TextUtils.equals(phoneNumber, newPhoneNumber)) {
            ToastUtil.show("请输入不同的手机号")
            return
        }

        // The pattern requires 11 digits: a leading 1, a second digit from 3 to 9, then nine more
        // digits. "13912345678" passes; "12912345678" fails.
        val p: Pattern = Pattern.compile("^1[3-9]\\d{9}$")
        val m: Matcher = p.matcher(newPhoneNumber)
        if (!m.find()) {
            ToastUtil.show("手机号错误")
            return
        } else {
            this.newPhoneNumber = newPhoneNumber
        }

        nextStep3()
    }

    /**
     * 第三步开始，获取验证码
     */
    private fun nextStep3() {

        // currentStep changes before showNext, so the step-3 code button already requests its SMS
        // for newPhoneNumber.
        currentStep = 3
        showNewPhone()
        binding.vfChangePhone.showNext()
    }

    /**
     * 第三步，提交验证码
     */
    fun onStep3ReLogin(vCode: String) {
        lifecycleScope.launch(GlobalCEH) {

            // The spinner is turned off only on failure. On success the screen moves to step 4.
            binding.include3.vfStep3Ok.loading(true)
            val nResponse = loginViewModel.changeBindTelnum(countryCode, newPhoneNumber, vCode)
            if (nResponse.retCode != "100") {
                ToastUtil.show(nResponse.retMsg)
                binding.include3.vfStep3Ok.loading(false)
            } else {
                // After a successful change, the order is: stop the countdown, log out locally,
                // ask the registered handler to stop the accelerator, then show step 4.
                loginViewModel.cancelTimerJob()

                // 更换成功，退出登录
                loginViewModel.logout()

                // 通知停止加速器
                FunctionManager.getInstance().invokeFunction("should_stop_accelerator")

                ToastUtil.show("修改成功")
                nextStep4()
            }
        }
    }

    /**
     * 更换成功，重新登录
     */
    private fun nextStep4() {
        // Hides the keyboard left open from the step-3 code field before showing the final page.
        currentStep = 4
        SoftKeyUtils.hideSoftKeyboard(this)
        binding.vfChangePhone.showNext()
    }

    override fun onBackPressed() {
        // super runs first and closes the screen. Only from step 4 does leaving also open the main
        // route and run the "setting_logout" function, matching onStep4ReLogin.
        super.onBackPressed()
        if (currentStep == 4) {
            ARouter.getInstance().build("/app/MainActivity").navigation()
            FunctionManager.getInstance().invokeFunction("setting_logout")
        }
    }

    /**
     * 第四步，更换成功，重新登录
     */
    private fun onStep4ReLogin() {
        ARouter.getInstance().build("/app/MainActivity").navigation()
        FunctionManager.getInstance().invokeFunction("setting_logout")
        finish()
    }

    /**
     * A null or −1 value means no countdown is running: the buttons show the send label in the
     * enabled color. Any other value, for example 42, shows the resend text with "42s" in grey,
     * and the buttons stay disabled.
     */
    private fun downTime(it: Long?) {
        if (it == null || it == -1L) {
            binding.include1.vfStep1VcBtn.text = getString(R.string.mine_send_code)
            binding.include1.vfStep1VcBtn.setTextColor(textColorEnable)
            binding.include3.vfStep3VcBtn.text = getString(R.string.mine_send_code)
            binding.include3.vfStep3VcBtn.setTextColor(textColorEnable)
            setVcEnable(true)
        } else {
            binding.include1.vfStep1VcBtn.text = "重发" + it + "s"
            binding.include1.vfStep1VcBtn.setTextColor(textColorDisable)
            binding.include3.vfStep3VcBtn.text = "重发" + it + "s"
            binding.include3.vfStep3VcBtn.setTextColor(textColorDisable)
            setVcEnable(false)
        }
    }

    /**
     * Handles the stages of one captcha round. GT only re-enables the buttons. GT_API1 feeds the
     * first API's JSON into the config, using an empty object when no data came back, and starts
     * the captcha. GT_API2 closes the round.
     */
    private fun handlerGT(nResponse: NResponse<GeetestBean>) {
        when (nResponse.type) {
            NetType.GT -> {
                setVcEnable(true)
            }
            NetType.GT_API1 -> try {
                if (nResponse.retData == null) {
                    setVcEnable(true)
                    gt3ConfigBean?.setApi1Json(JSONObject())
                    gt3GeetestUtils?.getGeetest()
                } else {
                    gt3ConfigBean?.setApi1Json(JSONObject(nResponse.retData!!.data))
                    gt3GeetestUtils?.getGeetest()
                }

            } catch (e: Exception) {
                // Errors while building the JSON or starting the captcha are only printed, so the
                // buttons keep whatever state they had.
                e.printStackTrace()
            }

            NetType.GT_API2 -> {
                // A pass requires both a SUCCESS status and a data status of 1. Only then is an
                // SMS requested.
                if (nResponse.status == Status.SUCCESS && nResponse.retData!!.status == 1) {
                    gt3GeetestUtils?.showSuccessDialog()
                    // 获取验证码
                    clickGetVer()
                } else {
                    gt3GeetestUtils?.showFailedDialog()
                    setVcEnable(true)
                }
            }
        }
    }

    /**
     * Both steps' buttons are toggled together because they share one countdown and one captcha
     * flow.
     */
    private fun setVcEnable(enable: Boolean) {
        binding.include1.vfStep1VcBtn.isEnabled = enable
        binding.include3.vfStep3VcBtn.isEnabled = enable
    }

}
