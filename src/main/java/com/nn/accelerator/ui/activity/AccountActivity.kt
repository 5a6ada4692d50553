/*
 * Shows the user's account: the stored phone number masked, links to the phone and password change
 * screens, and bind or unbind actions for WeChat, QQ and Weibo. initData gets a LoginViewModel,
 * observes the user info and the third-party bind list, then calls load. The bind observer sets
 * three flags, which decide whether a row tap opens an unbind confirmation or starts that
 * platform's authorization. QQ and Weibo results come back through onActivityResult. Weibo first
 * needs the phone-state permission, whose answer arrives in onRequestPermissionsResult.
 */
package com.nn.accelerator.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.nn.accelerator.R
import com.nn.accelerator.application.App
import com.nn.base.BaseActivity
import com.nn.datalayer.db.bean.UserBean
import com.nn.datalayer.db.viewmodel.LoginViewModel

import lib.common.base.util.DialogFactory
import lib.common.base.util.Toaster
import lib.common.data.login.QqLoginListener
import lib.common.data.login.QqLoginManager
import lib.common.data.login.ThirdBindHelper
import lib.common.data.login.ThirdPartyLoginParams
import lib.common.data.login.WeiboLoginListener
import lib.common.data.login.WeiboLoginManager
import lib.common.data.login.WxLoginManager

import org.jetbrains.anko.internals.AnkoInternals

class AccountActivity : BaseActivity() {
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Full, unmasked number from the latest user info; it is null until that arrives and is passed
     * as is to UpdatePhoneActivity.
     */
    private var phoneNumber: String? = null
    /**
     * Created on the first QQ bind attempt and reused for later attempts and for forwarding
     * activity results.
     */
    private var qqAuthListener: QqLoginListener? = null
    /**
     * Created on the first Weibo bind attempt and reused, including after the permission prompt
     * returns.
     */
    private var weiboAuthListener: WeiboLoginListener? = null
    /**
     * The three bind flags start false, so until the bind list arrives every row tap starts a
     * binding rather than an unbind.
     */
    private var wechatBound = false
    private var qqBound = false
    private var weiboBound = false
    override fun initViews() {
        findViewById<TextView>(R.id.tv_phone_number).setOnClickListener {
            AnkoInternals.internalStartActivity(
                this,
                UpdatePhoneActivity::class.java,
                arrayOf("phone_number" to phoneNumber)
            )
        }
        findViewById<TextView>(R.id.tv_change).setOnClickListener {
            AnkoInternals.internalStartActivity(this, ChangePasswordActivity::class.java, arrayOf())
        }
        findViewById<ConstraintLayout>(R.id.cl_wachat).setOnClickListener {
            if (wechatBound) {
                showUnbindWechatDialog()
            } else {
                loginWechat()
            }
        }
        findViewById<ConstraintLayout>(R.id.cl_qq).setOnClickListener {
            if (qqBound) {
                showUnbindQqDialog()
            } else {
                adjustStatusBar()
            }
        }
        findViewById<ConstraintLayout>(R.id.cl_xinlang).setOnClickListener {
            if (weiboBound) {
                showUnbindWeiboDialog()
            } else {
                initToolbar()
            }
        }
    }

    override fun initData() {
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // Null user info is ignored; an empty phone number closes the screen inside
        // showMaskedPhone.
        loginViewModel.userInfo.observe(this, Observer {
            if (it != null) showMaskedPhone(it)
        })
        loginViewModel.thirdBinds.observe(this, Observer {
            // Flags are cleared on every emission, so a platform missing from the list reads as
            // unbound; if a platform appears twice, its last entry decides.
            wechatBound = false
            qqBound = false
            weiboBound = false
            it.forEach { user ->
                when (user.openType) {
                    "qq" -> {
                        // Only isBind equal to 1 counts as bound; any other value, including 0,
                        // means unbound.
                        qqBound = user.isBind == 1
                    }
                    "weibo" -> {
                        weiboBound = user.isBind == 1
                    }
                    "wx" -> {
                        wechatBound = user.isBind == 1
                    }
                }
            }
            // A bound platform's row offers unbind, and an unbound one offers bind.
            findViewById<TextView>(R.id.tv_wachat_action).text = getBindText(wechatBound)
            findViewById<TextView>(R.id.tv_qq_action).text = getBindText(qqBound)
            findViewById<TextView>(R.id.tv_xinlang_action).text = getBindText(weiboBound)
        })
        // load is called only after both observers are registered.
        loginViewModel.load()
    }

    private fun initToolbar() {
        if (weiboAuthListener == null) {
            weiboAuthListener = WeiboLoginListener(
                ThirdPartyLoginParams(
                    "weibo",
                    this,
                    true
                )
            )
        }
        // The listener has to exist before this call, because both the direct path and the
        // permission callback pass it to WeiboLoginManager.
        authorizeWeiboWithPermission()
    }

    private fun adjustStatusBar() {
        if (qqAuthListener == null) {
            qqAuthListener =
                QqLoginListener(1) { _, obj ->
                    if (obj != null)
                        QqLoginManager.getInstance(this).login(
                            obj as String,
                            ThirdPartyLoginParams(
                                "qq",
                                this,
                                true
                            )
                        )
                }
        }
        // The same listener is later passed on from onActivityResult, so it is created before
        // authorization starts.
        QqLoginManager.getInstance(this).authorize(this, "qq_login", qqAuthListener)
    }

    private fun loginWechat() {
        WxLoginManager.getInstance(App.getContext()).login()
    }

    override fun getLayoutId(): Int = R.layout.activity_account
    private fun authorizeWeiboWithPermission() {
        // Without READ_PHONE_STATE, Weibo authorization waits: the permission is requested with
        // code 1, and authorization resumes in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_PHONE_STATE), 1
            )
        } else {
            WeiboLoginManager.getInstance(this).authorize(weiboAuthListener)
        }

    }

    private fun showUnbindQqDialog() {
        // Unbinding runs only when the dialog callback receives 1; any other value leaves the
        // binding unchanged.
        DialogFactory.showConfirmDialog(this, -1, R.string.unbind_qq_tip, R.string.unbind,
            false
        ) { if (it == 1) ThirdBindHelper.unbind("qq") }
    }

    private fun showUnbindWeiboDialog() {
        DialogFactory.showConfirmDialog(this, -1, R.string.unbind_weibo_tip, R.string.unbind,
            false
        ) { if (it == 1) ThirdBindHelper.unbind("weibo") }
    }

    private fun showUnbindWechatDialog() {
        DialogFactory.showConfirmDialog(
            this,
            -1,
            R.string.unbind_wx_tip,
            R.string.unbind,
            false
        ) { if (it == 1) WxLoginManager.getInstance(App.getContext()).unbind() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes are left to the superclass call above.
        when (requestCode) {
            // QQ login result
            11101 -> QqLoginManager.getInstance(this)
                .onActivityResult(requestCode, resultCode, data, qqAuthListener)
            // Weibo authorization result
            32973 -> WeiboLoginManager.getInstance(this)
                .onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Code 1 matches the request made in authorizeWeiboWithPermission.
            1 -> {
                // An empty result array, as when the request is interrupted, is treated like a
                // denial and shows the tip dialog.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    WeiboLoginManager.getInstance(this).authorize(weiboAuthListener)
                } else {
                    DialogFactory.showTipDialog(this, -1, R.string.weibo_permission_req_tip)
                }
            }
        }
    }

    fun getBindText(bind: Boolean): String =
        if (bind) getString(R.string.unbind) else getString(R.string.bind)

    private fun showMaskedPhone(bean: UserBean) {
        // A null or empty number shows an error toast and leaves the screen, so the rest of the
        // method can assume telNum is set.
        if (TextUtils.isEmpty(bean.telNum)) {
            Toaster.show(R.string.phone_error)
            onBackPressed()
            return
        }
        // The full number is stored before masking, so the phone change screen receives it
        // unmasked.
        phoneNumber = bean.telNum
        // A number shorter than 11 characters is shown as stored, without masking.
        if (bean.telNum!!.length < 11) {
            findViewById<TextView>(R.id.tv_phone_number).text = bean.telNum
            return
        }
        // Show the first three and last four digits only
        val phone = StringBuilder().also {
            // Characters 0 to 2, four asterisks, then characters 7 to 10: 13812345678 becomes
            // 138****5678, and any characters after the eleventh are dropped.
            it.append(bean.telNum!!.substring(0, 3))
            it.append("****")
            it.append(bean.telNum!!.substring(7, 11))
        }.toString()
        findViewById<TextView>(R.id.tv_phone_number).text = phone
    }
}
