/*
 * Shows the "mine" menu screen: each row either opens another screen or runs an action, and
 * several rows record a numeric code through SAUtils.saMineMoreButton. The home view model's
 * global config LiveData fills feedbackUrl. helpFeedback later combines that value with the login
 * token, off the main thread, into a full page address. The login view model decides whether
 * customer service chat opens or the login screen appears, and it performs logout once the user
 * confirms. Web pages open in WebActivity through the WEB_TITLE and WEB_URL extras.
 */
package com.nn.libminecenter.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.geetest.onelogin.OneLoginHelper
import com.nn.common.activity.WebActivity
import com.nn.common.base.BaseActivity
import com.nn.common.constant.Config3rdParty
import com.nn.common.db.viewmodel.HomeViewModel
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.struct.FunctionManager
import com.nn.common.tool.DebounceClickListener
import com.nn.common.tool.EnvTool
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.CLog
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.FeedbackUtil
import com.nn.common.utils.SAUtils
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.MineActivityListBinding
import com.nn.login.ui.activity.OneLoginActivity
import com.sobot.chat.ZCSobotApi
import com.sobot.chat.api.model.Information
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineListActivity : BaseActivity<MineActivityListBinding>() {

    /**
     * Both view models are created lazily on first access, using factories from InjectorUtils, and
     * are scoped to this activity.
     */
    private val loginViewModel: LoginViewModel by viewModels {
        InjectorUtils.provideLoginViewModelFactory(this)
    }

    private val homeViewModel: HomeViewModel by viewModels {
        InjectorUtils.provideHomeViewModelFactory(this)
    }

    /**
     * Inflates the layout and sets it as content in one call; the listeners below reach views
     * through the returned binding.
     */
    override fun dataBinding(): MineActivityListBinding {
        return DataBindingUtil.setContentView(this, R.layout.mine_activity_list)
    }

    override fun isUseToolbar(): Boolean = true

    /**
     * Starts empty and keeps the last non-null global config value, so feedback opened before the
     * observer delivers passes an empty string to buildFeedbackUrl.
     */
    private var feedbackUrl = ""
    override fun initViewModel() {
        // With this activity as lifecycle owner, updates arrive only while it is at least started;
        // null values are skipped, so an earlier value is kept.
        homeViewModel.globalConfig.observe(this) { globalConfig ->
            globalConfig?.let { feedbackUrl = globalConfig }
        }
    }

    override fun initListener() {
        // A plain listener, unlike the DebounceClickListener rows below.
        binding.tvTitle.setOnClickListener {
            showConfigDialog()
        }
        // Codes passed to saMineMoreButton differ per row: 1 order, 2 follow, 3 duration details,
        // 4 feedback, 5 about, 6 security, and 0 after logout; the task, profile and google rows
        // report nothing.
        binding.clOrder.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                val intent = Intent(this@MineListActivity, OrderActivity::class.java)
                startActivity(intent)

                //神策上报“我的-更多按钮”
                SAUtils.saMineMoreButton(1)
            }
        })

        binding.clAccDurationDet.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                openDurationDetails()
            }
        })

        binding.clSecurity.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                val intent = Intent(this@MineListActivity, SettingActivity::class.java)
                startActivity(intent)
                //神策上报“我的-更多按钮”
                SAUtils.saMineMoreButton(6)
            }
        })

        binding.clTask.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                val intent = Intent(this@MineListActivity, TaskActivity::class.java)
                startActivity(intent)
            }
        })

        binding.clUserInfo.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                val intent = Intent(this@MineListActivity, ProfileActivity::class.java)
                startActivity(intent)

            }
        })

        binding.clGoogle.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                val intent = Intent(this@MineListActivity, GoogleActivity::class.java)
                startActivity(intent)

            }
        })

        binding.clFollow.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                val intent = Intent(this@MineListActivity, FollowActivity::class.java)
                startActivity(intent)

                //神策上报“我的-更多按钮”
                SAUtils.saMineMoreButton(2)
            }
        })

        binding.clFeedback.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                helpFeedback()
            }
        })

        binding.clService.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                callService()
            }
        })

        binding.clAboutNn.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                val intent = Intent(this@MineListActivity, AboutActivity::class.java)
                startActivity(intent)
                //神策上报“我的-更多按钮”
                SAUtils.saMineMoreButton(5)
            }
        })

        binding.tvLogout.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                logout()
            }
        })
    }

    private var preOnClickTime = 0L
    private var configOnClickTotal = 0

    private fun showConfigDialog() {
    }


    override fun initData() {
        // Switches the status bar icons to dark; no data is loaded here.
        setStatusBarFontIconDark(true)
    }

    private fun logout() {
        // The dialog callback receives a boolean, and only true continues, so cancelling leaves
        // the user logged in.
        DialogUtil.showSureDlg(
            this,
            getString(R.string.common_reminder),
            getString(R.string.logout_tip),
            null,
            true
        ) {

            if (it) {
                // The steps run inside lifecycleScope, so if the activity is destroyed while a
                // step suspends, the later steps are cancelled with it.
                lifecycleScope.launch {
                    OneLoginHelper.with().register(Config3rdParty.JY_APP_ID)
                    loginViewModel.logout()
                    // Functions are invoked by string key, so these keys must match the names they
                    // were registered under in FunctionManager.
                    FunctionManager.getInstance().invokeFunction("setting_logout")
                    FunctionManager.getInstance().invokeFunction("should_stop_accelerator")
                    ToastUtil.show(R.string.logout_success)

                    //神策上报“我的-更多按钮”
                    SAUtils.saMineMoreButton(0)
                    // Runs last, so this screen closes only after the logout steps, toast and
                    // report are done.
                    finish()
                }
            }

        }
    }

    private fun helpFeedback() {
        lifecycleScope.launch {
            // Builds the address on Dispatchers.Default, then resumes on the main thread to start
            // the activity, using feedbackUrl as it stands at call time plus the current token.
            var url = withContext(Dispatchers.Default) {
                FeedbackUtil.buildFeedbackUrl(
                    this@MineListActivity,
                    feedbackUrl,
                    loginViewModel.token()
                )
            }
            CLog.d("url=" + url)

            val intent = Intent(this@MineListActivity, WebActivity::class.java)
            // Here the title and URL go through a Bundle, while openDurationDetails sets them as
            // direct extras; both ways yield the same extra keys.
            val mBundle = Bundle()
            mBundle.putString("WEB_TITLE", getString(R.string.user_feedback))
            mBundle.putString("WEB_URL", url)
            intent.putExtras(mBundle)
            startActivity(intent)
            //神策上报“我的-更多按钮”
            SAUtils.saMineMoreButton(4)
        }
    }

    private fun callService() {
        // Logged-in users get the chat screen with the left back prompt shown, voice off and the
        // video menu hidden; everyone else is sent to OneLoginActivity and nothing is reported.
        if (loginViewModel.isLogin()) {
            val information = Information()
            information.app_key = "YOUR_SOBOT_APP_KEY"
            information.isShowLeftBackPop = true
            information.isUseVoice = false
            information.isHideMenuVedio = true
            ZCSobotApi.openZCChat(this, information)
            //神策上报“客服-服务按钮”
            SAUtils.saServeButton(2)

        } else {
            val intent = Intent(this, OneLoginActivity::class.java)
            startActivity(intent)

        }
    }

    private fun openDurationDetails() {
        lifecycleScope.launch {
            // getSpeedWebToken2 is called first in the coroutine, so if it suspends, the URL is
            // read and the page opened only after it resumes.
            loginViewModel.getSpeedWebToken2()
            val url = EnvTool.switchDuration()
            CLog.d("url=$url")
            val intent = Intent(this@MineListActivity, WebActivity::class.java)
            // The title is a fixed literal rather than a string resource, so it does not follow
            // the app's language.
            intent.putExtra("WEB_TITLE", "加速时长明细")
            intent.putExtra("WEB_URL", url)
            startActivity(intent)

            //神策上报“我的-更多按钮”
            SAUtils.saMineMoreButton(3)
        }
    }

}
