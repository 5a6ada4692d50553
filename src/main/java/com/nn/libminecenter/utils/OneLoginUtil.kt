/*
 * Shows the one-tap phone-number login page of the Geetest OneLogin SDK and reports its outcome
 * through a single callback. doOneLogin builds the page theme and one background view, then adds
 * custom close, switch-number and password-login buttons. It registers them with OneLoginHelper
 * and calls requestToken. The switch and password buttons are disabled when the login button is
 * pressed and enabled again only on failure. The context is held softly and must be an Activity
 * when the page is launched.
 */
package com.nn.libminecenter.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.config.AuthRegisterViewConfig
import com.geetest.onelogin.config.OneLoginThemeConfig
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.listener.CustomInterface
import com.nn.common.constant.URLs
import com.nn.common.utils.DensityUtils
import com.nn.common.utils.SAUtils
import com.nn.libminecenter.R
import com.nn.libminecenter.activity.PassLoginActivity
import com.nn.libminecenter.activity.PhoneLoginActivity
import org.json.JSONObject
import java.lang.ref.SoftReference

class OneLoginUtil(context: Context) {
    /**
     * If this reference has been cleared, doOneLogin does nothing at all, and its callback is
     * never invoked.
     */
    private val mCtxRef: SoftReference<Context> = SoftReference(context)

    /**
     * These values are the first argument of the doOneLogin callback: PHONE_LOGIN or PASS_LOGIN
     * after moving to another login screen, SUCCESS with the SDK's values, FAILURE when the result
     * is missing or not 200, and CANCEL from the custom close button.
     */
    companion object{
        const val PHONE_LOGIN: Int = 0
        const val PASS_LOGIN: Int = 1
        const val SUCCESS: Int = 2
        const val FAILURE: Int = 3
        const val CANCEL: Int = 4
    }

    /**
     * The three string arguments are null for every code except SUCCESS. On SUCCESS they come from
     * optString, so a missing key arrives as an empty string rather than null.
     */
    fun doOneLogin(dismissListener: (code:Int,processId:String?,token:String?,authCode:String?)->Unit) {
        val context = mCtxRef.get()
        context?.let {
            // setLogBtnDisableIfUnChecked pairs with the privacy checkbox and the unchecked toast
            // text set further down, so login is gated on accepting the linked service and privacy
            // URLs. Numeric offsets here line up with the custom views. For example, the switch
            // view's 292 matches the custom switch button's 292 dp top margin.
            val mConfig = OneLoginThemeConfig.Builder()
                // 授权页背景
                .setAuthBGImgPath(
                    "one_login_bg"
                )
                //授权页logo配置
                .setLogoImgView("logo", 77, 77, true, 100, 0, 0)
                //状态栏颜色
                .setStatusBar(Color.parseColor("#28272C"),Color.parseColor("#28272C"), false)
                //授权页导航栏样式
                .setAuthNavLayout(
                    Color.parseColor("#28272C"), 49,
                    false,
                    true
                )
                //授权页导航栏标题
                .setAuthNavTextView(
                    "",
                    Color.parseColor("#FFFFFF"),
                    16, false, null,
                    Color.parseColor("#FFFFFF"), 16
                )
                //授权页导航栏返回按钮
                .setAuthNavReturnImgView("common_ic_left_arrow", 24, 24, false, 12, 12)
                //授权页切换按钮
                .setSwitchView("切换账号",Color.parseColor("#50ADFF"),12,true,292,0,0)
                //手机掩码部分样式
                .setNumberView(Color.parseColor("#FFFFFF"), 26, 235, 0, 0)
                .setLogBtnLayout(
                    "one_login_button_bg", 233, 43,
                    365, 0, 0
                )
                .setLogBtnTextView(
                    "一键登录", ContextCompat.getColor(it, R.color.selector_text_one_login),
                    16
                )
                .setLogBtnDisableIfUnChecked(true)
                .setLogBtnLoadingView("common_loading", 20, 20, 12, 12)
                .setSloganView(Color.parseColor("#80838A"), 12, 423, 0, 0)
                //授权页协议按钮样式配置
                .setPrivacyLayout(280, 0, 18, 0, true)
                .setPrivacyCheckBox(
                    "gt_one_login_unchecked", "gt_one_login_checked",
                    true, 14, 14, 0
                )
                .setPrivacyClauseView(
                    Color.parseColor("#72767D"), Color.parseColor("#50ADFF"),
                    10
                )
                .setPrivacyTextView("登录即同意 "," 和 ", "、", " 并使用本机号码登录")
                .setPrivacyClauseText(null, null, "服务协议", URLs.LICENSE_URL, "隐私政策", URLs.PRIVACY_URL)
                .setPrivacyAddFrenchQuotes(false)
                .setPrivacyUnCheckedToastText("请阅读并同意隐私协议后再登录")
                .build()

        //---授权页顶部logo等背景布局---
        val view = LayoutInflater.from(it).inflate(R.layout.one_login_bg, null)
        // The layout was inflated with a null parent, so it carries no layout params of its own.
        // This is why full-width, wrap-content params are assigned explicitly below.
        val iv_logo = view.findViewById<ImageView>(R.id.ic_logo)
        val sloganLayout = view.findViewById<RelativeLayout>(R.id.rl_one_login_slogan)
        iv_logo.setImageResource(R.mipmap.logo2)
        sloganLayout.visibility = View.VISIBLE
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.layoutParams = params
        val bgConfig = AuthRegisterViewConfig.Builder()
            .setView(view)
            .setRootViewId(0)
            .build()


        //一键登录--自定义关闭按钮
        val customCloseButton = Button(it)
        // The close button is a 20×20 dp image button, 10 dp from the start edge and 20 dp from
        // the top.
        customCloseButton.setBackgroundResource(R.drawable.ic_close)
        val param1 = RelativeLayout.LayoutParams(DensityUtils.dip2px(it, 20f), DensityUtils.dip2px(it, 20f))
        param1.marginStart = DensityUtils.dip2px(it, 10f)
        param1.topMargin = DensityUtils.dip2px(it, 20f)
        customCloseButton.layoutParams = param1
        val closeButtonConfig = AuthRegisterViewConfig.Builder()
            .setView(customCloseButton)
            .setRootViewId(0)
            .setCustomInterface(object : CustomInterface {
                // The auth page is dismissed first and then CANCEL is reported, so the caller sees
                // the page already closed.
                override fun onClick(context: Context?) {
                    OneLoginHelper.with().dismissAuthActivity()
                    dismissListener(CANCEL,null,null,null)
                }
            })
            .build()

        //一键登录--切换手机号码
        val customSwitchBtn = Button(it)
        customSwitchBtn.text = "切换手机号"
        customSwitchBtn.setBackground(null)
        customSwitchBtn.setTextColor(Color.parseColor("#50ADFF"))
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 12sp and scales with the user's
        // font setting.
        customSwitchBtn.setTextSize(2, 12f)
        val param2 = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        param2.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // 292 dp matches the offset given to setSwitchView in the theme, placing this button at
        // the same height as the built-in switch view.
        param2.topMargin = DensityUtils.dip2px(it, 292f)
        customSwitchBtn.layoutParams = param2
        val switchBtnConfig = AuthRegisterViewConfig.Builder()
            .setView(customSwitchBtn)
            .setRootViewId(0)
            .setCustomInterface(object : CustomInterface {
                // The phone-login screen is started from the same context before the auth page is
                // dismissed, then PHONE_LOGIN is reported.
                override fun onClick(context: Context?) {
                    val intent = Intent(it, PhoneLoginActivity::class.java)
                    it.startActivity(intent)
                    OneLoginHelper.with().dismissAuthActivity()
                    dismissListener(PHONE_LOGIN,null,null,null)
                }
            })
            .build()

        //账号密码登录
        val customPasswordButton = Button(it)
        customPasswordButton.text = "账号密码登录"
        customPasswordButton.background = null
        customPasswordButton.setTextColor(Color.parseColor("#DCDDDE"))
        customPasswordButton.setTextSize(2, 16f)
        val param3 = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        param3.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // The button is pinned to the bottom centre of the page, 110 dp above the bottom edge.
        param3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        param3.bottomMargin = DensityUtils.dip2px(it, 110f)
        customPasswordButton.layoutParams = param3
        val passwordButtonConfig = AuthRegisterViewConfig.Builder()
            .setView(customPasswordButton)
            .setRootViewId(0)
            .setCustomInterface(object : CustomInterface {
                // This follows the same order as the switch button: start PassLoginActivity,
                // dismiss the auth page, then report PASS_LOGIN.
                override fun onClick(context: Context?) {
                    val intent = Intent(it, PassLoginActivity::class.java)
                    it.startActivity(intent)
                    OneLoginHelper.with().dismissAuthActivity()
                    dismissListener(PASS_LOGIN,null,null,null)
                }
            })
            .build()

        // The cast requires the constructor's context to be an Activity, otherwise it throws
        // ClassCastException. Each custom view is registered under its own key before requestToken
        // shows the page.
        OneLoginHelper.with()
            .setRequestedOrientation(it as Activity,true)
            //授权页自定义背景布局
            .addOneLoginRegisterViewConfig("one_login_bg", bgConfig)
            //授权页自定义切换手机按钮
            .addOneLoginRegisterViewConfig("login_by_phone", switchBtnConfig)
            //授权页自定义账号密码登录按钮
            .addOneLoginRegisterViewConfig("login_by_account", passwordButtonConfig)
            //授权页自定义关闭按钮
            .addOneLoginRegisterViewConfig("login_cancel",closeButtonConfig)
            .requestToken(
                mConfig, object :
                    AbstractOneLoginListener() {
                    override fun onResult(result: JSONObject?) {
                        // This is null only when result is null. A missing or non-integer "status"
                        // makes getInt throw JSONException instead.
                        val status = result?.getInt("status")
                        // The failure path undoes onLoginButtonClick by enabling both custom
                        // buttons again. It then stops the SDK loading indicator, closes the page,
                        // reports FAILURE and sends analytics result "2".
                        if (status == null) {
                            customSwitchBtn.isEnabled = true
                            customPasswordButton.isEnabled = true
                            OneLoginHelper.with().stopLoading()
                            OneLoginHelper.with().dismissAuthActivity()
                            dismissListener(FAILURE, null, null,null)
                            SAUtils.saLoginReport("一键登录","2")
                        } else {
                            // Only status 200 counts as success. For example, 200 reports SUCCESS
                            // with the three values, while any other value such as 500 takes the
                            // same path as a null result. On success this listener neither
                            // dismisses the page nor re-enables the buttons.
                            if(status == 200){
                                // optString returns an empty string for an absent key, so the
                                // callback can receive empty values even on success.
                                var process_id = result!!.optString("process_id")
                                var token = result.optString("token")
                                var authCode = result.optString("authcode")
                                dismissListener(SUCCESS, process_id, token,authCode)
                                SAUtils.saLoginReport("一键登录","1")
                            }else{
                                customSwitchBtn.isEnabled = true
                                customPasswordButton.isEnabled = true
                                OneLoginHelper.with().stopLoading()
                                OneLoginHelper.with().dismissAuthActivity()
                                dismissListener(FAILURE, null, null,null)
                                SAUtils.saLoginReport("一键登录","2")
                            }
                        }
                    }

                    // Both custom buttons are disabled while the token request runs, so neither
                    // can be pressed mid-request. Only the failure branches in onResult enable
                    // them again.
                    override fun onLoginButtonClick() {
                        super.onLoginButtonClick()
                        customSwitchBtn.isEnabled = false
                        customPasswordButton.isEnabled = false
                        SAUtils.saRegisterReport("一键登录")
                    }
                }
            )
        }
    }

    private fun oneLoginVerify(process_id: String, token: String, authCode: String) {
    }
}
