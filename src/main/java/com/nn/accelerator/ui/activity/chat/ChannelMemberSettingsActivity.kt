/*
 * Lets a manager change settings for one channel member: rename the channel, mute or unmute the
 * member, grant or remove admin rights, or remove the member from the channel. initData reads the
 * MemberBean from the intent, binds it and loads the member's current mute state. After that, each
 * click handler starts a coroutine on lifecycleScope that calls IMSettingViewModel and treats
 * retCode "100" as success; on any other code it shows retMsg in a toast. Each action stores its
 * Job in its own field and cancels the previous one before launching, so repeated taps leave only
 * the latest request running.
 */
package com.nn.accelerator.ui.activity.chat

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.nn.accelerator.R
import com.nn.accelerator.databinding.ActivityChannelMemberSettingBinding
import com.nn.common.base.BaseActivity
import com.nn.common.bean.chat.MemberBean
import com.nn.common.db.viewmodel.IMSettingViewModel
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 成员设置页
 */
class ChannelMemberSettingsActivity : BaseActivity<ActivityChannelMemberSettingBinding>() {
    /**
     * Set only in initIntent, so any handler that runs before initData throws for an uninitialized
     * lateinit property.
     */
    private lateinit var memberBean:MemberBean
    private val imSettingViewModel: IMSettingViewModel by viewModels {
        InjectorUtils.provideIMSettingViewModelFactory(this)
    }
    private var setAdminJob: Job? = null
    private var channelNameJob: Job? = null
    private var setNoSpeakJob: Job? = null
    private var kickOutChannelJob:Job ?= null

    /**
     * Blocks a second admin toggle until the current request has finished; both branches of
     * setAdmin clear it at the end of their coroutine.
     */
    private var setAdminRunning = false

    override fun dataBinding(): ActivityChannelMemberSettingBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_channel_member_setting)
    }

    override fun initListener() {
        binding.rlChannelName.setOnClickListener { setChannelName() }
        binding.rlNoSpeak.setOnClickListener { setNoSpeak() }
        binding.rlSetAdmin.setOnClickListener { setAdmin() }
        binding.tvMoveOutChannel.setOnClickListener { kickOutChannel() }
    }

    override fun initData() {
        initIntent()
    }

    /**
     * 初始化数据
     */
    private fun initIntent(){
        // The key must match the one the opening screen uses when it puts the parcelable into the
        // intent.
        memberBean = intent.getParcelableExtra("member_bean")
        binding.data = memberBean

        lifecycleScope.launch {
            val channelUserNoTalkInfoBaseBean = imSettingViewModel.channelUserNoTalk(
                memberBean.channelId.toLong(),
                memberBean.userId
            )
            // The switch turns on only when retData is non-null and non-zero, so a value of 0 or
            // null shows the member as not muted; a failed query leaves the switch as it is and
            // shows no toast.
            if (channelUserNoTalkInfoBaseBean.retCode == "100"){
                binding.switchNoSpeak.isChecked =
                    (channelUserNoTalkInfoBaseBean.retData != null && channelUserNoTalkInfoBaseBean.retData != 0L)
            }
        }

    }

    /**
     * 修改群名称
     */
    private fun setChannelName() {
        DialogUtil.showGroupNameEditDialog(
            this,
            true)
        {
            // Cancelling first means that if several names are submitted quickly, only the last
            // request can update the label.
            channelNameJob?.cancel()
            channelNameJob = lifecycleScope.launch {
                val baseBean = imSettingViewModel.modifyChannel(
                    memberBean.channelId.toLong(),
                    channelName = it
                )
                if (baseBean.retCode == "100"){
                    binding.tvChannelName.text = it
                }else{
                    ToastUtil.show(baseBean.retMsg)
                }

            }
        }
    }


    /**
     * 设置禁言
     */
    private fun setNoSpeak() {
        val switch = binding.switchNoSpeak.isChecked
        // The switch is read before the call. If it is checked, the member is muted and 0 seconds
        // lifts the mute; if it is unchecked, 30*24*60*60 = 2,592,000 seconds mutes the member for
        // 30 days.
        val forbidSeconds = if (switch) 0L else 30*24*60*60L
        setNoSpeakJob?.cancel()
        setNoSpeakJob = lifecycleScope.launch {
            val baseBean = imSettingViewModel.shutupMember(
                memberBean.channelId.toLong(),
                forbidSeconds,
                memberBean.channelMemberId)
            if (baseBean.retCode != "100"){
                ToastUtil.show(baseBean.retMsg)
            }else{
                // The switch flips only after the server confirms the change, unlike setAdmin,
                // which flips it first.
                binding.switchNoSpeak.isChecked = !switch
            }
        }
    }

    /**
     * 设置管理员
     */
    private fun setAdmin() {
        if (setAdminRunning){
            ToastUtil.show("正在操作请稍候...")
            return
        }
        setAdminRunning = true
        setAdminJob?.cancel()

        val switch = binding.switchAdmin
        // The switch is flipped before the request is sent and flipped back if retCode is not
        // "100", so the UI shows the intended state while the request is pending.
        if (switch.isChecked){
            switch.isChecked = false
            setAdminJob = lifecycleScope.launch {
                val baseBean = imSettingViewModel.downChannelManager(
                    memberBean.channelMemberId
                )
                if (baseBean.retCode != "100"){
                    switch.isChecked = true
                    ToastUtil.show(baseBean.retMsg)
                }
                setAdminRunning = false
            }
        }else{
            switch.isChecked = true
            setAdminJob = lifecycleScope.launch {
                val baseBean = imSettingViewModel.upChannelManager(
                    memberBean.channelMemberId
                )
                if (baseBean.retCode != "100"){
                    switch.isChecked = false
                    ToastUtil.show(baseBean.retMsg)
                }
                setAdminRunning = false
            }
        }
    }

    /**
     * 移出本群
     */
    private fun kickOutChannel() {
        DialogUtil.showDoubleButtonDialog(
            this,
            "是否将${memberBean.nickName}移出本群",
            "取消",
            "确定",
            true){
            // The trailing listener is the confirm button; cancelling leaves the member in the channel.
            run {
                kickOutChannelJob?.cancel()
                kickOutChannelJob = lifecycleScope.launch{
                    val baseBean = imSettingViewModel.kickOutChannel(
                        memberBean.channelId.toLong(),
                        memberBean.userId
                    )
                    if (baseBean.retCode == "100"){
                        // Tells other screens registered under "update_member_list" to reload the
                        // member list before this screen closes.
                        FunctionManager.getInstance().invokeFunction("update_member_list")
                        finish()
                    }else{
                        ToastUtil.show(baseBean.retMsg)
                    }
                }
            }
        }
    }

    /**
     * Nothing to set up here, because the viewModels delegate creates the view model on first
     * access.
     */
    override fun initViewModel() {
    }
}
