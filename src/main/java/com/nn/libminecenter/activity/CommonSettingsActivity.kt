/*
 * Keeps three switches in step with stored preferences and offers cache cleanup plus a link to the
 * skin screen. initData copies the stored flags into the switches and the cache size into tvCache,
 * and the switch listeners write each change straight back. Two flags are kept through SPUtils,
 * while the animation flag lives in the store from getDefaultDPreference, so each key must be read
 * and written through the same store. Clearing runs off the main thread, and the subscription is
 * kept in subscribe so that onDestroy can dispose it.
 */
package com.nn.libminecenter.activity

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.nn.common.base.BaseActivity
import com.nn.common.extension.getDefaultDPreference
import com.nn.common.utils.CacheUtil
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.SPUtils
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityCommonSettingsBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 通用设置
 */
class CommonSettingsActivity : BaseActivity<ActivityCommonSettingsBinding>() {

    /**
     * Holds the latest cache-clear subscription, and each confirmed clear replaces it.
     */
    var subscribe: Disposable? = null

    override fun dataBinding(): ActivityCommonSettingsBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_common_settings)
    }

    override fun initListener() {
        //开机自启游戏
        binding.switchCompatAutoLaunchGame.setOnCheckedChangeListener { buttonView, isChecked ->
            SPUtils.put("after_start_game", isChecked)
        }
        //打开双通道
        binding.switchCompatDualChannel.setOnCheckedChangeListener { buttonView, isChecked ->
            SPUtils.put("enable_double_speed", isChecked)
        }
        //动画效果
        binding.switchCompatAnimation.setOnCheckedChangeListener { buttonView, isChecked ->
            getDefaultDPreference().edit().putBoolean("enable_animation", isChecked).apply()
        }
        binding.actionChangeSkin.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                startActivity(Intent(this@CommonSettingsActivity, ChangeSkinActivity::class.java))
            }
        })
        //清理缓存
        binding.actionCleanCaches.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                clearCaches()
            }
        })
    }

    override fun initData() {
        // Shows the current cache size from CacheUtil before any clearing.
        binding.tvCache.text = CacheUtil.getDataSize(this)
        binding.switchCompatAutoLaunchGame.isChecked = SPUtils.get("after_start_game", false)
        binding.switchCompatDualChannel.isChecked = SPUtils.get("enable_double_speed", false)
        binding.switchCompatAnimation.isChecked = getDefaultDPreference().getBoolean("enable_animation", false)

    }

    override fun onDestroy() {
        // Disposing before super stops a pending clear from delivering a size to tvCache after
        // destruction.
        subscribe?.dispose()
        super.onDestroy()
    }

    private fun clearCaches() {
        val content = resources.getString(R.string.confirm_clear)
        val tvLeftStr = resources.getString(R.string.cancel)
        val tvRightStr = resources.getString(R.string.clear_cache)
        DialogUtil.showDoubleButtonDialog(
            this,
            content,
            tvLeftStr,
            tvRightStr,
            true
        ) {
            // Cleaning and re-measuring run on an io thread; the new size string is emitted once
            // and set on tvCache on the main thread.
            subscribe = Observable
                .create<String> {
                    CacheUtil.cleanCache(this)
                    it.onNext(CacheUtil.getDataSize(this))
                    it.onComplete()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.tvCache.text = it }
        }
    }
}
