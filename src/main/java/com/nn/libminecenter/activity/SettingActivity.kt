/*
 * Settings screen: each row click flips its switch, saves the new state in SPUtils under a fixed
 * key, and reports the action through SAUtils.saSetting. initData reads those same keys back, so
 * the saved values and the switches stay in step. The observed user supplies the phone number
 * passed to UpdatePhoneActivity. For the message switch, messageFlag links the notification dialog
 * to onResume, which re-syncs the switch with the system's notification setting.
 */
package com.nn.libminecenter.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.nn.common.base.BaseActivity
import com.nn.common.db.table.UserBean
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.dialog.NotificationDialog
import com.nn.common.tool.DebounceClickListener
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.CacheUtil
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.SAUtils
import com.nn.common.utils.SPUtils
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.MineActivitySettingBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 设置页面
 */
class SettingActivity : BaseActivity<MineActivitySettingBinding>() {
    private val loginViewModel: LoginViewModel by viewModels { InjectorUtils.provideLoginViewModelFactory(this) }
    /**
     * Set true only inside the NotificationDialog callback. While true, every onResume copies the
     * system notification state into the message switch and its saved preference.
     */
    private var messageFlag = false
    /**
     * Holds the phone number of the last non-null user emitted. It is null until the observer
     * fires and is passed unchanged to UpdatePhoneActivity.
     */
    private var telNum: String? = null

    override fun isUseToolbar(): Boolean {
        return true
    }

    override fun dataBinding(): MineActivitySettingBinding {
        return DataBindingUtil.setContentView(this, R.layout.mine_activity_setting)
    }

    override fun initViewModel() {
        loginViewModel.user.observe(this) {
            // Null users are ignored, so telNum keeps its previous value.
            if (it != null)
                handlerUser(it)
        }
    }

    override fun initListener() {
        // Clicks are handled on each row container rather than on its switch, so each handler must
        // flip the switch itself.
        binding.clBackground.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                clickBackground()
            }
        })
        binding.clWifiAnd4g.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                clickWifiAnd4g()
            }
        })
        binding.clPersonalization.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                clickPersonalization()
            }
        })
        binding.clMessage.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                clickMessage()
            }
        })
        binding.clCache.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                clearCaches()
            }
        })
        binding.clBindPhone.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(v: View) {
                startActivity(Intent(this@SettingActivity, UpdatePhoneActivity::class.java).apply {
                    putExtra("phone_number", telNum)
                })
                // Each action reports its own number: 1 background, 2 wifi/4g, 3 personalization,
                // 4 message, 5 bind phone, 6 cache cleared.
                SAUtils.saSetting(5)
            }
        })
    }

    override fun initData() {
        setStatusBarFontIconDark(true)
        binding.tvCache.text = CacheUtil.getDataSize(this)
        binding.scBackground.isChecked = SPUtils.get("after_start_game", false)
        binding.scWifiAnd4g.isChecked = SPUtils.get("enable_double_speed", false)
        binding.scPersonalization.isChecked = SPUtils.get("personalization", false)
        // With no saved value, the message switch starts from the system notification state.
        binding.scMessage.isChecked = SPUtils.get("mine_message", isNotificationEnable())
    }

    override fun onResume() {
        super.onResume()
        if (messageFlag) {
            binding.scMessage.isChecked = isNotificationEnable()
            SPUtils.put("mine_message", binding.scMessage.isChecked)
        }
    }

    private fun handlerUser(bean: UserBean) {
        telNum = bean.telNum
    }


    /**
     * Follows the same flip, persist, report steps as the other simple toggles; the key must match
     * the one read in initData.
     */
    private fun clickBackground() {
        binding.scBackground.isChecked = !binding.scBackground.isChecked
        SPUtils.put("after_start_game", binding.scBackground.isChecked)
        SAUtils.saSetting(1)
    }

    private fun clickWifiAnd4g() {
        binding.scWifiAnd4g.isChecked = !binding.scWifiAnd4g.isChecked
        SPUtils.put("enable_double_speed", binding.scWifiAnd4g.isChecked)
        SAUtils.saSetting(2)
    }

    private fun clickPersonalization() {
        binding.scPersonalization.isChecked = !binding.scPersonalization.isChecked
        SPUtils.put("personalization", binding.scPersonalization.isChecked)
        SAUtils.saSetting(3)
    }

    /**
     * If notifications are allowed, the switch toggles freely. Otherwise, turning it off is
     * allowed but turning it on shows the dialog; for example, off plus blocked leaves the switch
     * off.
     */
    private fun clickMessage() {
        if (isNotificationEnable()) {
            binding.scMessage.isChecked = !binding.scMessage.isChecked
            SPUtils.put("mine_message", binding.scMessage.isChecked)
        } else {
            if (!binding.scMessage.isChecked) {
                // The switch stays unchanged here; it is only updated by onResume after the
                // callback sets messageFlag.
                NotificationDialog(this) {
                    messageFlag = true
                }.show()
            } else {
                binding.scMessage.isChecked = !binding.scMessage.isChecked
                SPUtils.put("mine_message", binding.scMessage.isChecked)
            }
        }
        SAUtils.saSetting(4)
    }

    private fun clearCaches() {
        val title = getString(R.string.common_reminder)
        val message = resources.getString(R.string.confirm_clear)
        val btnText = resources.getString(R.string.clear_cache)
        DialogUtil.showSureDlg(this, title, message, btnText, true) { ok ->
            if (ok) {
                // Runs in lifecycleScope, so the work is cancelled if the activity is destroyed.
                lifecycleScope.launch {
                    loginViewModel.clearMessage()
                    // Cleaning and re-measuring run off the main thread; the size text is set only
                    // after withContext returns, back on the main thread.
                    val newCache = withContext(Dispatchers.Default) {
                        CacheUtil.cleanCache(this@SettingActivity)
                        CacheUtil.getDataSize(this@SettingActivity)
                    }
                    binding.tvCache.text = newCache
                    SAUtils.saSetting(6)
                }
            }
        }
    }

    /**
     * Reads the app-level system notification setting, not the stored mine_message preference.
     */
    private fun isNotificationEnable(): Boolean {
        val manager = NotificationManagerCompat.from(this)
        return manager.areNotificationsEnabled()
    }
}
