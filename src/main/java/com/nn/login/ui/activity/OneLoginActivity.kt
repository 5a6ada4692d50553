package com.nn.login.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.net.tool.Status
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import com.nn.login.utils.OneLoginUtil
import kotlinx.coroutines.launch

/**
 * 登录入口：先走本机号码一键登录（授权页由 OneLogin SDK 显示），
 * 取号失败时转到手机验证码登录。
 */
@Route(path = "/login/OneLoginActivity")
class OneLoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OneLoginUtil(this).doOneLogin { code, processId, token, authCode, otherView ->
            when (code) {
                OneLoginUtil.SUCCESS -> verify(processId ?: "", token ?: "", authCode ?: "") {
                    otherView?.isEnabled = true
                }
                OneLoginUtil.FAILURE -> toPhoneLogin()
                // PHONE_LOGIN 时 OneLoginUtil 已打开手机登录页
                else -> finish()
            }
        }
    }

    private fun verify(processId: String, token: String, authCode: String, onFail: () -> Unit) {
        lifecycleScope.launch(GlobalCEH) {
            val resp = InjectorUtils.getLoginRepository(this@OneLoginActivity).oneLoginVerify(processId, token, authCode)
            if (resp.status == Status.SUCCESS) {
                finish()
            } else {
                ToastUtil.show(resp.retMsg)
                onFail()
                toPhoneLogin()
            }
        }
    }

    private fun toPhoneLogin() {
        startActivity(Intent(this, PhoneLoginActivity::class.java))
        finish()
    }
}
