/*
 * Shows a vertical list of whatever findChannelManager returns for one discussion group. The group
 * is picked by the channel id read from the launching Intent. Each value the query emits is pushed
 * into the list adapter.
 */
package com.nn.accelerator.ui.activity.chat

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.GroupChatAdminListAdapter
import com.nn.accelerator.databinding.ActivityGroupChatAdminBinding
import com.nn.common.base.BaseActivity
import com.nn.common.db.viewmodel.IMSettingViewModel
import com.nn.common.itemdecoration.SpaceItemVerticalDecoration
import com.nn.common.utils.InjectorUtils

/*
 UI讨论群管理*/
class GroupChatAdminActivity : BaseActivity<ActivityGroupChatAdminBinding>() {

    private val imSettingViewModel: IMSettingViewModel by viewModels {
        InjectorUtils.provideIMSettingViewModelFactory(this)
    }

    private val adapter = GroupChatAdminListAdapter()

    //讨论群ID
    private var channelId = 0L

    override fun dataBinding(): ActivityGroupChatAdminBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_group_chat_admin)

    override fun initViewModel() {
        // initIntent runs first so the query below uses the id from the Intent. If the
        // "CHANNEL_ID" extra is missing, the id is still 0.
        initIntent()
        imSettingViewModel.findChannelManager(channelId).observe(this) {
            // Passing the activity lifecycle binds the adapter's handling of each new value to
            // this screen's lifetime.
            adapter.submitData(lifecycle, it)
        }

    }

    override fun initListener() {
        adapter.setItemListener {

        }
    }

    override fun initData() {
        initAdapter()
    }

    private fun initIntent() {
        // This must be the same key GroupChatInfoActivity uses when it starts this screen.
        channelId = intent.getLongExtra("CHANNEL_ID", 0)
    }

    private fun initAdapter() {
        // The dp_1 dimension is converted to whole pixels and used as the vertical gap between
        // rows.
        val mTopBottomSpace = resources.getDimensionPixelOffset(R.dimen.dp_1)
        binding.recyclerView.addItemDecoration(
            SpaceItemVerticalDecoration(mTopBottomSpace)
        )
        binding.recyclerView.adapter = adapter
    }
}
