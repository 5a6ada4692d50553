/*
 * Runs a password-recovery screen where the user enters a phone number, passes a Geetest captcha,
 * receives an SMS code, then submits the code with two password fields. Taps start coroutines on
 * lifecycleScope that call LoginViewModel. The view model's geetest and downTime LiveData feed
 * results back into handlerGT and downTime. handlerGT drives the captcha through its GT_API1 and
 * GT_API2 stages. Only a passed GT_API2 check triggers the SMS request, and a sent SMS expands the
 * layout through startAnim. The Geetest objects are created in initData, and isClosedGt is shared
 * by the captcha callback, handlerGT and clickRetrieve.
 */
package com.nn.libminecenter.activity

import android.content.res.Configuration
import android.text.TextUtils
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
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
import com.nn.common.utils.GeetestUtils
import com.nn.common.utils.I18nUtils
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityRetrievePassBinding
import kotlinx.coroutines.launch
import org.json.JSONObject

class RetrievePassActivity : BaseActivity<ActivityRetrievePassBinding>() {
    private val viewModel by viewModels<LoginViewModel> { InjectorUtils.provideLoginViewModelFactory(this) }
    /**
     * Fixed here and sent with both the SMS request and the reset request.
     */
    private var countryCode = 86
    /**
     * Captured when a request starts and reused by clickRetrieve, so editing the phone field
     * afterwards does not change the number submitted.
     */
    var telNum = ""
    var gt3GeetestUtils: GT3GeetestUtils? = null
    var gt3ConfigBean: GT3ConfigBean? = null
    /**
     * Set true by the gtVerity callback and cleared when a GT_API2 result arrives; while true,
     * clickRetrieve refuses to submit.
     */
    var isClosedGt = false
    override fun dataBinding(): ActivityRetrievePassBinding {
        return DataBindingUtil.setContentView(
            this,
            R.layout.activity_retrieve_pass
        )
    }

    override fun initViewModel() {
        // Emits remaining seconds, or -1 when the countdown ends; null values are skipped.
        viewModel.downTime.observe(this) { l ->
            l?.let { downTime(it) }
        }
        viewModel.geetest.observe(this) { it ->
            it?.let {
                // Clearing the value before handling stops a later observer registration from
                // replaying the same response and repeating a captcha step.
                viewModel.geetest.value = null
                handlerGT(it)
            }
        }
    }

    override fun initListener() {
        // The layout's get-code action starts the captcha, not the SMS request; the SMS is only
        // sent after handlerGT sees a passed GT_API2 check.
        binding.clickGetVer = View.OnClickListener {
            showGeetest()
        }
        binding.etVer.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
                // Only the code field gates the button; the password fields are not checked here.
                binding.retrieve.setTextEnable(!TextUtils.isEmpty(s))
            }
        })
        binding.etVer.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.ivIcon.setImageResource(R.mipmap.phone_login_close)
            } else {
                binding.ivIcon.setImageResource(R.mipmap.phone_login_open)
            }
        }
        binding.retrieve.setOnTextClick { clickRetrieve() }
    }

    override fun initData() {
        gt3GeetestUtils = GT3GeetestUtils(this)
        gt3ConfigBean = GT3ConfigBean()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        gt3GeetestUtils?.changeDialogLayout()
    }

    override fun onDestroy() {
        // Posting null is ignored by the observer's let, so no stale countdown value remains for
        // later observers.
        viewModel.downTime.postValue(null)
        gt3GeetestUtils?.destory()
        super.onDestroy()
    }

    private fun showGeetest() {
        lifecycleScope.launch(GlobalCEH) {
            // Disabled to block repeat taps; every failure path below re-enables it.
            binding.tvGetVer.isEnabled = false
            telNum = binding.etPhone.text.toString()

            // The number must pass checkTelNum before any captcha starts.
            val resData = viewModel.checkTelNum(telNum)
            if (resData.status == Status.SUCCESS) {
                GeetestUtils.gtVerity(gt3ConfigBean, gt3GeetestUtils, viewModel) {
                    isClosedGt = true
                    binding.tvGetVer.isEnabled = true
                }
            } else {
                resData.retMsg?.let { ToastUtil.show(it) }
                binding.tvGetVer.isEnabled = true
            }
        }
    }

    private fun clickGetVer() {
        lifecycleScope.launch(GlobalCEH) {
            binding.tvGetVer.isEnabled = false
            telNum = binding.etPhone.text.toString()
            val resData = viewModel.clickGetVer(telNum, countryCode)
            // Only retCode "100" counts as sent. On success the button stays disabled until
            // downTime delivers -1.
            if (resData.retCode == "100") {
                ToastUtil.show(R.string.send_sms_success)
                startAnim()
            } else {
                resData.retMsg?.let { ToastUtil.show(it) }
                binding.tvGetVer.isEnabled = true
            }
        }
    }

    private fun clickRetrieve() {
        // Submission is blocked while the captcha callback has marked it closed and no GT_API2
        // result has arrived since.
        if (isClosedGt) {
            ToastUtil.show(I18nUtils.noEmpty4())
            return
        }
        lifecycleScope.launch(GlobalCEH) {
            binding.retrieve.loading(true)
            val code = binding.etVer.text.toString()
            val pass1 = binding.etPass1.text.toString()
            val pass2 = binding.etPass2.text.toString()

            val resData = viewModel.forgetPwd(telNum, code, pass1, pass2, countryCode)
            // Status.EMPTY counts as success too, so an empty reply still shows the success toast
            // and closes the screen.
            if (resData.status != Status.SUCCESS && resData.status != Status.EMPTY) {
                resData.retMsg?.let { ToastUtil.show(it) }
                binding.retrieve.loading(false)
            } else {
                ToastUtil.show(R.string.success_tip1)
                finish()
            }
        }
    }

    private fun startAnim() {
        val transition = TransitionInflater.from(this)
            .inflateTransition(R.transition.retrieve_pass_toggle)
        TransitionManager.beginDelayedTransition(
            binding.root as ViewGroup,
            transition
        )
        binding.isExpanded = true
        // Applies isExpanded immediately so the delayed transition captures the change in this
        // frame.
        binding.executePendingBindings()
    }

    private fun downTime(time: Long) {
        // -1 marks the end of the countdown; any other value, e.g. 42, shows "42s" with the button
        // disabled.
        if (time == -1L) {
            binding.tvGetVer.text = resources.getString(R.string.regain)
            binding.tvGetVer.isEnabled = true
        } else {
            binding.tvGetVer.text = time.toString() + "s"
            binding.tvGetVer.isEnabled = false
        }
    }

    private fun handlerGT(response: NResponse<GeetestBean>) {
        when (response.type) {
            NetType.GT -> binding.tvGetVer.isEnabled = true
            NetType.GT_API1 -> {
                try {
                    // A failed status re-enables the button, but the captcha still starts below
                    // with whatever data is present.
                    if (response.status != Status.SUCCESS) {
                        binding.tvGetVer.isEnabled = true
                    }
                    if (response.retData == null) {
                        // With no data, an empty JSONObject is used so getGeetest still runs.
                        gt3ConfigBean?.api1Json = JSONObject()
                        gt3GeetestUtils?.getGeetest()
                    } else {
                        // If data is not valid JSON, the exception is printed and getGeetest is
                        // not called.
                        val obj = JSONObject(response.retData!!.data)
                        gt3ConfigBean?.api1Json = obj
                        gt3GeetestUtils?.getGeetest()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            NetType.GT_API2 -> {
                isClosedGt = false
                // Both the response status and retData.status == 1 must hold for the captcha to
                // count as passed.
                val isSuccess =
                    response.status == Status.SUCCESS && response.retData!!.status == 1

                if (isSuccess) {
                    gt3GeetestUtils?.showSuccessDialog()
                    // Only on a passed check does the SMS request go out.
                    clickGetVer()
                } else {
                    gt3GeetestUtils?.showFailedDialog()
                    binding.tvGetVer.isEnabled = true
                }
            }
        }
    }
}
