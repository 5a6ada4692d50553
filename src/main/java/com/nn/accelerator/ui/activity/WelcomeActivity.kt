/*
 * Welcome screen that runs two startup requests in parallel, stores whether this channel forbids
 * downloads, sends a heartbeat, then opens MainActivity and closes itself. The nested listener
 * handles OneLogin pre-fetch results, retrying on failure and opening MainActivity on success.
 */
package com.nn.accelerator.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.nn.accelerator.R
import com.nn.accelerator.databinding.ActivityWelcomeBinding
import com.nn.accelerator.application.App
import com.nn.common.base.BaseActivity
import com.nn.common.constant.Config3rdParty
import com.nn.common.db.viewmodel.AccelerateViewModel
import com.nn.common.db.viewmodel.GameListViewModel
import com.nn.common.db.viewmodel.HomeViewModel
import com.nn.common.utils.InjectorUtils
import com.belvetec.ang.util.ProxyHeartUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import org.json.JSONObject
import java.lang.ref.SoftReference

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    private val homeViewModel: HomeViewModel by viewModels() {
        InjectorUtils.provideHomeViewModelFactory(this)
    }

    private val accelerateViewModel: AccelerateViewModel by viewModels()

    private val gameViewModel: GameListViewModel by viewModels()

    override fun dataBinding(): ActivityWelcomeBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_welcome)


    override fun initData() {
    }

    override fun initListener() {

        //启动协程
        lifecycleScope.launch {

            // supervisorScope suspends until both children finish, and one child failing does not
            // cancel the other, so the heartbeat and navigation below wait for both requests.
            supervisorScope { // 确保所有请求请求完毕后结束协程
                launch {
                    gameViewModel.resetDownloadState()//下载状态
                }
                launch {//获取是否是拦截下载的渠道
                    try {
                        val res = gameViewModel.checkChannelForbidDownload()
                        // Only the response "1" stores true; any other value, including null,
                        // stores false.
                        App.defaultSp.edit().putBoolean("FORBID_DOWNLOAD",res == "1").apply()
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }

            }
            //发送心跳
            ProxyHeartUtil.getInstance().sendHeartTest()

            startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))

            finish()
        }

    }

    /**
     * OneLogin预取号回调，失败时重试，成功后进入主页
     */
    class OneLoginListenerImpl(context: Activity) : AbstractOneLoginListener() {

        /**
         * The soft reference may be cleared, and then navigation in onResult is silently skipped.
         */
        private val mRef = SoftReference(context)
        private var repeatCount = 2

        override fun onResult(json: JSONObject?) {
            // A null json gives a null status and counts as a failure; a json without "status"
            // makes getInt throw.
            val status = json?.getInt("status")
            if (status == null || status != 200) {
                repeatCount--
                handleOneLoginState()
            } else {
                mRef.get()?.startActivity(Intent(mRef.get(), MainActivity::class.java))
                mRef.get()?.finish()
            }
        }

        /**
         * With repeatCount starting at 2, the first failure leaves 1 and retries once; the second
         * failure leaves 0 and stops.
         */
        fun handleOneLoginState() {
            if (repeatCount <= 0)
                return
            // Passing this as listener sends the retry's result back into onResult.
            OneLoginHelper.with().preGetToken(
                Config3rdParty.JY_APP_ID, 5000, this
            )
        }

    }

}
