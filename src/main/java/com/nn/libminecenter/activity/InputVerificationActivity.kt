/*
 * Signs a user in with an SMS code sent to the phone number passed in the intent. Tapping the
 * get-code button runs showGeetest, which checks the number and hands gt3ConfigBean,
 * gt3GeetestUtils and the view model to GeetestHelper.startVerify. The view model then posts typed
 * events to the geetest LiveData, and a type 12 success triggers clickGetVer to request the SMS. A
 * countdown LiveData drives the button text. When all code digits are entered, login runs the SMS
 * login, syncs the push registration id, then navigates or finishes.
 */
package com.nn.libminecenter.activity

import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.nn.common.base.BaseActivity
import com.nn.common.widget.codeinput.CodeInputEditText
import com.nn.libminecenter.R
import f.g.c.b
import f.g.c.d
import app.core.common.login.viewmodel.LoginViewModel
import app.core.common.network.helper.ImHelper
import app.core.common.network.helper.LoginDispatchers
import app.core.common.network.helper.ResponseStatus
import app.core.common.support.OnSingleClickListener
import app.core.common.support.ViewModelFactories
import app.core.common.util.ActivityHelper
import app.core.common.util.DialogHelper
import app.core.common.util.FontHelper
import app.core.common.util.GeetestHelper
import app.core.common.util.SoftInputHelper
import app.core.common.util.ToastHelper
import app.core.common.widget.codeinput.listener.CodeInputListener
import app.core.mine.databinding.MineActivityVerificationBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class InputVerificationActivity : BaseActivity<MineActivityVerificationBinding>() {
    private val loginViewModel: LoginViewModel by viewModels { ViewModelFactories.getFactory(this) }
    /**
     * Both gt3 fields are created in initGeetest, called from initData; until then they are null
     * and every ?. call on them is skipped.
     */
    private var gt3GeetestUtils: d? = null
    private var gt3ConfigBean: b? = null
    /**
     * Holds the latest check-and-verify coroutine so a new tap can cancel an older one still
     * running.
     */
    private var telJob: Job? = null
    private var telNum = ""
    /**
     * Fixed at 86 in this code and passed to both sendSmsCode and loginBySms.
     */
    private var countryCode: Int = 86

    override fun dataBinding(): MineActivityVerificationBinding = DataBindingUtil.setContentView(this, R.layout.mine_activity_verification)

    override fun observeViewModel() {
        // Any emitted user with a non-empty token starts the IM login; null or empty-token values
        // are ignored.
        loginViewModel.getUserBeanLiveData().observe(this, {
            if (it != null && !TextUtils.isEmpty(it.token)) {
                ImHelper.login(lifecycleScope)
            }
        })
        binding.closeBtn.setOnClickListener(object :OnSingleClickListener(){
            override fun onSingleClick(v: View?) {
                finish()
            }
        })
        // Null or -1 means no countdown is running, so the button is re-enabled with the regain
        // text. Any other value, e.g. 42, is formatted into the recapture string and the button
        // stays disabled.
        loginViewModel.getCount().observe(this, {
            if (it == null || it == -1L) {
                binding.getCodeBtn.setText(resources.getString(R.string.mine_login_regain))
                binding.getCodeBtn.setTextEnable(true)
            } else {
                binding.getCodeBtn.setText(resources.getString(R.string.mine_login_recapture, it))
                binding.getCodeBtn.setTextEnable(false)
            }
        })
        loginViewModel.getGeetestLiveData().observe(this, {
            if (it != null) {
                // Cleared before handling so the same event is not handled again; the null this
                // posts is then skipped by the check above.
                loginViewModel.getGeetestLiveData().value = null
                when (it.type) {
                    // request failed, show the server message
                    10 -> {
                        binding.getCodeBtn.setLoading(false)
                        ToastHelper.show(it.retMsg)
                    }
                    // init parameters for the geetest dialog
                    11 -> {
                        try {
                            if (it.retData == null) {
                                binding.getCodeBtn.setLoading(false)
                                // With no data, loading is stopped and an empty JSONObject is
                                // passed to w, and k is still called below.
                                gt3ConfigBean?.w(JSONObject())
                            } else gt3ConfigBean?.w(JSONObject(it.retData!!.data))
                            gt3GeetestUtils?.k()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // result of the geetest verification
                    12 -> {
                        // Goes on only when both the response and its retData report success
                        // (status 1). Then p is called and the SMS is requested, otherwise o is
                        // called and loading stops.
                        if (it.status == ResponseStatus.SUCCESS && it.retData!!.status == 1) {
                            gt3GeetestUtils?.p()
                            clickGetVer()
                        } else {
                            gt3GeetestUtils?.o()
                            binding.getCodeBtn.setLoading(false)
                        }
                    }
                }
            }
        })
    }

    override fun initData() {
        setStatusBarLightMode(true)
        initGeetest()
        // Falls back to an empty string when the extra is missing.
        telNum = intent.getStringExtra("tel_num") ?: ""
        binding.setTelNum(telNum)
        binding.cit.typeface = FontHelper.getTypeface()
        binding.cit.setFocusable(true)
        binding.cit.setFocusableInTouchMode(true)
        binding.cit.requestFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun bindListeners() {
        binding.cit.setCodeInputListener(object : CodeInputListener<CodeInputEditText> {
            override fun onInput(et: CodeInputEditText?, character: Char?) {

            }

            override fun onComplete(et: CodeInputEditText?, code: String) {
                // Fires once every digit is entered, so login starts without a separate submit
                // button.
                login(code)
            }
        })
        binding.getCodeBtn.setOnTextClick(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                showGeetest()
            }
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        gt3GeetestUtils?.h()
    }

    override fun onDestroy() {
        gt3GeetestUtils?.i()
        super.onDestroy()
    }

    private fun login(code: String) {
        SoftInputHelper.hide(this)
        lifecycleScope.launch {
            binding.getCodeBtn.setLoading(true)
            val res = withContext(LoginDispatchers.io) { loginViewModel.loginBySms(telNum, code, countryCode) }
            // On failure the toast and failure dialog show the server message, the input is
            // cleared so the code can be retyped, and loading stops.
            if (res.status != ResponseStatus.SUCCESS) {
                ToastHelper.show(res.retMsg)
                DialogHelper.showLoginResult(false, 2, res.retMsg ?: "")
                binding.cit.setText("")
                binding.getCodeBtn.setLoading(false)
                return@launch
            }
            ToastHelper.show(getString(R.string.common_login_success))
            // The stored id is compared with JPush's current one and updated only when the current
            // id is non-empty and differs. For example, stored A and current B writes B, while
            // stored B and current B writes nothing.
            val getPushRegId = withContext(LoginDispatchers.io) { loginViewModel.getPushRegId() }
            val regId = JPushInterface.getRegistrationID(this@InputVerificationActivity)
            if (!regId.isNullOrEmpty() && getPushRegId != regId) {
                withContext(LoginDispatchers.io) { loginViewModel.updatePushRegId(regId) }
            }
            // Either opens the next page, passing finish as its callback, or finishes directly.
            if (loginViewModel.shouldOpenNextPage()) {
                ActivityHelper.openNextPage(this@InputVerificationActivity) { finish() }
            } else {
                finish()
            }
            loginViewModel.onLoginFinished()
            DialogHelper.showLoginResult(true, 2, "")
        }
    }

    private fun initGeetest() {
        gt3GeetestUtils = d(this)
        gt3ConfigBean = b()
    }

    private fun showGeetest() {
        // Cancelling first leaves at most one phone check and verify start running per tap
        // sequence.
        telJob?.cancel()
        telJob = lifecycleScope.launch {
            binding.getCodeBtn.setLoading(true)
            // An invalid number shows an error, stops loading and never starts verification.
            if (loginViewModel.checkPhoneNumber(telNum)) {
                GeetestHelper.startVerify(gt3ConfigBean, gt3GeetestUtils, loginViewModel)
            } else {
                ToastHelper.showRes(R.string.mine_illegal_phone_number)
                binding.getCodeBtn.setLoading(false)
            }
        }

    }

    private fun clickGetVer() {
        lifecycleScope.launch {
            // Unlike login, this call is not wrapped in withContext(LoginDispatchers.io).
            val res = loginViewModel.sendSmsCode(telNum, countryCode)
            // Only retCode "100" counts as sent, and any other code shows the server message.
            // Loading is cleared in both cases.
            if (res.retCode == "100") {
                ToastHelper.showRes(R.string.common_send_sms_success)
            } else {
                ToastHelper.show(res.retMsg)
            }
            binding.getCodeBtn.setLoading(false)
        }
    }
}
