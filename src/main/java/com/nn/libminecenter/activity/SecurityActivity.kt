/*
 * Shows the account security screen, where the user can change their phone number or password and
 * bind or unbind WeChat, QQ and Weibo logins. LoginViewModel's user and thirdBindInfo LiveData
 * drive telNum and the three bind flags. The binding variables follow those flags, and each
 * platform row's click handler reads them to choose between binding and unbinding. Binding goes
 * through the Umeng share SDK's getPlatformInfo, whose result reaches authListener and then
 * bindOpenPlatformByUserId. Unbinding first asks for confirmation in a dialog and then calls
 * unbindOpenPlatformByUserId.
 */
package com.nn.libminecenter.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.nn.common.base.BaseActivity
import com.nn.common.db.table.ThirdBind
import com.nn.common.db.table.UserBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.tool.DebounceClickListener
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.MineActivitySecurityBinding
import com.nn.libminecenter.utils.UMAuthListenerImpl
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.launch

class SecurityActivity : BaseActivity<MineActivitySecurityBinding>() {

    /**
     * The factory from InjectorUtils builds the view model, so this activity reads the same user
     * and third-party bind data as other screens built with it.
     */
    private val loginViewModel by viewModels<LoginViewModel> {
        InjectorUtils.provideLoginViewModelFactory(this)
    }

    /**
     * Stays null until the user LiveData emits, and UpdatePhoneActivity then gets a null
     * "phone_number" extra.
     */
    private var telNum: String? = null

    /**
     * These flags default to unbound and change only in handlerOther, so a click before
     * thirdBindInfo emits always starts binding.
     */
    private var isBindWx = false
    private var isBindQQ = false
    private var isBindXL = false

    override fun dataBinding(): MineActivitySecurityBinding = DataBindingUtil.setContentView<MineActivitySecurityBinding>(this, R.layout.mine_activity_security)

    override fun isUseToolbar() = true

    override fun initViewModel() {
        loginViewModel.user.observe(this, Observer {
            it?.let { handlerUser(it) }
        })

        // 处理绑定关系
        loginViewModel.thirdBindInfo.observe(this, Observer {
            // Null emissions are ignored, so the flags and layout keep their last state.
            it?.let { handlerOther(it) }
        })
    }

    override fun initListener() {
        binding.clBindPhone.setOnClickListener(object: DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                startActivity(Intent(this@SecurityActivity, UpdatePhoneActivity::class.java).apply {
                    // Sends the number last seen from the user LiveData, which may not reflect a
                    // change made elsewhere.
                    putExtra("phone_number", telNum)
                })
            }
        })

        binding.clModifyPass.setOnClickListener(object: DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                startActivity(Intent(this@SecurityActivity, ChangePasswordActivity::class.java))
            }
        })

        // 微信绑定
        binding.clWx.setOnClickListener(object: DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                // The flag decides the action, so a stale flag would offer bind to an already
                // bound account or the reverse.
                if (isBindWx) {
                    unBindWx()
                } else {
                    bindWx()
                }
            }
        })

        // QQ绑定
        binding.clQq.setOnClickListener(object: DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                if (isBindQQ) {
                    unBindQQ()
                } else {
                    bindQQ()
                }
            }
        })

        // 新浪微博绑定
        binding.clXl.setOnClickListener(object: DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                if (isBindXL) {
                    unBindWeibo()
                } else {
                    bindWeibo()
                }
            }
        })
    }

    override fun initData() {
        setStatusBarFontIconDark(true)

        initShare()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Umeng completes an authorization started by getPlatformInfo through this result, so
        // without the forward authListener may never be called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the SDK's hold on this activity so it is not kept after destruction.
        UMShareAPI.get(this).release()
    }

    private fun handlerUser(user: UserBean) {
        telNum = user.telNum
    }

    /**
     * Resets all three flags first, so a platform missing from the list counts as unbound. For
     * example, [wx isBind=1, qq isBind=0] gives wx true, qq false and weibo false. If the same
     * openType appears twice, the later entry wins, and unknown openTypes are skipped.
     */
    private fun handlerOther(thirBinds: List<ThirdBind>) {
        isBindWx = false
        isBindQQ = false
        isBindXL = false
        for (thirdBind in thirBinds) {
            when (thirdBind.openType) {
                "wx" -> {
                    isBindWx = thirdBind.isBind == 1
                }
                "qq" -> {
                    isBindQQ = thirdBind.isBind == 1
                }
                "weibo" -> {
                    isBindXL = thirdBind.isBind == 1
                }
            }
        }

        // Pushes the flags into the layout variables so the shown state matches what the click
        // handlers will do.
        binding.isBindWx = isBindWx
        binding.isBindQQ = isBindQQ
        binding.isBindXl = isBindXL
    }

    private fun initShare() {
        val config = UMShareConfig()
        // The config is applied before any bind click, because initData runs it at setup.
        config.isNeedAuthOnGetUserInfo(true) // 需要重新授权
        UMShareAPI.get(this).setShareConfig(config)
    }

    // 授权成功后将第三方账号绑定到当前用户
    private val authListener = UMAuthListenerImpl { openType: String, unionId: String ->
        lifecycleScope.launch(GlobalCEH) {
            // The listener hands over openType and unionId, and the bind request runs in
            // lifecycleScope, so it is cancelled when the activity is destroyed. Only a retCode of
            // "100" counts as success, and the failure toast adds the server's retMsg.
            loginViewModel.bindOpenPlatformByUserId(openType, unionId).run {
                if (retCode == "100") {
                    ToastUtil.show("${formatPlatform(openType)} ${getString(R.string.data_bind_success)}")
                } else {
                    ToastUtil.show("${formatPlatform(openType)} ${getString(R.string.data_bind_failure)} $retMsg")
                }
            }
        }
    }

    private fun bindWx() {
        // Starts the WeChat authorization. The outcome arrives asynchronously in authListener, not
        // here.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener)
    }

    private fun unBindWx() {
        // Nothing is sent until the user confirms. The trailing lambda runs only on the unbind
        // button.
        DialogUtil.showDoubleButtonDialog(this,
            R.string.unbind_wx_tip, R.string.cancel, R.string.unbind, true) {
                lifecycleScope.launch(GlobalCEH) {
                    // The open type string passed here must match the ones handlerOther and
                    // formatPlatform check. Unlike binding, the failure toast leaves out retMsg.
                    loginViewModel.unbindOpenPlatformByUserId("wx").run {
                        if (retCode == "100") {
                            ToastUtil.show("${formatPlatform("wx")} ${getString(R.string.data_unbind_success)}")
                        } else {
                            ToastUtil.show("${formatPlatform("wx")} ${getString(R.string.data_unbind_failure)}")
                        }
                    }
                }
            }
    }

    private fun bindQQ() {
        // Same path as bindWx, with the QQ platform.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener)
    }

    private fun unBindQQ() {
        DialogUtil.showDoubleButtonDialog(this,
            R.string.unbind_qq_tip, R.string.cancel, R.string.unbind, true) {
                lifecycleScope.launch(GlobalCEH) {
                    loginViewModel.unbindOpenPlatformByUserId("qq").run {
                        if (retCode == "100") {
                            ToastUtil.show("${formatPlatform("qq")} ${getString(R.string.data_unbind_success)}")
                        } else {
                            ToastUtil.show("${formatPlatform("qq")} ${getString(R.string.data_unbind_failure)}")
                        }
                    }
                }
            }
    }

    private fun bindWeibo() {
        // SINA is the SDK constant for Weibo, which maps to the "weibo" open type.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, authListener)
    }

    private fun unBindWeibo() {
        DialogUtil.showDoubleButtonDialog(this,
            R.string.unbind_weibo_tip, R.string.cancel, R.string.unbind, true) {
                lifecycleScope.launch(GlobalCEH) {
                    loginViewModel.unbindOpenPlatformByUserId("weibo").run {
                        if (retCode == "100") {
                            ToastUtil.show("${formatPlatform("weibo")} ${getString(R.string.data_unbind_success)}")
                        } else {
                            ToastUtil.show("${formatPlatform("weibo")} ${getString(R.string.data_unbind_failure)}")
                        }
                    }
                }
            }
    }

    /**
     * Maps the open type to a display name. An unknown type yields an empty string, so the toast
     * text then starts with a space.
     */
    private fun formatPlatform(openType: String): String {
        return when (openType) {
            "wx" -> getString(R.string.mine_wx)
            "qq" -> getString(R.string.mine_qq)
            "weibo" -> getString(R.string.mine_xl)
            else -> ""
        }
    }
}
