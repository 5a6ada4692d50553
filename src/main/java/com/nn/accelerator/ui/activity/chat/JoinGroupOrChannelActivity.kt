package com.nn.accelerator.ui.activity.chat

import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.ChatGroupSearchAdapter
import com.nn.accelerator.databinding.ActivityJoinGroupOrChannelBinding
import com.nn.common.base.BaseActivity
import com.nn.common.bean.chat.LoadDataType
import com.nn.common.db.table.ChatChannel
import com.nn.common.db.viewmodel.IMChannelViewModel
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil

/**
 * 加入群组/频道：列出尚未加入（推荐）的群组与频道，可按名称搜索
 */
class JoinGroupOrChannelActivity : BaseActivity<ActivityJoinGroupOrChannelBinding>() {

    private val imChannelViewModel: IMChannelViewModel by viewModels {
        InjectorUtils.providerIMChannelViewModelFactory(this, "${InjectorUtils.getLoginRepository(this).userId()}")
    }

    private val mAdapter = ChatGroupSearchAdapter(mutableListOf())
    private val mGroups = mutableListOf<ChatChannel>()
    private val mChannels = mutableListOf<ChatChannel>()

    override fun dataBinding(): ActivityJoinGroupOrChannelBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_join_group_or_channel)

    override fun initView() {
        binding.rvJoinGroupOrChannel.layoutManager = LinearLayoutManager(this)
        binding.rvJoinGroupOrChannel.adapter = mAdapter
    }

    override fun initViewModel() {
        imChannelViewModel.group.observe(this) { bean ->
            if (bean.type == LoadDataType.REMOTE_SUCCESS) {
                mGroups.clear(); mGroups.addAll(bean.data.orEmpty()); showList()
            } else if (bean.type == LoadDataType.REMOTE_ERROR) ToastUtil.show(bean.errMsg)
        }
        imChannelViewModel.channel.observe(this) { bean ->
            if (bean.type == LoadDataType.REMOTE_SUCCESS) {
                mChannels.clear(); mChannels.addAll(bean.data.orEmpty()); showList()
            }
        }
    }

    override fun initListener() {
        binding.toolBar.setNavigationOnClickListener { finish() }
        binding.etSearch.doAfterTextChanged { showList() }
    }

    override fun initData() {
        imChannelViewModel.getGroup()
        imChannelViewModel.getChannel()
    }

    // 未加入（channelMember 为空）且名称含搜索词的群组与频道
    private fun showList() {
        val key = binding.etSearch.text?.toString()?.trim().orEmpty()
        mAdapter.setFilter(key)
        mAdapter.setList((mGroups + mChannels).filter { it.channelMember == null && it.channel.channelName.contains(key, true) })
    }
}
