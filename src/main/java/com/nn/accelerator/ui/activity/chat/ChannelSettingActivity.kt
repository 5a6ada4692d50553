/*
 * Shows the settings screen for one chat channel. The channel id comes from the launching intent,
 * and IMSettingViewModel is asked for that channel's settings and for the channel config list.
 * Results arrive through its two LiveData and are rendered with data binding, with the members
 * placed in a five-column grid. Click handlers open related screens, passing the same channel id.
 * Renaming runs a coroutine that updates the title only when the server reports success.
 */
package com.nn.accelerator.ui.activity.chat

import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.ChannelSettingAdapter
import com.nn.accelerator.databinding.ActivityChannelSettingBinding
import com.nn.common.base.BaseActivity
import com.nn.common.bean.ChannelConfig
import com.nn.common.bean.ChannelConfigItem
import com.nn.common.bean.ChannelSettingBean
import com.nn.common.db.viewmodel.IMSettingViewModel
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.itemdecoration.GridItemDecoration
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChannelSettingActivity : BaseActivity<ActivityChannelSettingBinding>() {
    private val loginViewModel: LoginViewModel by viewModels { InjectorUtils.provideLoginViewModelFactory(this) }
    internal val imSettingViewModel: IMSettingViewModel by viewModels { InjectorUtils.provideIMSettingViewModelFactory(this) }
    private val adapter = ChannelSettingAdapter()
    /**
     * Used only when the intent carries no "CHANNEL_ID" extra.
     */
    private var channelId = 1000000003L
    /**
     * Keeps the running rename request so a new submission can cancel the old one.
     */
    internal var setChannelNameJob: Job? = null
    /**
     * Not read or written anywhere in this class.
     */
    internal var channelMemberId = ""
    override fun initData() {
        channelId = intent.getLongExtra("CHANNEL_ID", channelId)
        initAdapter()
        // Loads the settings of this channel for the logged-in user; the result comes back through
        // liveDataSetting.
        imSettingViewModel.findSetChannel(channelId, loginViewModel.userId())
        imSettingViewModel.findChannelConfig()
    }

    private fun initAdapter() {
        val mSpacing = resources.getDimensionPixelOffset(R.dimen.dp_23)
        binding.recyclerView.addItemDecoration(GridItemDecoration(mSpacing))
        binding.recyclerView.run {
            // Five columns, so ten members fill two rows.
            layoutManager = GridLayoutManager(this@ChannelSettingActivity, 5)
            adapter = this@ChannelSettingActivity.adapter
        }
    }

    override fun initViewModel() {
        // A null emission is skipped, so the screen keeps whatever it last showed.
        imSettingViewModel.liveDataSetting.observe(this, Observer {
            it?.run {
                handleData(this)
            }
        })
        imSettingViewModel.liveDataConfig.observe(this, Observer {
            it?.run {
                handleConfig(this)
            }
        })
    }

    private fun handleData(channelSettingBean: ChannelSettingBean) {
        binding.data = channelSettingBean
        // The grid shows exactly the members carried by the latest settings emission.
        adapter.submitList(channelSettingBean.channel.membersList)
    }

    private fun handleConfig(channelConfig: ChannelConfig) {
        var channelConfigItem: ChannelConfigItem? = null
        // Uses the first entry whose channelType is 2; for types [1, 2, 2] the entry at index 1 is
        // chosen. If no entry matches, binding.config is left unchanged.
        for (i in 0 until channelConfig.list.size) {
            if (channelConfig.list[i].channelType == 2) {
                channelConfigItem = channelConfig.list[i]
                break
            }
        }
        channelConfigItem?.run {
            binding.config = this
        }
    }

    override fun dataBinding(): ActivityChannelSettingBinding {
        return DataBindingUtil.setContentView<ActivityChannelSettingBinding>(this, R.layout.activity_channel_setting)
    }

    override fun initListener() {
        binding.groupInfo.setOnClickListener {
            val intent = Intent(this, ChannelInfoActivity::class.java)
            intent.putExtra("CHANNEL_ID", channelId)
            startActivity(intent)
        }
        binding.tvLockAll.setOnClickListener {
            val intent = Intent(this, MemberListActivity::class.java)
            intent.putExtra("CHANNEL_ID", channelId)
            intent.putExtra("member_list_type", 1)
            startActivity(intent)
        }
        binding.rlChannelName.setOnClickListener {
            setChannelName()
        }
        binding.rlManageChannel.setOnClickListener {
            val intent = Intent(this, ManageChannelActivity::class.java)
            intent.putExtra("CHANNEL_ID", channelId)
            startActivity(intent)
        }
        // This listener does nothing when tapped.
        binding.tvDissolutionChannel.setOnClickListener {

        }
    }

    private fun setChannelName() {
        DialogUtil.showChannelNameEditDialog(this, true) {
            // Cancelling first stops an earlier, slower response from overwriting the newer name.
            setChannelNameJob?.cancel()
            // lifecycleScope cancels the request if the activity is destroyed, so the binding is
            // never touched afterwards.
            setChannelNameJob = lifecycleScope.launch {
                val response = imSettingViewModel.modifyChannel(channelId, channelName = it)
                // Only a retCode of "100" updates the shown name; any other code shows the
                // server's retMsg instead.
                if (response.retCode == "100") {
                    binding.tvChannelName.text = it
                } else {
                    ToastUtil.show(response.retMsg)
                }
            }
        }
    }
}
