/*
 * Shows the code-entry screen. initData connects LoginViewModel's bind and login results to this
 * activity and shows a masked session id. The code input calls back into onCodeComplete once every
 * character is typed, which shows a loading dialog and calls checkCode. The login result then
 * closes the screen on 200, or shows the message and dismisses the dialog. resendEnabled is shared
 * between the bind-result handler, which clears it on code 4, and the resend click listener.
 */
package com.nn.accelerator.ui.activity

import android.app.Dialog
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.github.glomadrian.codeinputlib.CodeInputEditText
import com.nn.accelerator.R
import com.nn.base.BaseActivity
import com.nn.datalayer.db.model.VMResult
import com.nn.datalayer.db.viewmodel.LoginViewModel

import lib.codeinput.listener.CodeInputListener
import lib.common.utils.DialogFactory
import lib.common.utils.Toaster

class VerActivity : BaseActivity(), CodeInputListener<CodeInputEditText> {


    private var loadingDialog: Dialog? = null
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Starts true and is set to false only by result code 4 in handleResult.
     */
    private var resendEnabled = true

    override fun getLayoutId(): Int {
        return R.layout.activity_ver
    }

    override fun initData() {
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        loginViewModel.getBindResult().observe(this) {
            if (it != null) {
                handleResult(it)
            }
        }

        // 登录结果
        loginViewModel.getLoginResult().observe(this) {
            if (it != null) {
                handleStatus(it)
            }
        }
        // Keeps the first three characters and the characters at indexes 7 to 10, so "abcdefghijk"
        // shows as "abc****hijk". A session id shorter than 11 characters throws
        // StringIndexOutOfBoundsException.
        val sessionId = loginViewModel.getSessionId()
        val sb = StringBuilder()
        sb.append(sessionId.substring(0, 3))
        sb.append("****")
        sb.append(sessionId.substring(7, 11))
        val tvSubtitle = findViewById<TextView>(R.id.tv_subtitle)
        tvSubtitle.text = getString(R.string.ver_tip, sb.toString())
    }

    override fun initViews() {
        findViewById<CodeInputEditText>(R.id.cie_ver).setCodeInputListener(this)
        val tvResend = findViewById<TextView>(R.id.tv_resend)
        tvResend.setOnClickListener {
            // 禁用状态
            if (!resendEnabled) {
                loginViewModel.clear()
            }
        }
    }

    override fun onDestroy() {
        loginViewModel.load()
        loginViewModel.reset()
        // 取消弹窗展示
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    override fun onCharEntered(text: CodeInputEditText?, character: Char?) {
    }

    override fun onCodeComplete(text: CodeInputEditText?, code: String?) {
        if (code == null) {
            return
        }
        // 弹出进度浮层
        loadingDialog = DialogFactory.createLoadingDialog(this)
        loadingDialog?.show()
        // 检查code
        loginViewModel.checkCode(code)
    }

    /**
     * 处理返回状态
     */
    private fun handleResult(result: VMResult) {
        when (result.code) {
            200 -> {
                Toaster.show(R.string.send_success)
            }
            3 -> {
                // 计算还剩几秒才能重新获取
                if (result.ext is Long) {
                    // ext is read as seconds already elapsed out of 60, so an ext of 15 shows 45.
                    // Any other ext type leaves the text unchanged.
                    val seconds = 60 - (result.ext as Long)
                    val tvResend = findViewById<TextView>(R.id.tv_resend)
                    tvResend.text = String.format(getString(R.string.resend), seconds)
                }
            }
            4 -> {
                // 禁用重新发送
                val tvResend = findViewById<TextView>(R.id.tv_resend)
                tvResend.text = getString(R.string.resend2)
                resendEnabled = false
            }
        }
    }

    /**
     * 处理状态
     */
    private fun handleStatus(result: VMResult) {
        // Any code other than 200 keeps the screen open so the user can enter the code again.
        if (result.code != 200) {
            // 错误提示
            Toaster.show(result.msg)
            // 提交代码结束，关闭弹窗
            loadingDialog?.dismiss()
            return
        }
        finish()
    }
}
