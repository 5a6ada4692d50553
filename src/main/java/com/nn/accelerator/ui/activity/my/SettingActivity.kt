/*
 * Settings screen that restores two toggles from the default preference store in initData, and
 * writes each toggle back under the same key when its row is tapped. Clearing the cache and
 * logging out both wait for confirmation in a two-button dialog. Cache clearing runs on an IO
 * thread through RxJava and posts the new size to the main thread. Logout runs in the lifecycle
 * coroutine scope and closes the screen. The Disposable field keeps the latest cache-clear
 * subscription so onDestroy can dispose it.
 */
package com.nn.accelerator.ui.activity.my

import android.content.Intent
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.nn.accelerator.R
import com.nn.accelerator.databinding.ActivitySettingBinding
import com.nn.common.activity.WebActivity
import com.nn.common.base.BaseActivity
import com.nn.common.constant.Config3rdParty
import com.nn.common.constant.URLs
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.utils.CacheUtil
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import com.geetest.onelogin.OneLoginHelper
import com.nn.accelerator.utils.EngineLogUtil
import com.belvetec.ang.extension.defaultDPreference
import com.belvetec.ang.util.Utils
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    /**
     * Assigned each time the clear-cache dialog is confirmed and disposed in onDestroy, so the
     * main-thread text update does not run after the activity is gone.
     */
    private var subscribe: Disposable? = null
    /**
     * Created lazily by the viewModels delegate with the factory from InjectorUtils, so the
     * instance is kept across configuration changes of this activity.
     */
    private val loginViewModel by viewModels<LoginViewModel> {
        InjectorUtils.provideLoginViewModelFactory(this)
    }

    override fun dataBinding(): ActivitySettingBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_setting)
    }

    override fun initViewModel() {

        loginViewModel.user.observe(this, {
        })
    }

    override fun initListener() {
        // Tapping anywhere on the row flips the switch, and the value saved is read back from the
        // switch after flipping, so the stored flag and the UI always agree; the key must match
        // the one read in initData.
        findViewById<RelativeLayout>(R.id.rl_after_start_game).setOnClickListener {
            val switchCompat = findViewById<SwitchCompat>(R.id.switch_compat)
            switchCompat.isChecked = !switchCompat.isChecked
            defaultDPreference.edit()
                .putBoolean("after_start_game", switchCompat.isChecked).apply()
        }
        findViewById<RelativeLayout>(R.id.rl_enable_double_speed).setOnClickListener {
            val switchDoubleSpeed = findViewById<SwitchCompat>(R.id.switch_double_speed)
            switchDoubleSpeed.isChecked = !switchDoubleSpeed.isChecked
            defaultDPreference.edit()
                .putBoolean("enable_double_speed", switchDoubleSpeed.isChecked).apply()
        }
        findViewById<RelativeLayout>(R.id.clear_cache).setOnClickListener {
            clearCache()
        }
        findViewById<TextView>(R.id.logout).setOnClickListener {
            logout()
        }
        findViewById<RelativeLayout>(R.id.account_security_settings)
            .setOnClickListener {
                startActivity(Intent(this, AccountActivity::class.java))
            }
        findViewById<RelativeLayout>(R.id.privacy).setOnClickListener {
            startActivity(Intent(this, WebActivity::class.java).apply {
                putExtra("WEB_TITLE", getString(R.string.privacy))
                putExtra("WEB_URL", URLs.PRIVACY_URL)
            })
        }
        findViewById<RelativeLayout>(R.id.about_nn).setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }

    }

    override fun initData() {

        // Cache size is measured here on the main thread when the screen starts; clearCache
        // measures it again after cleaning.
        findViewById<TextView>(R.id.tv_cache).text = CacheUtil.getDataSize(this)
        // The two defaults differ when nothing is stored yet: after_start_game starts off, while
        // enable_double_speed starts on.
        findViewById<SwitchCompat>(R.id.switch_compat).isChecked =
            defaultDPreference.getBoolean("after_start_game", false)
        findViewById<SwitchCompat>(R.id.switch_double_speed).isChecked =
            defaultDPreference.getBoolean("enable_double_speed", true)
    }


    override fun onDestroy() {
        // Disposing before super.onDestroy stops a pending cache-size callback from touching views
        // of a destroyed activity.
        subscribe?.dispose()
        super.onDestroy()
    }

    private fun logout() {
        DialogUtil.showDoubleButtonDialog(this,
            R.string.logout_tip,
            R.string.cancel,
            R.string.logout_sure,
            true
        ) {
                // Because the steps run in order inside lifecycleScope, the whole block is
                // cancelled if the activity is destroyed first. finish comes last, so the
                // view-model logout, the OneLoginHelper registration, stopVService, the toast and
                // the logcat clearing all run before the screen closes.
                lifecycleScope.launch {
                    loginViewModel.logout()
                    OneLoginHelper.with().register(Config3rdParty.JY_APP_ID)
                    Utils.stopVService(this@SettingActivity)
                    ToastUtil.show(R.string.logout_success)
                    EngineLogUtil.clearLogcat()
                    finish()
                }
        }

    }

    private fun clearCache() {
        // These strings are resolved to text before the dialog call, whereas logout passes
        // resource ids to the same dialog helper.
        val confirmNClean = resources.getString(R.string.confirm_clear)
        val cancel = resources.getString(R.string.cancel)
        val clear = resources.getString(R.string.clear_cache)
        DialogUtil.showDoubleButtonDialog(this, confirmNClean, cancel, clear, true) {

                // subscribeOn moves both the cleaning and the re-measuring onto an IO thread. The
                // single size string that is emitted is then delivered on the main thread, where
                // the cache label is updated.
                subscribe = Observable.create(ObservableOnSubscribe<String> { emitter ->
                    CacheUtil.cleanCache(this)
                    emitter.onNext(CacheUtil.getDataSize(this))
                    emitter.onComplete()
                }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        findViewById<TextView>(R.id.tv_cache).text = it
                    })


        }
    }

}
