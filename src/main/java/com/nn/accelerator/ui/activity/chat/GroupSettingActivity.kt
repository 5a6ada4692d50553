/*
 * Shows a group chat's settings screen. It loads the channel's setting and the channel config
 * through IMSettingViewModel, binds them to the layout, and lists the members in a five-column
 * grid. Taps open related screens or start coroutines that rename the group or change the
 * conversation status. A status change is shown in the UI at once and is put back to
 * preGroupMsgSetting when the reply's retCode is not "100". The do-not-disturb switch and the
 * message-setting dialog share one job and one saved status, so a newer change cancels a pending
 * one.
 */
package com.nn.accelerator.ui.activity.chat

import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.GroupSettingAdapter
import com.nn.accelerator.databinding.ActivityGroupSettingBinding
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

class GroupSettingActivity : BaseActivity<ActivityGroupSettingBinding>() {
    private val loginViewModel: LoginViewModel by viewModels {
        InjectorUtils.provideLoginViewModelFactory(this)
    }

    private val imSettingViewModel: IMSettingViewModel by viewModels {
        InjectorUtils.provideIMSettingViewModelFactory(this)
    }
    private val adapter = GroupSettingAdapter()
    /**
     * Used as the channel id when the launching intent carries no CHANNEL_ID extra, because
     * initData reads the extra with this value as the fallback.
     */
    private var channelId: Long = 1_000_000_003

    //当前群聊设置
    private var preGroupMsgSetting = 1
    override fun dataBinding(): ActivityGroupSettingBinding = DataBindingUtil.setContentView(this, R.layout.activity_group_setting)

    /**
     * Each observer skips null values. The matching loads are started in initData, and the UI
     * fills in as each LiveData emits.
     */
    override fun initViewModel() {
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

    override fun initListener() {
        binding.groupInfo.setOnClickListener {
            val intent = Intent(this, GroupChatInfoActivity::class.java)
            intent.putExtra("CHANNEL_ID", channelId)
            startActivity(intent)
        }
        binding.tvLockAll.setOnClickListener {
            val intent = Intent(this, MemberListActivity::class.java)
            intent.putExtra("CHANNEL_ID", channelId)
            intent.putExtra("member_list_type", 0)
            startActivity(intent)
        }
        adapter.setShareListener {
            DialogUtil.showGroupShareDialog(this)
        }
        binding.rlGroupName.setOnClickListener {
            setGroupName()
        }
        binding.rlManageGroup.setOnClickListener {
            val intent = Intent(this, ManageGroupActivity::class.java)
            intent.putExtra("CHANNEL_ID", channelId)
            startActivity(intent)
        }
        binding.rlMsgDontDisturb.setOnClickListener {
            notDisturbMsg()
        }
        binding.rlGroupMsgSetting.setOnClickListener {
            groupMsgSetting()
        }
        binding.rlLookChatList.setOnClickListener {
        }
        binding.rlClearChatList.setOnClickListener {
        }
        binding.tvDissolutionGroup.setOnClickListener {
            exitGroup()
        }
    }

    override fun initData() {
        channelId = intent.getLongExtra("CHANNEL_ID", channelId)
        initAdapter()
        // The setting query needs the logged-in user id because the conversation status belongs to
        // each user. The config query takes no channel.
        imSettingViewModel.findSetChannel(channelId, loginViewModel.userId())
        imSettingViewModel.findChannelConfig()
    }

    private fun initAdapter() {
        binding.recyclerView.addItemDecoration(GridItemDecoration(resources.getDimensionPixelOffset(R.dimen.dp_23)))
        binding.recyclerView.layoutManager = GridLayoutManager(this, 5)
        binding.recyclerView.adapter = adapter
    }

    private fun handleData(channelSettingBean: ChannelSettingBean) {
        binding.data = channelSettingBean
        // The server's status becomes the last confirmed value, which the two status handlers fall
        // back to when a request fails.
        preGroupMsgSetting = channelSettingBean.conversationStatus
        setGroupMsgSettingText(preGroupMsgSetting)
        adapter.submitList(channelSettingBean.channel.membersList)
    }

    private fun handleConfig(channelConfig: ChannelConfig) {
        var configItem: ChannelConfigItem? = null
        // Only the first entry with channelType 1 is bound. If no entry matches, or the list is
        // empty, binding.config keeps its earlier value.
        for (i in 0 until channelConfig.list.size) {
            if (channelConfig.list[i].channelType == 1) {
                configItem = channelConfig.list[i]
                break
            }
        }
        configItem?.run {
            binding.config = this
        }
    }

    private var groupNameJob: Job? = null
    private fun setGroupName() {
        DialogUtil.showGroupNameEditDialog(this, true) {
            // A rename still in flight is cancelled, so only the latest name's reply updates the
            // title or shows a toast.
            groupNameJob?.cancel()
            groupNameJob = lifecycleScope.launch {
                val modify = imSettingViewModel.modifyChannel(channelId, channelName = it)
                // A retCode of "100" counts as success, and only then does the title show the new
                // name. Any other code leaves the title as it was and shows the server's message.
                if (modify.retCode == "100") {
                    binding.tvGroupName.text = it
                } else {
                    ToastUtil.show(modify.retMsg)
                }
            }
        }
    }

    private var groupMsgSettingJob: Job? = null

    // Status 2 (receive without reminders) is shown as the do-not-disturb switch being on
    private fun notDisturbMsg() {
        // The new status is chosen from the switch as it is before the tap. If the switch is on
        // (status 2), the new status is 1. If it is off, the new status is 2, even when the
        // current status is 3.
        val status = if (binding.switchDoDisturb.isChecked) {
            1
        } else {
            2
        }
        // The UI changes before the request is sent. For example, from status 1 the switch turns
        // on and the text reads "without warning", and a failed reply puts both back to 1.
        binding.data?.conversationStatus = status
        binding.switchDoDisturb.isChecked = status == 2
        setGroupMsgSettingText(status)
        // Cancelling the shared job stops the earlier change's success or rollback branch from
        // running, so preGroupMsgSetting is only set from a reply that is not superseded.
        groupMsgSettingJob?.cancel()
        groupMsgSettingJob = lifecycleScope.launch {
            val result = imSettingViewModel.setStatus(channelId, loginViewModel.userId(), status)
            if (result.retCode == "100") {
                preGroupMsgSetting = status
            } else {
                binding.data?.conversationStatus = preGroupMsgSetting
                binding.switchDoDisturb.isChecked = preGroupMsgSetting == 2
                setGroupMsgSettingText(preGroupMsgSetting)
                ToastUtil.show(result.retMsg)
            }
        }
    }

    private fun groupMsgSetting() {
        // The dialog starts from the bound status, or from 1 when no setting has loaded yet.
        DialogUtil.showGroupMsgSettingDialog(this, binding.data?.conversationStatus ?: 1) {
            binding.data?.conversationStatus = it
            // Only status 2 turns the switch on. Statuses 1 and 3 both show it off.
            binding.switchDoDisturb.isChecked = it == 2
            setGroupMsgSettingText(it)
            groupMsgSettingJob?.cancel()
            groupMsgSettingJob = lifecycleScope.launch {
                val result = imSettingViewModel.setStatus(channelId, loginViewModel.userId(), it)
                if (result.retCode == "100") {
                    preGroupMsgSetting = it
                } else {
                    binding.data?.conversationStatus = preGroupMsgSetting
                    binding.switchDoDisturb.isChecked = preGroupMsgSetting == 2
                    setGroupMsgSettingText(preGroupMsgSetting)
                    ToastUtil.show(result.retMsg)
                }
            }
        }
    }

    /**
     * A status outside 1 to 3 leaves the text as it was.
     */
    private fun setGroupMsgSettingText(status: Int) {
        if (status == 1) {
            binding.tvGroupMsgSetting.text = getString(R.string.receive_messages_and_reminders)
        } else if (status == 2) {
            binding.tvGroupMsgSetting.text = getString(R.string.receive_messages_without_warning)
        } else if (status == 3) {
            binding.tvGroupMsgSetting.text = getString(R.string.block_group_message)
        }
    }

    private var exitGroupJob: Job? = null
    private fun exitGroup() {
        // Only passes the channel id on to DissolutionActivity. Nothing is sent to the server from
        // this screen.
        startActivity(Intent(this, DissolutionActivity::class.java).putExtra("CHANNEL_ID", channelId))
    }
}
