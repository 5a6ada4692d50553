/*
 * Tells a user their session ended and offers two ways out: cancel ends the whole process, and the
 * login button opens OneLoginActivity and finishes this screen. The tip text depends on the
 * EXPIRED_TYPE extra. It is read from the launching intent when listeners are set, and again from
 * any intent delivered to an instance that is already running.
 */
package com.nn.libminecenter.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.nn.common.base.BaseActivity
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityTokenExpiredBinding
import com.nn.login.ui.activity.OneLoginActivity
import kotlin.system.exitProcess

@Route(path = "/mine/login/tokenExpired")
class TokenExpiredActivity: BaseActivity<ActivityTokenExpiredBinding>() {
    override fun dataBinding(): ActivityTokenExpiredBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_token_expired)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.d("TokenExpiredActivity","onNewIntent")
        intent?.let{
            setUpTips(it)
        }
    }

    override fun initListener() {
        // Touches outside the window do not finish it, so the user has to pick one of the two
        // buttons.
        setFinishOnTouchOutside(false)
        binding.tvCancel.setOnClickListener { exitProcess(0) }
        binding.tvGoLogin.setOnClickListener {
            startActivity(Intent(this, OneLoginActivity::class.java))
            finish()
        }

        setUpTips(intent)
    }

    private fun setUpTips(intent: Intent) {
        // Only 1 picks the kicked tip; 0, a missing extra or any other value shows the expired
        // tip.
        if (intent.getIntExtra("EXPIRED_TYPE", 0) == 1) {
            binding.expiredTip.text = getString(R.string.be_kicked_tip)
        } else {
            binding.expiredTip.text = getString(R.string.expired_tip)
        }
    }
}
