/*
 * Runs a three-step phone-number update screen, moving from Step1Fragment through Step2Fragment to
 * Step3Fragment as results arrive from LoginViewModel. Three LiveData observers send each non-null
 * VMResult to a handler. uploadResult advances the steps, bindResult drives the verification-code
 * button and countdown, and registerResult drives the Geetest captcha dialogs. The fragment on
 * screen is reached through stepFragment, and the Geetest helper and config are shared between the
 * code and captcha handlers.
 */
package com.nn.accelerator.ui.activity

import android.content.res.Configuration
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3GeetestUtils
import com.nn.accelerator.R
import com.nn.accelerator.ui.fragment.Step1Fragment
import com.nn.accelerator.ui.fragment.Step2Fragment
import com.nn.accelerator.ui.fragment.Step3Fragment
import com.nn.base.BaseActivity
import com.nn.datalayer.db.model.VMResult
import com.nn.datalayer.db.viewmodel.LoginViewModel
import core.common.app.step.ui.StepFragment
import core.common.base.util.Toaster
import org.json.JSONObject

class UpdatePhoneActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_update_phone
    }

    /**
     * Readable from outside but set only in initData, from the "phone_number" intent extra.
     */
    lateinit var phoneNumber: String
        private set

    /**
     * Nullable so that the lifecycle callbacks and handlers reach it through safe calls; it is
     * created at the end of initData.
     */
    private var geetestUtils: GT3GeetestUtils? = null

    /**
     * Passed to verifyGeetest when a code result asks for verification, and later given the parsed
     * api1 JSON before getGeetest runs.
     */
    private var geetestConfig: GT3ConfigBean? = null

    private lateinit var loginViewModel: LoginViewModel

    /**
     * Holds the current fragment only if it implements StepFragment; otherwise it is null and
     * every button or countdown update is silently skipped.
     */
    private var stepFragment: StepFragment? = null

    override fun initData() {
        phoneNumber = intent.getStringExtra("phone_number")
        loginViewModel =
            ViewModelProvider(this).get(LoginViewModel::class.java)
        // Each observer ignores null values, so clearing a result does not trigger its handler.
        loginViewModel.registerResult.observe(this, Observer {
            if (it != null) {
                handleGeetestResult(it)
            }
        })
        loginViewModel.bindResult.observe(this, Observer {
            if (it != null) {
                handleCodeResult(it)
            }
        })
        loginViewModel.uploadResult.observe(this, androidx.lifecycle.Observer {
            if (it != null) {
                handleSmsResult(it)
            }
        })
        switchFragment(Step1Fragment())
        geetestUtils = GT3GeetestUtils(this)
        geetestConfig = GT3ConfigBean()
    }

    override fun initViews() {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        geetestUtils?.let {
            // 让验证码对话框适配新的屏幕配置
            it.changeDialogLayout()
        }
    }

    override fun onDestroy() {
        if (null != geetestUtils) {
            geetestUtils!!.destory()
        }
        // Runs the same load and reset pair that a successful step runs, so the shared view model
        // leaves this screen in that state.
        loginViewModel.load()
        loginViewModel.reset()
        super.onDestroy()
    }

    private fun switchFragment(fragment: Fragment) {
        // A safe cast, so a fragment that is not a StepFragment clears the reference instead of
        // throwing.
        stepFragment = fragment as? StepFragment
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fl_contain, fragment)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // Commits even after the state has been saved, so a late result cannot crash here, though
        // the switch can be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun showStep2() {
        switchFragment(Step2Fragment())
        // Highlights the step indicator; only step 2 also swaps its spot image.
        val editText = findViewById<TextView>(R.id.tv_step_2)
        editText.background = ContextCompat.getDrawable(this, R.drawable.shape_green)
        findViewById<ImageView>(R.id.iv_spot_2).setImageResource(R.mipmap.spot)
    }

    private fun showStep3() {
        switchFragment(Step3Fragment())
        val editText = findViewById<TextView>(R.id.tv_step_3)
        editText.background = ContextCompat.getDrawable(this, R.drawable.shape_green)
    }

    private fun handleSmsResult(data: VMResult) {
        when (data.type) {
            // Type 31 advances to step 2 and type 32 to step 3, and any other type is ignored. A
            // failure shows the server message and stops the current fragment's button loading.
            31 -> {
                if (data.code == 200) {
                    loginViewModel.load()
                    loginViewModel.reset()
                    showStep2()
                } else {
                    Toaster.show(data.msg)
                    stepFragment?.stopButtonLoading()
                }
            }
            32 -> {
                if (data.code == 200) {
                    loginViewModel.load()
                    loginViewModel.reset()
                    showStep3()
                } else {
                    Toaster.show(data.msg)
                    stepFragment?.stopButtonLoading()
                }
            }
        }
    }

    private fun handleCodeResult(data: VMResult) {
        // Dispatches on code rather than type, unlike the other two handlers.
        when (data.code) {
            1 -> {
                Toaster.show(R.string.edit_phone_number)
                stepFragment?.setVcButtonEnabled(true)
            }
            2 -> {
                Toaster.show(R.string.phone_format_error)
                stepFragment?.setVcButtonEnabled(true)
            }
            3 -> {
                // Only a Long counts; an Int 30 in ext fails the is-Long check and leaves the
                // countdown unchanged.
                val countdownTime = data.ext
                if (countdownTime != null && countdownTime is Long) {
                    stepFragment?.updateCountdown(countdownTime)
                }
            }
            4 -> {
                stepFragment?.resetVcText()
                stepFragment?.setVcButtonEnabled(true)
            }
            5 -> {
                loginViewModel.verifyGeetest(geetestConfig, geetestUtils)
            }
            200 -> {
                Toaster.show(R.string.vc_send_success)
            }
            else -> {
                Toaster.show(data.msg)
                loginViewModel.load()
                stepFragment?.resetVcText()
                stepFragment?.setVcButtonEnabled(true)
            }
        }
    }

    private fun handleGeetestResult(data: VMResult) {
        when (data.type) {
            10 -> {
                // Only codes 7 and 8 re-enable the button; other type-10 codes do nothing.
                when (data.code) {
                    7 -> {
                        stepFragment?.setVcButtonEnabled(true)
                    }
                    8 -> {
                        stepFragment?.setVcButtonEnabled(true)
                    }
                }
            }
            11 -> {
                // A non-200 code re-enables the button but still goes on to parse and start the
                // captcha.
                if (data.code != 200) {
                    stepFragment?.setVcButtonEnabled(true)
                }
                var json: JSONObject? = null
                try {
                    // A null ext becomes the string "null", which is not a JSON object, so parsing
                    // throws and json stays null.
                    json = JSONObject(data.ext.toString())
                } catch (e: Exception) {
                    // 解析失败时 json 保持为 null
                }
                // 设置api1 json数据
                geetestConfig?.setApi1Json(json)
                geetestUtils?.getGeetest()
            }
            12 -> {
                // Only an Int equal to 1 counts as success; a Long 1L fails the Int check and
                // shows the failure dialog.
                if (null != data.ext && data.ext is Int && data.ext == 1) {
                    // 验证成功，显示成功界面
                    geetestUtils?.showSuccessDialog()
                } else {
                    // 验证失败，显示失败界面
                    geetestUtils?.showFailedDialog()
                    stepFragment?.setVcButtonEnabled(true)
                }

            }
        }
    }
}
