/*
 * Runs a login screen whose two tabbed pages sit in a ViewPager2, with currentTab kept in step by
 * the page and tab listeners so that the submit button hands loginViewModel to the fragment of the
 * visible page. Results come back through the view model's LiveData; success closes the screen,
 * failure shows the message and stops the button spinner. The WeChat, QQ and Weibo buttons share
 * one loading dialog, and the QQ and Weibo results return through onActivityResult. While the
 * keyboard is up, the other-login row is hidden.
 */
package com.nn.accelerator.ui.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.nn.accelerator.R
import com.nn.accelerator.adapter.ViewPager2NNAdapter
import com.nn.base.BaseActivity
import com.nn.datalayer.db.model.VMResult
import com.nn.datalayer.db.viewmodel.LoginViewModel
import kotlinx.android.synthetic.main.activity_nn_login.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shared.core.base.util.DialogFactory
import shared.core.base.util.KeyboardListener
import shared.core.base.util.StatusBarHelper
import shared.core.base.util.Toaster
import shared.core.account.stats.EventTracker
import shared.core.account.login.QqLoginListener
import shared.core.account.login.QqLoginManager
import shared.core.account.login.ThirdPartyLoginCallback
import shared.core.account.login.ThirdPartyLoginManager
import shared.core.account.login.ThirdPartyLoginParams
import shared.core.account.login.WeiboLoginListener
import shared.core.account.login.WeiboLoginManager
import shared.core.account.login.WxLoginManager
import shared.core.account.user.DeviceInfo

class NNLoginActivity : BaseActivity(){
    /**
     * Index of the visible page: 0 selects the account fragment in startLogin, and any other value
     * selects the other fragment.
     */
    private var currentTab: Int = 0
    /**
     * Pending delayed reveal of the other-login row; null means no reveal is scheduled.
     */
    private var otherLoginJob: Job? = null
    /**
     * Built on the first third-party click and reused; initToolbar dismisses it when a login
     * result arrives.
     */
    private var loadingDialog: Dialog? = null
    private var pagerAdapter : ViewPager2NNAdapter? = null
    private lateinit var loginViewModel : LoginViewModel
    /**
     * Built on the first QQ click and then reused, so login and onActivityResult hand the same
     * listener to QqLoginManager.
     */
    private var qqLoginCallback: QqLoginListener? = null
    private var weiboLoginCallback: WeiboLoginListener? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_nn_login
    }

    override fun initData() {
         initViewPager()
         // Must run before startLogin or onDestroy, which both use the lateinit loginViewModel.
         initViewModel()
    }

    private fun initViewModel() {
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // The observer is bound to this activity's lifecycle; null results are skipped.
        loginViewModel.getLoginResult().observe(this, Observer { result ->
            result?.let {
                handleLoginResult(it)
            }
        })
    }
    private fun initViewPager() {
        pagerAdapter = ViewPager2NNAdapter(this@NNLoginActivity)
        vp2.adapter = pagerAdapter

        vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentTab = position
                // Moves the tab indicator with offset 0 and updateSelectedText false, so a swipe
                // does not fire onTabSelected again.
                tab_layout.setScrollPosition(currentTab, 0f, false)
            }
        })

        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
            }
            // Reselecting a tab also snaps the pager back to that page.
            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                currentTab = tab!!.position
                vp2.currentItem = currentTab
            }
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                currentTab = tab!!.position
                vp2.currentItem = currentTab
            }
        })
    }

    private fun  startLogin(){
        // The button enters its loading state before submission; if the adapter returns no
        // fragment, nothing is submitted and it stays loading.
        tl_login.loading(true)
        if(currentTab == 0){
            pagerAdapter?.getAccountFragment2()?.submitLogin(loginViewModel)
        }else{
           pagerAdapter?.getNnFragment2()?.submitLogin(loginViewModel)
        }
    }

    private fun  showLoadingDialog(){
        if (loadingDialog == null) {
            loadingDialog = DialogFactory.getLoadingDialog(this)
        }
        loadingDialog?.show()
    }

    override fun initViews() {
        KeyboardListener(this).setCallback(object :KeyboardListener.Callback{
            override fun onKeyboardChanged(isShow: Boolean, keyboardHeight: Int) {
                // The keyboard's state alone drives the visibility of the other-login row.
                updateOtherLoginVisibility(isShow)
            }
        })

        tl_login.setOnTextClick {
            startLogin()
        }

        tv_forget_password.setOnClickListener {
            startActivity(Intent(this@NNLoginActivity,ForgetPasswordActivity::class.java))
            EventTracker.trackEvent(
                application,
                "password_button",
                DeviceInfo.getInstance().dazzleUserid
            )
        }

        tv_quick_login.setOnClickListener {
            startActivity(Intent(this@NNLoginActivity,LoginActivity::class.java))
            // Closes this screen once LoginActivity has been started.
            onBackPressed()
        }

       login_by_wx.setOnClickListener {
            showLoadingDialog()
            WxLoginManager.getInstance(this@NNLoginActivity)
                .authorize()
        }

        login_by_qq.setOnClickListener {
            showLoadingDialog()
            if (qqLoginCallback == null){
                // When the listener gets a non-null object, it casts it to String and requests the
                // open id with params for platform "qq".
                qqLoginCallback = QqLoginListener(1, { which, obj ->
                    if ( obj != null) {
                        QqLoginManager.getInstance(this@NNLoginActivity)
                            .getOpenId((obj as String), ThirdPartyLoginParams(platform = "qq", context = this))
                    }
                })
            }
            QqLoginManager.getInstance(this)
                .login(this, "qq_login", qqLoginCallback)
        }

        login_by_weibo.setOnClickListener {
            showLoadingDialog()
            if (weiboLoginCallback == null){
                weiboLoginCallback = WeiboLoginListener(ThirdPartyLoginParams(platform = "weibo", context = this@NNLoginActivity))
            }
            // Authorization for Weibo goes through the phone-state permission check below.
            adjustStatusBar()
        }
    }

    /**
     * If READ_PHONE_STATE is missing, this requests it with request code 1 and does not authorize
     * on this click; if it is granted, Weibo authorization starts with the cached callback.
     */
    private fun adjustStatusBar() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_PHONE_STATE), 1)
        } else {
            WeiboLoginManager.getInstance(this@NNLoginActivity)
                .authorize(weiboLoginCallback)
        }
    }

    override fun initStatusBar() {
        StatusBarHelper.init(this,true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each code goes to its SDK manager, and any other request code is ignored.
        when (requestCode) {
            // QQ login result
            11101 -> {
                QqLoginManager.getInstance(this)
                    .onActivityResultData(requestCode, resultCode, data, qqLoginCallback)
            }
            // Weibo SSO result
            32973 ->{
                WeiboLoginManager.getInstance(this@NNLoginActivity)
                    .authorizeCallBack(requestCode, resultCode, data)
            }

        }
    }


    override fun onDestroy() {
        with(loginViewModel){
            // Resets the view model's state and cancels any pending reveal before super tears the
            // activity down.
            reset()
        }
        otherLoginJob?.cancel()
        super.onDestroy()
    }

    private fun updateOtherLoginVisibility(isShow: Boolean) {
        // Showing cancels a pending reveal, so a quick hide-then-show never leaves the row visible
        // over the keyboard.
        if (isShow) {
            otherLoginJob?.cancel()
            otherLoginJob = null
            tv_other_login.visibility = View.GONE
            ll_other_login.visibility = View.GONE
        } else {
            // The null check stops repeated hide events from stacking jobs; the view update
            // switches to Main because GlobalScope runs off the main thread.
            if (otherLoginJob == null) {
                otherLoginJob = GlobalScope.launch {
                    delay(200)
                    withContext(Dispatchers.Main) {
                        tv_other_login.visibility = View.VISIBLE
                        ll_other_login.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Public, and changes only the enabled state of the submit control.
     */
    fun setLoginButtonEnabled(enabled: Boolean) {
        tl_login.setTextEnable(enabled)
    }

    fun setLoading(loading: Boolean) {
        tl_login.loading(loading)
    }

    // 登录成功/失败处理
    private fun handleLoginResult(result: VMResult) {
        // Dismisses the loading dialog whatever the outcome; code 200 closes the screen, and any
        // other code shows result.msg and clears the button spinner.
        initToolbar()
        if(result.code == 200){
            onBackPressed()
        }else{
            Toaster.show(result.msg)
            setLoading(false)
        }

    }

    /**
     * Builds a ThirdPartyLoginCallback from the same type and id, with this activity, and passes
     * all three to ThirdPartyLoginManager.
     */
    private fun startThirdPartyLogin(type: String, id: String) {
            ThirdPartyLoginManager.startLogin(
                type,
                id,
                ThirdPartyLoginCallback(type, id, this)
            )
    }

    private fun initToolbar() {
        // Only dismisses when the dialog exists and is showing.
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }
}
