/*
 * Runs a screen that binds a phone number to an account identified by the open type and union id
 * passed in the intent. The user picks a country code in CountryCodeActivity, enters a number and
 * a six-digit code, and submits both to LoginViewModel.bindTel. LoginViewModel reports back
 * through three LiveData streams, each routed to one handler: bind outcome, code-request progress
 * and Geetest captcha steps. The flag vcodeEnabled and the code button's enabled state are kept
 * together so that only a failure, reset or captcha result re-enables the button after a tap.
 */
package com.nn.accelerator.ui.activity

import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3GeetestUtils
import com.nn.accelerator.R
import com.nn.base.BaseActivity
import com.nn.datalayer.db.model.VMResult
import com.nn.datalayer.db.viewmodel.LoginViewModel
import kotlinx.android.synthetic.main.act_bind_tel_num.*
import shared.lib.base.text.SimpleTextWatcher
import shared.lib.core.util.ImageLoader
import shared.lib.core.util.Toaster
import org.json.JSONObject
import java.util.regex.Pattern

class BindTelNumActivity : BaseActivity() {
    private lateinit var viewModel: LoginViewModel
    /**
     * Read from intent extras in initData. Empty values finish the activity before anything else
     * is set up.
     */
    private lateinit var openType: String
    private lateinit var unionId: String

    // V3验证的manager
    private var geetestUtils: GT3GeetestUtils? = null
    private var geetestConfig: GT3ConfigBean? = null
    /**
     * Set false when the code button is tapped, and set true again only by the result handlers.
     * The phone watcher checks it before touching the button.
     */
    private var vcodeEnabled = true

    override fun getLayoutId(): Int {
        return R.layout.act_bind_tel_num
    }

    /**
     * Defaults to 86 and is replaced by the country picker's result. It is passed to updateStatus,
     * while bindTel takes the code parsed back from tv_country_code instead.
     */
    private var countryCode: Int = 86
    override fun initViews() {
        act_bind_vcode_btn.setOnClickListener {
            vcodeEnabled = false
            act_bind_vcode_btn.isEnabled = false
            viewModel.updateStatus(act_bind_tel_num.text.toString(), countryCode)
        }
        act_bind_country_code.setOnClickListener {
            // Request code 2 is the only one onActivityResult handles.
            startActivityForResult(Intent(this, CountryCodeActivity::class.java), 2)
        }
        act_bind_tel_num.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // The code button is left alone during a code request or countdown, so typing a
                // number cannot re-enable it mid-countdown.
                if (vcodeEnabled) act_bind_vcode_btn.isEnabled = !TextUtils.isEmpty(sequence)
                // The bind button is enabled only when both the phone and the code fields are
                // non-empty.
                act_bind_btn.setTextEnable(
                    if (!TextUtils.isEmpty(sequence)) {
                        !TextUtils.isEmpty(act_bind_vcode.text)
                    } else {
                        false
                    }
                )
            }
        })
        act_bind_vcode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // When the code is non-empty but the phone is empty, the button is left as it is.
                // The phone watcher has already disabled it in that case.
                if (TextUtils.isEmpty(sequence)) {
                    act_bind_btn.setTextEnable(false)
                } else {
                    if (!TextUtils.isEmpty(act_bind_tel_num.text)) {
                        act_bind_btn.setTextEnable(true)
                    }
                }
            }
        })
        act_bind_btn.setOnTextClick {
            adjustStatusBar()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2) {
            if (RESULT_OK == resultCode) {
                if (null != data) {
                    // Falls back to 86 if the extra is missing. The icon and the "+code" label are
                    // updated together, so the label adjustStatusBar reads matches countryCode.
                    countryCode = data.getIntExtra("country_code", 86)
                    val iconUrl=data.getStringExtra("country_icon")
                    ImageLoader.load(this,iconUrl,iv_country_icon)
                    tv_country_code.text="+$countryCode"
                }
            }
        }

    }

    private fun adjustStatusBar() {
        // Strips the plus sign from the label, so "+86" becomes "86".
        val code = tv_country_code.text.toString().replace("+", "")
        val phone: String = act_bind_tel_num.text.toString().trim()
        val vcode: String = act_bind_vcode.text.toString().trim()
        // Accepts 11 digits starting with 1 and a second digit of 3 to 9, for example 13812345678,
        // whatever country code is chosen.
        if (!Pattern.compile("^1[3-9]\\d{9}\$").matcher(phone).find()) {
            Toaster.showRes(R.string.phone_format_error)
            act_bind_btn.loading(false)
            return
        }
        // Needs exactly six digits.
        if (!Pattern.compile("^\\d{6}\$").matcher(vcode).find()) {
            Toaster.showRes(R.string.verification_code_error)
            return
        }
        // The loading state stays on until handleBindResult receives a non-200 result or closes
        // the screen.
        act_bind_btn.loading(true)
        viewModel.bindTel(openType,code, phone, vcode, unionId)
    }

    override fun initData() {
        openType = intent.getStringExtra("BIND_OPEN_TYPE") ?: ""
        unionId = intent.getStringExtra("BIND_UNION_ID") ?: ""
        if (openType.isEmpty()) {
            Toaster.show("无法获取openType")
            finish()
            return
        }else if (unionId.isEmpty()) {
            Toaster.show("无法获取unionid")
            finish()
            return
        }

        // Runs only after both extras are present. Because of the early returns, viewModel may
        // still be uninitialized when onDestroy runs.
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        geetestUtils = GT3GeetestUtils(this)
        geetestConfig = GT3ConfigBean()
        // Each stream goes to its own handler, and null values are ignored.
        viewModel.getLoginResult().observe(this, Observer { v ->
            if (v != null) handleBindResult(v)
        })
        viewModel.getBindResult().observe(this, Observer { v ->
            if (v != null) handleVcodeResult(v)
        })
        viewModel.getRegisterResult().observe(this, Observer { v ->
            if (v != null) handleGeetestResult(v)
        })
    }

    private fun handleBindResult(vmResult: VMResult) {
        if (vmResult.code != 200) {
            Toaster.show(vmResult.msg)
            act_bind_btn.loading(false)
        } else {
            // A 200 result closes the screen. Any other result shows its message and stops the
            // loading state.
            onBackPressed()
        }
    }

    private fun handleVcodeResult(vmResult: VMResult) {
        when (vmResult.code) {
            // A 200 result changes nothing here. Later updates drive the button text.
            200 -> {}
            1 -> {
                act_bind_vcode_btn.isEnabled = true
                vcodeEnabled = true
                Toaster.showRes(R.string.edit_phone_number)
            }
            2 -> {
                Toaster.showRes(R.string.phone_format_error)
                act_bind_vcode_btn.isEnabled = true
                vcodeEnabled = true
            }
            3 -> {
                val ext = vmResult.ext
                // The button shows 60 minus ext, so an ext of 15 shows 45 in the regain text.
                if (ext != null && (ext is Long)) {
                    act_bind_vcode_btn.text = String.format(getString(R.string.regain), 60 - ext)
                }
            }
            4 -> {
                act_bind_vcode_btn.text = getString(R.string.get_verification_code)
                act_bind_vcode_btn.isEnabled = true
                vcodeEnabled = true
            }
            // Hands over the Geetest objects created in initData so the view model can start the
            // captcha.
            5 -> viewModel.verifyGeetest(geetestConfig, geetestUtils)
            else -> {
                Toaster.show(vmResult.msg)
                // Any unlisted code shows the message, calls load, restores the button text and
                // re-enables the code button.
                viewModel.load()
                act_bind_vcode_btn.text = getString(R.string.get_verification_code)
                act_bind_vcode_btn.isEnabled = true
                vcodeEnabled = true
            }
        }
    }

    private fun handleGeetestResult(vmResult: VMResult) {
        // Type 10 re-enables the code button only for codes 7 and 8. Type 11 re-enables it for any
        // non-200 code, but still feeds ext to Geetest. Type 12 shows a success or failure dialog,
        // and only failure re-enables the button.
        when (vmResult.type) {
            10 -> {
                val code = vmResult.code
                if (code == 7 || code == 8) {
                    vcodeEnabled = true
                    act_bind_vcode_btn.isEnabled = true
                }
            }
            11 -> {
                var object1: JSONObject? = null
                if (vmResult.code != 200){
                    vcodeEnabled = true
                    act_bind_vcode_btn.isEnabled = true
                }
                try {
                    // If parsing fails, object1 stays null and null is passed to setApi1Json.
                    object1 = JSONObject(vmResult.ext.toString())
                } catch (e: Exception) {
                    // unparsable data leaves the api1 json unset
                }
                geetestConfig?.setApi1Json(object1)
                geetestUtils?.getGeetest()
            }
            12 -> if (vmResult.ext == 1) {
                geetestUtils?.showSuccessDialog()
            } else {
                geetestUtils?.showFailedDialog()
                vcodeEnabled = true
                act_bind_vcode_btn.isEnabled = true
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        geetestUtils?.changeDialogLayout()
    }

    override fun onDestroy() {
        // The Geetest helper is torn down first. The view model is then cleaned up only if
        // initData got far enough to create it.
        if (geetestUtils != null) geetestUtils!!.destory()
        // initData may finish early before the view model is created
        if (::viewModel.isInitialized) {
            viewModel.load()
            viewModel.reset()
        }
        super.onDestroy()
    }
}
