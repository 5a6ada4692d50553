/*
 * Runs the one-tap phone-number login. doOneLogin builds the authorization screen theme, adds
 * three custom views (the masked number, a close button and an "other number" link) and asks
 * OneLoginHelper for a token. Every outcome goes through the single dismissListener with a code
 * from the companion: CANCEL from the close button, PHONE_LOGIN after routing to phone login, and
 * FAILURE or SUCCESS from the token result. The context is held softly and must be an Activity,
 * and if it has already been cleared, the call does nothing.
 */
package com.nn.login.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.config.AuthRegisterViewConfig
import com.geetest.onelogin.config.OneLoginThemeConfig
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.listener.CustomInterface
import com.nn.common.constant.URLs
import com.nn.common.utils.DensityUtils
import com.nn.common.utils.SAUtils
import com.nn.login.R

import java.lang.ref.SoftReference

import org.json.JSONObject

class OneLoginUtil(context: Context) {

    /**
     * Result codes passed as the first argument of dismissListener.
     */
    companion object {
        const val PHONE_LOGIN = 0
        const val PASS_LOGIN = 1
        const val SUCCESS = 2
        const val FAILURE = 3
        const val CANCEL = 4
    }

    /**
     * The soft reference lets the context be reclaimed under memory pressure, and once it is,
     * doOneLogin returns without effect.
     */
    private val mCtxRef: SoftReference<Context> = SoftReference(context)

    /**
     * The listener receives the code, then process_id, token and authcode (filled only on
     * SUCCESS), then the "other number" button (passed only on FAILURE and SUCCESS).
     */
    fun doOneLogin(dismissListener: (Int, String?, String?, String?, View?) -> Unit) {
        mCtxRef.get()?.run{
            // Images in this theme are named by resource name strings rather than resource ids.
            val oneLoginThemeConfig: OneLoginThemeConfig =
                OneLoginThemeConfig.Builder()
                    .setLogoImgView(
                        "one_login_logo",
                        86, 86, false, 139, 0, 0
                    )
                    .setStatusBar(
                        Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"), true
                    )
                    .setAuthNavLayout(
                        Color.parseColor("#FFFFFF"), 49, false, true
                    )
                    .setAuthNavTextView(
                        "",
                        Color.parseColor("#000000"), 16, false,
                        null, Color.parseColor("#000000"), 16
                    )
                    .setAuthNavReturnImgView(
                        "common_ic_left_arrow",
                        24, 24, false, 16, 16
                    ) //返回按钮图片
                    .setSwitchView(
                        "切换账号",
                        Color.parseColor("#50ADFF"), 12, true, 292, 0, 0
                    )
                    .setNumberView(
                        Color.parseColor("#000000"), 26, 324, 0, 0
                    )
                    .setLogBtnLayout(
                        "one_login_button_bg",
                        "login_log_btn_uncheck", 320, 50, 388, 0, 0
                    )
                    .setLogBtnTextView(
                        "本机号码一键登录", ContextCompat.getColor(this, R.color.login_selector_text_one_login), 18
                    )
                    .setLogBtnDisableIfUnChecked(
                        false
                    )
                    .setLogBtnLoadingView(
                        "common_loading", 22, 22, 12, 14
                    )
                    .setSloganView(
                        Color.parseColor("#D1D1D1"), 14, 275, 0, 0
                    )
                    .setPrivacyLayout(
                        280, 0, 18, 0, true
                    )
                    .setPrivacyCheckBox(
                        "login_one_login_checkbox_unchecked", "login_one_login_checkbox_checked", false, 19, 19, 0
                    )
                    .setPrivacyClauseView(
                        Color.parseColor("#72767D"),
                        Color.parseColor("#DBBC95"), 10
                    )
                    .setPrivacyTextView(
                        "登录即同意 ", " 和 ", "、", " 并使用本机号码登录"
                    )
                    .setPrivacyClauseText(
                        null, null, "服务协议",
                        URLs.LICENSE_URL, "隐私政策", URLs.PRIVACY_URL
                    )
                    .setPrivacyAddFrenchQuotes(false)
                    .setPrivacyUnCheckedToastText("请阅读并同意隐私协议后再登录")
                    .build()

            val numberView: View =
                LayoutInflater.from(this).inflate(R.layout.login_one_login_number_view, null)
            val one_number_text: TextView = numberView.findViewById(R.id.number_text)
            // The masked number is read once, when the screen is built.
            val securityPhone: String = OneLoginHelper.with().getSecurityPhone()
            one_number_text.setText(securityPhone)
            // This width matches the 320 given to setLogBtnLayout, so the number view lines up
            // with the login button.
            val widthLayout: Int = DensityUtils.dip2px(this, 320f)
            val params = RelativeLayout.LayoutParams(widthLayout, RelativeLayout.LayoutParams.WRAP_CONTENT)
            params.topMargin = DensityUtils.dip2px(this, 311f)
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            numberView.layoutParams = params
            val oneLoginRegisterNumberViewConfig: AuthRegisterViewConfig = AuthRegisterViewConfig.Builder()
                .setView(numberView)
                .setRootViewId(0)
                .build()

            //一键登录关闭按钮设置
            val closeView = Button(this)
            closeView.setBackgroundResource(R.drawable.common_ic_close)
            val widthClose: Int = DensityUtils.dip2px(this, 20f)
            val heightClose: Int = DensityUtils.dip2px(this, 20f)
            val relativeParamsClose = RelativeLayout.LayoutParams(widthClose, heightClose)
            relativeParamsClose.marginStart = DensityUtils.dip2px(this, 16f)
            relativeParamsClose.topMargin = DensityUtils.dip2px(this, 20f)
            closeView.layoutParams = relativeParamsClose

            val closeButtonView: AuthRegisterViewConfig = AuthRegisterViewConfig.Builder()
                .setView(closeView)
                .setRootViewId(0)
                .setCustomInterface(object : CustomInterface {
                    // Closing dismisses the authorization screen first and then reports CANCEL
                    // with every data argument null.
                    override fun onClick(context: Context?) {
                        OneLoginHelper.with().dismissAuthActivity()
                        dismissListener.invoke(CANCEL, null, null, null, null)
                    }
                })
                .build()

            //其他账号登录
            val chooseView = Button(this)
            chooseView.setText("其他手机号码登录")
            chooseView.background = null
            chooseView.setTextColor(Color.parseColor("#FD9100"))
            chooseView.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                14f
            )
            val relativeParamsChoose = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            relativeParamsChoose.addRule(RelativeLayout.CENTER_HORIZONTAL)
            relativeParamsChoose.topMargin = DensityUtils.dip2px(this, 456f)
            chooseView.layoutParams = relativeParamsChoose
            val authPhoneNumberVerifyRegisterViewConfig = AuthRegisterViewConfig.Builder()
                .setView(chooseView)
                .setRootViewId(0)
                .setCustomInterface(object : CustomInterface {
                    override fun onClick(context: Context?) {
                        // Navigation to phone login is started before the authorization screen is
                        // dismissed, and PHONE_LOGIN is reported last.
                        ARouter.getInstance().build("/login/PhoneLoginActivity").navigation()
                        OneLoginHelper.with().dismissAuthActivity()
                        dismissListener.invoke(PHONE_LOGIN, null, null, null, null)
                    }
                })
                .build()

            // The context is cast to Activity here, so passing any other kind of Context fails at
            // this call.
            OneLoginHelper.with()
                .setRequestedOrientation(this as Activity, true)
                .addOneLoginRegisterViewConfig("one_login_number_bg", oneLoginRegisterNumberViewConfig)
                .addOneLoginRegisterViewConfig("login_by_phone", authPhoneNumberVerifyRegisterViewConfig)
                .addOneLoginRegisterViewConfig("login_cancel", closeButtonView)
                .requestToken(
                    oneLoginThemeConfig,
                    object : AbstractOneLoginListener() {
                        // Only defers to the default behaviour.
                        override fun onLoginButtonClick() {
                            super.onLoginButtonClick()
                        }

                        override fun onResult(result: JSONObject?) {
                            val oneLoginResult = result?.getInt("status")
                            // Any status other than 200, including a null result, takes the
                            // failure path.
                            if (oneLoginResult == null || oneLoginResult != 200) {
                                // 一键登陆失败的回调处理
                                chooseView.isEnabled = true
                                // 停止一键登陆文本按钮的动画
                                OneLoginHelper.with().stopLoading()
                                // On failure the loading animation stops, the screen is dismissed
                                // and the link is enabled again before FAILURE is reported with
                                // the button.
                                OneLoginHelper.with().dismissAuthActivity()
                                dismissListener.invoke(FAILURE, null, null, null, chooseView)
                                // Reports the one-tap attempt to analytics, with "2" marking
                                // failure and "1" marking success.
                                SAUtils.saLoginReport("一键登录", "2")
                            } else {
                                // 取票成功回调
                                val process_id = result!!.optString("process_id")

                                // The fields are read with optString, so a missing key does not
                                // throw.
                                val token = result.optString("token")

                                // On success the link is disabled and the authorization screen is
                                // not dismissed here, which leaves closing it to whoever handles
                                // SUCCESS.
                                chooseView.isEnabled = false
                                val customMessage = result.optString("authcode")
                                dismissListener.invoke(SUCCESS, process_id, token, customMessage, chooseView)

                                SAUtils.saLoginReport("一键登录", "1")
                            }
                        }
                    }
                )
        }
    }

    private fun oneLoginVerify(process_id: String, token: String, authCode: String) {
    }
}
