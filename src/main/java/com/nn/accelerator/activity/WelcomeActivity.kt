/*
 * Gates app startup behind privacy consent, then runs startup work and moves on to MainActivity. A
 * stored flag skips the consent dialog after the first agreement, and declining ends the process.
 * After consent, doBusiness runs four startup jobs at the same time and waits for all of them. It
 * then asks for CHANGE_NETWORK_STATE and opens MainActivity either directly or from
 * onRequestPermissionsResult.
 */
package com.nn.accelerator.activity

import android.Manifest
import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.nn.accelerator.R
import com.nn.accelerator.application.App
import com.nn.accelerator.databinding.ActivityWelcomeBinding
import com.nn.accelerator.dialog.PrivacyTipDialog
import com.nn.common.base.BaseActivity
import com.nn.common.db.table.UserBean
import com.nn.common.db.viewmodel.AccelerateViewModel
import com.nn.common.db.viewmodel.HomeViewModel
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.SPUtils
import com.nn.libinstall.utils.PermissionsUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlin.system.exitProcess

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    private val homeViewModel by viewModels<HomeViewModel> { InjectorUtils.provideHomeViewModelFactory(this) }
    private val accelerateViewModel by viewModels<AccelerateViewModel> { InjectorUtils.provideAccelerateViewModelFactory(this) }
    private val loginViewModel by viewModels<LoginViewModel> { InjectorUtils.provideLoginViewModelFactory(this) }

    override fun dataBinding(): ActivityWelcomeBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_welcome)
    }

    override fun initListener() {
        loginViewModel.user.observe(this, Observer<UserBean?> {

        })
        // The false default means the dialog appears on first launch or whenever the flag was
        // never saved.
        val isAgreePrivacy = SPUtils.get("isAgreePrivacy", false)//隐私协议
        if (isAgreePrivacy) {
            doBusiness()
        } else {
            PrivacyTipDialog(this) {
                if (it) {//同意
                    // Stored before doBusiness so later launches take the direct branch above.
                    SPUtils.put("isAgreePrivacy", true)
                    doBusiness()
                } else {
                    exitProcess(0)
                }
            }.show()
        }
    }

    private fun doBusiness() {
        // The work runs in lifecycleScope, so it is cancelled if the activity is destroyed, with
        // GlobalCEH added to the coroutine context.
        lifecycleScope.launch(GlobalCEH) {
            // supervisorScope returns only after every child finishes, and one child failing does
            // not cancel its siblings, so the permission step runs after all four jobs.
            supervisorScope {
                launch {
                    //同意隐私协议后的初始化
                    App.appCtx.initOnPrivacyGranted()
                }
                launch {
                    //检查是否禁止下载官方渠道
                    try {
                        val ret = accelerateViewModel.checkChannelForbidDownload()
                        // For example, null, "", "  " or "1" store true, while "0" stores false.
                        if (ret.isNullOrBlank() || ret == "1") {//为空或者为1时记为禁止
                            SPUtils.put("forbid_download", true)
                        } else {//其他情况不禁止
                            SPUtils.put("forbid_download", false)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                launch {
                    homeViewModel.getConfig()
                }
                launch {
                    //获取限速配置
                    accelerateViewModel.getSpeedLimit(false)
                }
            }
            //请求CHANGE_NETWORK_STATE权限，已授予则直接进入主页
            if (PermissionsUtils.checkAndRequestPermissions(
                    this@WelcomeActivity,
                    arrayOf(Manifest.permission.CHANGE_NETWORK_STATE),
                    1
                )
            ) {
                startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
                // Finishing removes the welcome screen, so Back does not return to it.
                finish()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1 matches the request above, and MainActivity opens whatever grantResults contains.
        if (requestCode == 1) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

}
