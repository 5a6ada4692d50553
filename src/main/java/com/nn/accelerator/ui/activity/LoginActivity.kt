/*
 * Runs a login screen with phone-number verification through LoginViewModel, a Geetest challenge,
 * and QQ, Weibo and Wx logins through their login managers. Click handlers start a spinner or the
 * loading dialog, then call the view model or a login manager. Results come back through three
 * LiveData observers registered in initData. These route by code and type to stop the ProgBotton
 * spinner, show a toast, open another activity or advance the Geetest steps. Activity results are
 * routed by request code, and the chosen country code is kept for the next verification request.
 */
package com.nn.accelerator.ui.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3GeetestUtils
import com.google.android.material.textfield.TextInputEditText
import com.nn.accelerator.R
import com.nn.accelerator.widget.ProgBotton
import com.nn.base.BaseActivity
import com.nn.datalayer.db.model.VMResult
import com.nn.datalayer.db.viewmodel.LoginViewModel
import e.l.a.b.SimpleTextWatcher
import e.l.b.f.DialogFactory
import e.l.b.f.ImageLoader
import e.l.b.f.KeyboardListener
import e.l.b.f.StatusBarHelper
import e.l.b.f.Toaster
import e.l.c.d.EventTracker
import e.l.c.g.QqLoginListener
import e.l.c.g.QqLoginManager
import e.l.c.g.ThirdPartyLoginParams
import e.l.c.g.WeiboLoginListener
import e.l.c.g.WeiboLoginManager
import e.l.c.g.WxLoginManager
import e.l.c.h.DeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity
import org.json.JSONObject

class LoginActivity : BaseActivity() {

    /**
     * Assigned in initData; requestVerificationCode and handleLoginResult use it, so it must be
     * set before either runs.
     */
    private lateinit var loginViewModel: LoginViewModel

    /**
     * Created on the first QQ click and reused after that; onActivityResult passes the same
     * instance back to the QQ manager.
     */
    private var qqLoginListener: QqLoginListener? = null

    /**
     * Stays null until the first Weibo click; adjustStatusBar and onRequestPermissionsResult pass
     * it to the Weibo manager as it is.
     */
    private var weiboLoginListener: WeiboLoginListener? = null

    /**
     * Created in initData; every use goes through a safe call, so each step does nothing while it
     * is still null.
     */
    private var geetestUtils: GT3GeetestUtils? = null

    private var geetestConfig: GT3ConfigBean? = null

    /**
     * Built on the first showLoadingDialog call and reused; initToolbar dismisses it.
     */
    private var loadingDialog: Dialog? = null

    /**
     * Pending coroutine that shows the other-login row again; while it is non-null, closing the
     * keyboard launches no second one.
     */
    private var otherLoginJob: Job? = null

    /**
     * Calling code sent with the phone number; starts at 86 and is replaced by the value
     * CountryCodeActivity returns.
     */
    private var countryCode = 86

    companion object {

        const val REQUEST_PERMISSION_PHONE_STATE = 1

        const val REQUEST_COUNTRY_CODE = 2
    }

    override fun getLayoutId(): Int {

        return R.layout.activity_login
    }

    override fun initViews() {

        KeyboardListener(this).setCallback(object : KeyboardListener.Callback {
            override fun onKeyboardChanged(open: Boolean, keyboardHeight: Int) {

                toggleOtherLogin(open)
            }
        })

        findViewById<LinearLayout>(R.id.country_code).setOnClickListener {

            val intent = Intent(this, CountryCodeActivity::class.java)
            startActivityForResult(intent, REQUEST_COUNTRY_CODE)
        }

        // The text watcher below enables this text click only while the phone field has text.
        findViewById<ProgBotton>(R.id.pb_ver).setOnTextClick(View.OnClickListener {

            requestVerificationCode()
        })

        findViewById<TextInputEditText>(R.id.edit_phone_number).addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Null or empty text disables the code button's text click.
                findViewById<ProgBotton>(R.id.pb_ver).setTextEnable(!TextUtils.isEmpty(s))
            }
        })

        findViewById<Button>(R.id.login_by_wx).setOnClickListener {

            showLoadingDialog()
            WxLoginManager.getInstance(this).login()
        }

        findViewById<Button>(R.id.login_by_qq).setOnClickListener {

            showLoadingDialog()
            if (qqLoginListener == null) {

                // The code argument is ignored; only a non-null token is passed on, cast to
                // String, with the "qq" params.
                qqLoginListener = QqLoginListener(1) { code, token ->

                    token?.let {

                        QqLoginManager.getInstance(this).login(it as String, ThirdPartyLoginParams("qq", this))
                    }
                }
            }
            // The QQ result comes back through onActivityResult, which forwards it with this same
            // listener.
            QqLoginManager.getInstance(this).login(this, "qq_login", qqLoginListener)
        }

        findViewById<Button>(R.id.login_by_weibo).setOnClickListener {

            showLoadingDialog()
            if (weiboLoginListener == null) {

                weiboLoginListener = WeiboLoginListener(ThirdPartyLoginParams("weibo", this))
            }

            // Checks the phone-state permission before the Weibo login is started.
            adjustStatusBar()
        }

        findViewById<Button>(R.id.login_by_nn).setOnClickListener {

            startActivity<NNLoginActivity>()
            onBackPressed()
        }

    }

    /**
     * If READ_PHONE_STATE is missing, requests it and lets onRequestPermissionsResult continue the
     * Weibo login; otherwise starts the login at once.
     */
    private fun adjustStatusBar() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_PHONE_STATE), REQUEST_PERMISSION_PHONE_STATE)
        } else {

            WeiboLoginManager.getInstance(this).login(weiboLoginListener)
        }
    }

    override fun initData() {

        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // Every login result first dismisses the loading dialog. Code 200 closes the screen; any
        // other code shows a toast with the message and stops the tl_login spinner.
        loginViewModel.loginResult.observe(this, Observer {

            initToolbar()
            it?.let { result ->

                if (result.code == 200) {

                    onBackPressed()
                } else {

                    Toaster.show(result.msg)
                    findViewById<ProgBotton>(R.id.tl_login).loading(false)
                }
            }

        })

        loginViewModel.bindResult.observe(this, Observer {

            it?.let { result -> handleLoginResult(result) }
        })

        // registerResult carries the Geetest steps, which handleGeetestResult tells apart by type.
        loginViewModel.registerResult.observe(this, Observer {

            it?.let { result -> handleGeetestResult(result) }
        })

        geetestUtils = GT3GeetestUtils(this)
        geetestConfig = GT3ConfigBean()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 当屏幕旋转时，更改极验dialog布局
        geetestUtils?.changeDialogLayout()
    }

    override fun onDestroy() {
        //释放资源

        geetestUtils?.destory()
        // Dismisses a dialog that is still showing, so it is not left on a finishing activity.
        initToolbar()
        WeiboLoginManager.getInstance(this).release()
        // Cancels a pending show of the other-login row, so it does not touch views after destroy.
        otherLoginJob?.cancel()
        super.onDestroy()
    }

    override fun initStatusBar() {

        StatusBarHelper.setLightStatusBar(this, true)
    }

    /**
     * Code 1 shows the edit_phone_number hint and code 2 shows phone_format_error, both stopping
     * the spinner. Code 5 starts Geetest verification. Code 200 opens VerActivity and closes this
     * screen. Unlisted codes show a toast, call load() and stop the spinner.
     */
    private fun handleLoginResult(result: VMResult) {
        when (result.code) {
            1 -> {

                findViewById<ProgBotton>(R.id.pb_ver).loading(false)
                Toaster.show(R.string.edit_phone_number)
            }
            2 -> {

                Toaster.show(R.string.phone_format_error)
                findViewById<ProgBotton>(R.id.pb_ver).loading(false)
            }
            // Codes 3 and 4 leave the spinner running, so a later result has to stop it.
            3, 4 -> {
            }
            5 -> {

                loginViewModel.verifyGeetest(geetestConfig, geetestUtils)
            }
            200 -> {

                startActivity<VerActivity>()
                onBackPressed()
            }
            else -> {

                Toaster.show(result.msg)
                loginViewModel.load()
                findViewById<ProgBotton>(R.id.pb_ver).loading(false)
            }
        }
    }

    /**
     * Type 10 stops the spinner for codes 7 and 8 only. Type 11 carries the JSON for the first
     * Geetest step. Type 12 reports the final outcome.
     */
    private fun handleGeetestResult(result: VMResult) {
        when (result.type) {
            10 -> {

                when (result.code) {
                    7 -> {
                        findViewById<ProgBotton>(R.id.pb_ver).loading(false)
                    }
                    8 -> {

                        findViewById<ProgBotton>(R.id.pb_ver).loading(false)
                    }
                }
            }
            11 -> {

                // A non-200 code stops the spinner but does not return, so parsing below still
                // runs.
                result.code.run {

                    if (this != 200) {

                        findViewById<ProgBotton>(R.id.pb_ver).loading(false)
                    }
                }


                var resultJson: JSONObject? = null
                try {
                    // ext may be null or not valid JSON. The exception is swallowed, and
                    // resultJson stays null, which stops the spinner and skips the Geetest step.
                    resultJson = JSONObject(result.ext.toString())
                } catch (e: Exception) {
                }

                if (resultJson == null) {

                    findViewById<ProgBotton>(R.id.pb_ver).loading(false)
                    return
                }

                // The parsed JSON must be set on the config before getGeetest is called.
                geetestConfig?.apply {

                    setApi1Json(resultJson)
                }

                geetestUtils?.getGeetest()
            }
            12 -> {

                // Success only when ext is the Int 1. Any other value, such as null or the String
                // "1", shows the failed dialog and stops the spinner.
                if (result.ext is Int && result.ext == 1) {

                    geetestUtils?.showSuccessDialog()
                } else {

                    geetestUtils?.showFailedDialog()
                    findViewById<ProgBotton>(R.id.pb_ver).loading(false)
                }
            }
        }
    }

    private fun requestVerificationCode() {

        // Started here and stopped by the failure branches of handleLoginResult and
        // handleGeetestResult.
        findViewById<ProgBotton>(R.id.pb_ver).loading(true)

        EventTracker.track(this, "loginget_code", DeviceInfo.instance.deviceId)

        val phoneNumber = findViewById<TextInputEditText>(R.id.edit_phone_number).text.toString()
        // The text is sent as typed, together with whichever countryCode was chosen last.
        loginViewModel.updateStatus(phoneNumber, countryCode)
    }

    // Hides the other-login row while the keyboard is open and shows it again 200 ms after it closes.
    private fun toggleOtherLogin(isOpen: Boolean) {

        // Opening cancels any pending show, so a quick close, open, close restarts the 200 ms wait
        // instead of showing the row early.
        if (isOpen) {
            otherLoginJob?.cancel()
            otherLoginJob = null

            findViewById<TextView>(R.id.tv_other_login).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_other_login).visibility = View.GONE

        } else if (otherLoginJob == null) {

            // The job is not cleared when it finishes, so later closes launch nothing until an
            // open resets it to null.
            otherLoginJob = GlobalScope.launch {

                delay(200)

                // Views are changed on the main thread, since GlobalScope.launch starts on the
                // default dispatcher.
                withContext(Dispatchers.Main) {

                    findViewById<TextView>(R.id.tv_other_login).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_other_login).visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 11101) {
            // QQ login result
            QqLoginManager.getInstance(this).onActivityResult(requestCode, resultCode, data, qqLoginListener)
        } else if (requestCode == 32973) {
            // Weibo SSO result
            WeiboLoginManager.getInstance(this).onActivityResult(requestCode, resultCode, data)
        } else if (requestCode == REQUEST_COUNTRY_CODE) {

            // A cancelled result, or one without data, keeps the current code and icon.
            if (resultCode == Activity.RESULT_OK && data != null) {

                // A missing extra falls back to 86; a returned 44, for example, shows "+44" and
                // goes out with the next request.
                countryCode = data.getIntExtra("country_code", 86)
                val iconUrl = data.getStringExtra("country_icon")
                ImageLoader.load(this, iconUrl, findViewById<ImageView>(R.id.iv_country_icon))
                findViewById<TextView>(R.id.tv_country_code).text = "+$countryCode"
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION_PHONE_STATE) {

            // An empty grantResults, as when the request is interrupted, counts as denial and
            // shows the tip dialog.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                WeiboLoginManager.getInstance(this).login(weiboLoginListener)
            } else {

                DialogFactory.showMessage(this, -1, R.string.weibo_permission_req_tip)
            }
        }
    }

    private fun showLoadingDialog() {

        if (loadingDialog == null) {

            loadingDialog = DialogFactory.createLoadingDialog(this)
        }

        loadingDialog?.show()
    }

    /**
     * Dismisses the loading dialog only while it is showing; the login-result observer and
     * onDestroy both call it.
     */
    private fun initToolbar() {

        if (loadingDialog != null && loadingDialog!!.isShowing) {

            loadingDialog?.dismiss()
        }
    }
}
