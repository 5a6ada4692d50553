package com.nn.libminecenter.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.nn.common.base.BaseActivity
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.net.tool.Status
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.SAUtils
import com.nn.common.utils.SoftKeyUtils
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityPassLoginBinding
import com.nn.login.ui.activity.OneLoginActivity
import kotlinx.coroutines.launch

/**
 * 账号（手机号 / 邮箱 / NN号）+ 密码登录
 */
class PassLoginActivity : BaseActivity<ActivityPassLoginBinding>() {
    val viewModel by viewModels<LoginViewModel> {
        InjectorUtils.provideLoginViewModelFactory(this)
    }

    override fun dataBinding(): ActivityPassLoginBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_pass_login)

    override fun initViewModel() {
    }

    override fun initListener() {
        binding.login.text = getString(R.string.login_text)
        binding.login.setTextEnable(true)
        binding.login.setOnTextClick { clickLogin() }
        binding.clickForgetPass = View.OnClickListener {
            startActivity(Intent(this, RetrievePassActivity::class.java))
        }
        binding.clickOneLogin = View.OnClickListener {
            startActivity(Intent(this, OneLoginActivity::class.java))
            finish()
        }
        binding.clickPhoneLogin = View.OnClickListener {
            startActivity(Intent(this, PhoneLoginActivity::class.java))
            finish()
        }
    }

    override fun initData() {
    }

    private fun clickLogin() {
        SoftKeyUtils.hideSoftKeyboard(this)
        lifecycleScope.launch(GlobalCEH) {
            binding.login.loading(true)
            val resp = viewModel.pwdLogin(binding.etNn.text.toString().trim(), binding.etPass.text.toString())
            if (resp.status == Status.SUCCESS) {
                FunctionManager.getInstance().invokeFunction("on_login")
                SAUtils.saLoginReport("密码登录", "1")
                finish()
            } else {
                ToastUtil.show(resp.retMsg)
                binding.login.loading(false)
                SAUtils.saLoginReport("密码登录", "2")
            }
        }
    }
}
