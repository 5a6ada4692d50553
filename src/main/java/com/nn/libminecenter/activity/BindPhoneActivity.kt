/*
 * Binds a phone number to an account identified by the `BIND_OPEN_TYPE` and `BIND_UNION_ID` intent
 * extras, through three steps: a captcha, an SMS code and a bind request. Tapping get-code checks
 * the number's format and then passes the captcha config, helper and view model to
 * `GeetestUtils.gtVerity`. Captcha responses come back through `viewModel.geetest` into
 * `handlerGT`. A passed verification triggers the SMS request, whose countdown arrives through
 * `viewModel.downTime`. The number stored in `telNum` at get-code time must still match the input
 * field when bind is tapped.
 */
package com.nn.libminecenter.activity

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
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityBindPhoneBinding
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 绑定手机
 * */
class BindPhoneActivity: BaseActivity<ActivityBindPhoneBinding>() {

    private val viewModel: LoginViewModel by viewModels { InjectorUtils.provideLoginViewModelFactory(this) }

    override fun dataBinding(): ActivityBindPhoneBinding {
        return DataBindingUtil.setContentView(this,R.layout.activity_bind_phone)
    }

    override fun initViewModel() {
        // Null countdown values are ignored; every other value updates the get-code label through
        // `downTime`.
        viewModel.downTime.observe(this, {
            if(it!=null)downTime(it)
        })
        viewModel.geetest.observe(this, {
            if(it!=null){
                // Clears the value before handling it, so a LiveData redelivery to a new observer
                // does not run the same captcha step twice.
                viewModel.geetest.value=null
                handlerGT(it)
            }
        })
    }

    override fun initListener() {
        binding.clickGetVer = View.OnClickListener {
            showGeetest()
        }
        binding.etVer.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The bind button is enabled only while the verification-code field is non-empty.
                binding.bind.setTextEnable(!TextUtils.isEmpty(s))
            }
        })
        binding.etVer.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.ivIcon.setImageResource(R.mipmap.phone_login_close)
            } else {
                binding.ivIcon.setImageResource(R.mipmap.phone_login_open)
            }
        }
        binding.bind.setOnTextClick {
            clickBind()
        }
    }

    override fun initData() {
        // Both are created here. The lifecycle callbacks below use safe calls because these fields
        // start as null.
        gt3GeetestUtils = GT3GeetestUtils(this)
        gt3ConfigBean = GT3ConfigBean()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        gt3GeetestUtils?.changeDialogLayout()
    }
    override fun onDestroy() {
        // Resets the countdown to null, which the observer above skips.
        viewModel.downTime.postValue(null)
        gt3GeetestUtils?.destory()
        super.onDestroy()
    }

    private var gt3ConfigBean: GT3ConfigBean? = null
    private var gt3GeetestUtils: GT3GeetestUtils? = null

    private fun showGeetest() {
        lifecycleScope.launch(GlobalCEH) {
            // Disabled to block repeat taps while the check runs. It is re-enabled here on a
            // format error, or later by `handlerGT` or the countdown.
            binding.tvGetVer.isEnabled=false
            // Stored even if the format check then fails, so `clickBind` can compare the number it
            // sees against this one.
            telNum=binding.etPhone.text.toString().trim()
            val checkTelNumRes= viewModel.checkTelNum(telNum)
            if(checkTelNumRes.status==Status.SUCCESS){
                GeetestUtils.gtVerity(gt3ConfigBean,gt3GeetestUtils,viewModel)
            }else{
                ToastUtil.show(R.string.phone_format_error)
                binding.tvGetVer.isEnabled=true
            }
        }
    }

    private fun clickGetVer() {
        lifecycleScope.launch(GlobalCEH) {
            binding.tvGetVer.isEnabled=false
            // `countryCode` is never changed in this class, so the request always uses 86.
            val response=viewModel.clickGetVer(telNum,countryCode)
            if(response.status==Status.SUCCESS){
                ToastUtil.show(R.string.send_sms_success)
            }else{
                response.retMsg?.let { ToastUtil.show(it) }
                binding.tvGetVer.isEnabled=true
            }
        }
    }

    /**
     * Fixed region prefix sent with both the SMS and the bind requests.
     */
    private var countryCode = 86
    private var telNum = ""

    private fun clickBind() {
        // Missing either extra makes a bind tap do nothing.
        val bindOpenType=intent.getStringExtra("BIND_OPEN_TYPE")?:return
        val bindUnionId=intent.getStringExtra("BIND_UNION_ID")?:return
        val vcode = binding.etVer.text.toString()
        lifecycleScope.launch(GlobalCEH) {
            val phone= binding.etPhone.text.toString().trim()
            val checkTelNumRes= viewModel.checkTelNum(phone)
            if(checkTelNumRes.status==Status.SUCCESS){
                // Empty `telNum` means get-code was never tapped, so no code can have been sent to
                // this number.
                if(telNum.isEmpty()){
                    DialogUtil.showSingleButtonDialog(this@BindPhoneActivity, I18nUtils.noEmpty4(), getString(R.string.common_dialog_ok), false) {}
                    return@launch
                }
                // Example: a code requested for 13800000000 with the field later edited to
                // 13800000001 shows the modified-number dialog instead of binding.
                if(phone!=telNum){
                    DialogUtil.showSingleButtonDialog(this@BindPhoneActivity,getString(R.string.tel_num_modified), getString(R.string.common_dialog_ok), false) {}
                    return@launch
                }
                val response=viewModel.bindTelNum(bindOpenType,countryCode,telNum, vcode,bindUnionId)
                if(response.status==Status.SUCCESS){
                    ToastUtil.show("登录成功！")
                    finish()
                }else{
                    ToastUtil.show(response.retMsg)
                }
            }else{
                ToastUtil.show(R.string.phone_format_error)
            }
        }
    }

    private fun downTime(time: Long) {
        // -1 marks the end of the countdown. Any other value, for example 42, shows "42s" and
        // keeps the button disabled.
        if(time==-1L){
            binding.tvGetVer.text=resources.getString(R.string.regain)
            binding.tvGetVer.isEnabled=true
        }else{
            binding.tvGetVer.text="${time}s"
            binding.tvGetVer.isEnabled=false
        }
    }

    private fun handlerGT(response: NResponse<GeetestBean>) {
        when(response.type){
            NetType.GT->{
                binding.tvGetVer.isEnabled=true
            }
            NetType.GT_API1->{
                try {
                    // A failed request re-enables get-code, but the captcha dialog is still
                    // started below with whatever data arrived.
                    if (response.status != Status.SUCCESS) {
                        binding.tvGetVer.isEnabled = true
                    }
                    if (response.retData == null) {
                        // With no data, the captcha dialog is started with an empty JSON object.
                        gt3ConfigBean?.api1Json = JSONObject()
                        gt3GeetestUtils?.getGeetest()
                    } else {
                        // A parsing failure here is only printed, and the get-code button keeps
                        // its current state.
                        val gt = JSONObject(response.retData!!.data)
                        gt3ConfigBean?.api1Json = gt
                        gt3GeetestUtils?.getGeetest()
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            NetType.GT_API2->{
                // Both the request status and a `retData.status` of 1 are required. Only then is
                // the SMS code requested.
                if(response.status==Status.SUCCESS&&response.retData!!.status==1){
                    gt3GeetestUtils?.showSuccessDialog()
                    clickGetVer()
                }else{
                    gt3GeetestUtils?.showFailedDialog()
                    binding.tvGetVer.isEnabled=true
                }
            }
        }
    }
}
