/*
 * Shows the settings for one group member and lets the user rename the member, toggle admin, set a
 * mute duration or remove them from the group. initData reads a MemberBean from the intent, binds
 * it to the layout and loads the current mute time. Each click handler calls a suspend method on
 * IMSettingViewModel inside lifecycleScope and treats retCode "100" as success. Every action keeps
 * its own Job and cancels the previous one before launching, so at most one request per action is
 * active. The handlers read memberBean, so initData must have assigned it before any click is
 * handled.
 */
package com.nn.accelerator.ui.activity.chat

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.nn.accelerator.R
import com.nn.accelerator.databinding.ActivityGroupMemberSettingBinding
import com.nn.common.base.BaseActivity
import com.nn.common.bean.chat.MemberBean
import com.nn.common.db.viewmodel.IMSettingViewModel
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.DateUtils
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GroupMemberSettingsActivity : BaseActivity<ActivityGroupMemberSettingBinding>() {

    internal lateinit var memberBean: MemberBean

    private val imSettingViewModel by viewModels<IMSettingViewModel>() {
        InjectorUtils.provideIMSettingViewModelFactory(this)
    }

    override fun dataBinding(): ActivityGroupMemberSettingBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_group_member_setting)
    }

    override fun initViewModel() {
    }

    override fun initListener() {
        binding.rlGroupName.setOnClickListener {
            setGroupName()
        }

        binding.llSetAdmin.setOnClickListener {
            setAdmin()
        }

        binding.rlGroupProhibit.setOnClickListener {
            setNoSpeak()
        }

        binding.tvMoveOutGroup.setOnClickListener {
            kickOutChannel()
        }
    }

    override fun initData() {
        // The !! throws if the intent lacks a "member_bean" extra, so the screen cannot open
        // without a member.
        memberBean = intent.getParcelableExtra<MemberBean>("member_bean")!!
        binding.data = memberBean
        lifecycleScope.launch {
            // A null or 0 retData clears the label, and any other value is formatted by
            // DateUtils.timeFormatString3. If retCode is not "100", the label keeps whatever it
            // already showed.
            imSettingViewModel.channelUserNoTalk(memberBean.channelId.toLong(),memberBean.userId).apply {
                if(retCode == "100"){
                    retData?.let {
                        if(it == 0L){
                            binding.tvProhibitSpeak.text = ""
                        }else{
                            binding.tvProhibitSpeak.text = DateUtils.timeFormatString3((retData as Long))
                        }
                    }?:run {
                        binding.tvProhibitSpeak.text = ""
                    }
                }
            }
        }
    }

    //设置群昵称
    internal var groupNameJob : Job? = null
    private fun setGroupName(){
        DialogUtil.showGroupNameEditDialog(this, true) {
            // Cancelling the earlier rename stops a slow earlier response from writing an older
            // nickname over a newer one.
            groupNameJob?.cancel()
            groupNameJob = lifecycleScope.launch {
                imSettingViewModel.modifyChannelMemberInfo(memberBean.channelMemberId, it).apply {
                    if(retCode == "100"){
                        binding.tvGroupNickname.text = it
                    } else {
                        ToastUtil.show(retMsg)
                    }
                }
            }
        }
    }

    private var setAdminRunning = false

    //设为管理员
    private var setAdminJob : Job? = null
    private fun setAdmin(){
        // The flag blocks a second toggle until the running request finishes. It is reset inside
        // the coroutine in both the success and failure paths.
        if(setAdminRunning){
            ToastUtil.show("正在操作请稍候...")
            return
        }
        setAdminRunning = true
        setAdminJob?.cancel()
        val switch = binding.switchAdmin
        // The switch is flipped before the request and flipped back on failure. For example, a
        // checked switch becomes unchecked and downChannelManager runs. If retCode is anything but
        // "100", the switch is checked again and the message is shown.
        if(switch.isChecked){
            switch.isChecked = false
            setAdminJob = lifecycleScope.launch {
                imSettingViewModel.downChannelManager(memberBean.channelMemberId).apply {
                    if(retCode != "100"){
                        binding.switchAdmin.isChecked = true
                        ToastUtil.show(retMsg)
                    }
                    setAdminRunning = false
                }
            }
        }else{
            switch.isChecked = true
            setAdminJob = lifecycleScope.launch {
                imSettingViewModel.upChannelManager(memberBean.channelMemberId).apply {
                    if(retCode != "100"){
                        binding.switchAdmin.isChecked = false
                        ToastUtil.show(retMsg)
                    }
                    setAdminRunning = false
                }
            }
        }
    }

    //设置禁言
    internal var setNoSpeakJob : Job? = null
    private fun setNoSpeak(){
        DialogUtil.showGroupProhibitSpeak(this, true){ second ->
            when(second){
                0L -> { binding.tvProhibitSpeak.text = "解除禁言"}
                1L * 3600L -> { binding.tvProhibitSpeak.text = "1小时" }
                24L * 3600L -> { binding.tvProhibitSpeak.text = "1天"}
                24L * 3600L * 3 -> { binding.tvProhibitSpeak.text = "3天" }
                24L * 3600L * 30 -> { binding.tvProhibitSpeak.text = "30天" }
            }
            setNoSpeakJob?.cancel()
            setNoSpeakJob = lifecycleScope.launch {
                imSettingViewModel.shutupMember(memberBean.channelId.toLong(),second,memberBean.channelMemberId).apply {
                    // The label was set before the request, so on failure only the toast reports
                    // the error.
                    if(retCode != "100"){
                        ToastUtil.show(retMsg)
                    }
                }
            }
        }
    }

    //踢出频道
    internal var kickOutChannelJob : Job? = null
    private fun kickOutChannel(){
        DialogUtil.showDoubleButtonDialog(
            this,"是否将${memberBean.nickName}移出本群","取消","确定",true){
            // Runs only on the confirm button (the trailing listener).
            run {
                kickOutChannelJob?.cancel()
                kickOutChannelJob = lifecycleScope.launch {
                    imSettingViewModel.kickOutChannel(memberBean.channelId.toLong(),memberBean.userId).apply {
                        // On success, "update_member_list" is invoked so a registered listener can
                        // refresh the member list, and then this screen closes.
                        if(retCode == "100"){
                            FunctionManager.getInstance().invokeFunction("update_member_list")
                            finish()
                        } else {
                            ToastUtil.show(retMsg)
                        }
                    }
                }
            }
        }
    }
}
