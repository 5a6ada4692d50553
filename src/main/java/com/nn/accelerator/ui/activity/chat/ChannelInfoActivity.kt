/*
 * Shows a chat channel's settings. The channel id comes from the CHANNEL_ID intent extra, and each
 * non-null value emitted by the IM settings view model is bound to the layout. Each emission also
 * updates the man and female count views and a horizontal list of members with roldId 1 or 2,
 * along with how many there are. Tapping the admin row opens GroupChatAdminActivity for the same
 * channel id.
 */
package com.nn.accelerator.ui.activity.chat

import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.GroupChatAdminAdapter
import com.nn.accelerator.databinding.ActivityChannelInfoBinding
import com.nn.common.base.BaseActivity
import com.nn.common.bean.ChannelSettingBean
import com.nn.common.db.viewmodel.IMSettingViewModel
import com.nn.common.itemdecoration.SpaceItemHorizontalDecoration
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils

/**
 * 聊天群页面
 */
class ChannelInfoActivity : BaseActivity<ActivityChannelInfoBinding>() {

    /**
     * Stays 0 when the intent has no CHANNEL_ID extra, and that 0 is passed on to the admin screen
     * unchanged.
     */
    private var channelId: Long = 0
    /**
     * Created lazily on first access through the InjectorUtils factory, and retained across
     * configuration changes as a ViewModel.
     */
    private val imSettingViewModel: IMSettingViewModel by viewModels {
        InjectorUtils.provideIMSettingViewModelFactory(this)
    }
    private val adapter: GroupChatAdminAdapter = GroupChatAdminAdapter()

    override fun dataBinding(): ActivityChannelInfoBinding {

        return DataBindingUtil.setContentView(this, R.layout.activity_channel_info)
    }

    override fun initViewModel() {
        // With this activity as the owner, updates arrive only while it is started; null emissions
        // are skipped, so the screen keeps its last data.
        imSettingViewModel.liveDataSetting.observe(this) {
            if (it != null) {
                handleData(it)
            }
        }
    }

    override fun initListener() {
        binding.llAdmin.setOnClickListener {
            val intent = Intent(this, GroupChatAdminActivity::class.java)
            intent.putExtra("CHANNEL_ID", channelId)
            startActivity(intent)
        }
        binding.tvShare.setOnClickListener {
            DialogUtil.showGroupShareDialog(this){
            }
        }
        binding.tvSendMsg.setOnClickListener {
        }
    }

    override fun initData() {
        initIntent()
        initAdapter()
    }

    private fun initIntent() {
        channelId = intent.getLongExtra("CHANNEL_ID", 0)
    }

    private fun initAdapter() {
        // The dp_3 dimension is converted to whole pixels and used as the gap between items laid
        // out left to right.
        val spaceWidth = resources.getDimensionPixelOffset(R.dimen.dp_3)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.addItemDecoration(SpaceItemHorizontalDecoration(spaceWidth))
        binding.recyclerView.adapter = adapter
    }

    /**
     * 处理数据
     */
    private fun handleData(channelSettingBean: ChannelSettingBean) {
        binding.setData(channelSettingBean)

        // Gender counts are set only when sexTotals is present; both views get the overall total
        // plus their own count, with the last flag true for the man view and false for the female
        // view.
        channelSettingBean.channel.sexTotals?.let {
            binding.rnvMan.setNumber(it.totals, it.manTotals, true)
            binding.rnvFemale.setNumber(it.totals, it.femaleTotals, false)
        }
        // For example, members with roles 1, 3, 2 and 4 leave two entries, and the admin count
        // shows 2. A null member list passes null to submitList and leaves the count text
        // unchanged.
        val filter = channelSettingBean.channel.membersList?.filter {
            it.roldId == 1 || it.roldId == 2
        }
        adapter.submitList(filter)
        if (filter != null) {
            binding.tvAdminNumber.text = getString(R.string.manger_people, filter.size)
        }
    }
}
