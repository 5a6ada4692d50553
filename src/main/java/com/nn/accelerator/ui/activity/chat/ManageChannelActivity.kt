/*
 * Drives a channel management screen: it renders the channel settings that IMSettingViewModel
 * emits (admins, muted members, join mode, entry permission) and sends each change the user makes
 * back through the view model's suspend calls. Each change is shown at once, before the request
 * returns. When the response's retCode is not "100", the change is reverted from the last
 * confirmed value (preAddGroupMode, preGroupEntry, or the switch's prior state) and retMsg is
 * toasted. Running flags let only one join-mode request and one entry-permission request be
 * pending at a time. Each request runs in lifecycleScope.
 */
package com.nn.accelerator.ui.activity.chat

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.nn.accelerator.R
import com.nn.accelerator.databinding.ActivityManageChannelBinding
import com.nn.common.base.BaseActivity
import com.nn.common.bean.ChannelSettingBean
import com.nn.common.db.viewmodel.IMSettingViewModel
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ManageChannelActivity : BaseActivity<ActivityManageChannelBinding>() {

    val imSettingViewModel by viewModels<IMSettingViewModel> { InjectorUtils.provideIMSettingViewModelFactory(this) }

    /**
     * Read from the CHANNEL_ID extra and stays 0 if the extra is absent; it is passed to every
     * modify call and to ShowListActivity.
     */
    var channelId = 0L
    /**
     * Checkmark placed as the right compound drawable of the selected option; setCompoundDrawables
     * draws with the drawable's own bounds, which initField sets.
     */
    private var icSelectedDrawable: Drawable? = null

    /**
     * Shared by addGroupMode (types 1 and 4) and subVerIdentityCheck so only one join-mode request
     * is pending; cleared at the end of each coroutine.
     */
    private var addGroupModeRunning = false
    /**
     * Last join type loaded from settings or confirmed by the server (codes 1 to 4 here); used to
     * ignore taps on the current mode and to restore the marks after a failure.
     */
    private var preAddGroupMode = 0
    private var allNoSpeakJob: Job? = null
    private var addGroupModeJob: Job? = null
    private var groupEntryPermissionJob: Job? = null

    /**
     * Cancelled before each new rename so only the latest rename updates the title.
     */
    var channelNameJob: Job? = null

    private var groupEntryPermissionRunning = false

    /**
     * Last confirmed entry type, 1 or 2; starts at 1 until settings arrive.
     */
    private var preGroupEntry = 1

    override fun dataBinding(): ActivityManageChannelBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_manage_channel)

    override fun initViewModel() {
        // Null emissions are ignored, so the screen keeps what it last rendered.
        imSettingViewModel.liveDataSetting.observe(this) {
            it ?: return@observe
            handleData(it)
        }
    }

    override fun initData() {
        initIntent()
        initField()
    }

    private fun initIntent() {
        channelId = intent.getLongExtra("CHANNEL_ID", 0L)
    }

    private fun initField() {
        icSelectedDrawable = ContextCompat.getDrawable(this@ManageChannelActivity, R.mipmap.ic_selected)
        // Intrinsic-size bounds are required; with empty bounds setCompoundDrawables would show
        // nothing.
        icSelectedDrawable?.setBounds(0, 0, icSelectedDrawable!!.intrinsicWidth, icSelectedDrawable!!.intrinsicHeight)
    }

    /**
     * Runs on every settings emission and also resets preAddGroupMode and preGroupEntry to the
     * emitted values, so a new emission overrides any selection still waiting on a request.
     */
    private fun handleData(channelSettingBean: ChannelSettingBean) {
        binding.data = channelSettingBean

        // Administrators
        val membersList = channelSettingBean.channel.membersList
        // A null or empty list hides the avatar row and shows the not-yet text; otherwise avatar
        // urls are shown in list order. Muted members follow the same rule below.
        if (membersList.isNullOrEmpty()) {
            binding.clvSetAdmin.visibility = View.GONE
            binding.tvSetAdminRight.text = getString(R.string.not_yet)
        } else {
            binding.tvSetAdminRight.text = ""
            val list = membersList.map { it.userUrlNn }
            binding.clvSetAdmin.visibility = View.VISIBLE
            binding.clvSetAdmin.setSrcList(list)
        }

        // Muted members
        val shutups = channelSettingBean.shutups
        if (shutups.isNullOrEmpty()) {
            binding.clvNoSpeak.visibility = View.GONE
            binding.tvNoSpeakRight.text = getString(R.string.not_yet)
        } else {
            binding.tvNoSpeakRight.text = ""
            val list = mutableListOf<String>()
            for (shutItem in shutups) {
                list.add(shutItem.userUrlNn)
            }
            binding.clvNoSpeak.visibility = View.VISIBLE
            binding.clvNoSpeak.setSrcList(list)
        }

        // Join mode
        preAddGroupMode = channelSettingBean.channel.joinType
        // Join type 2 or 3 also opens the verification sub-options with the matching one selected.
        addGroupModeSelect(preAddGroupMode)

        // Entry permission
        preGroupEntry = channelSettingBean.channel.enterType
        groupEntryPermissionSelect(preGroupEntry)
    }

    override fun initListener() {
        binding.rlChannelName.setOnClickListener {
            setChannelName()
        }

        binding.rlChannelHeadIcon.setOnClickListener {

        }

        // selector_type 0 opens the admin list and 1 (below) the muted-member list, both for this
        // channel.
        binding.rlSetAdmin.setOnClickListener {
            val intent = Intent(this@ManageChannelActivity, ShowListActivity::class.java)
            intent.putExtra("selector_type", 0)
            intent.putExtra("CHANNEL_ID", channelId)
            startActivity(intent)
        }

        binding.rlAllNoSpeak.setOnClickListener {
            allNoSpeak()
        }

        binding.rlMemberNoSpeak.setOnClickListener {
            val intent = Intent(this@ManageChannelActivity, ShowListActivity::class.java)
            intent.putExtra("selector_type", 1)
            intent.putExtra("CHANNEL_ID", channelId)
            startActivity(intent)
        }

        binding.rlMemberNoMic.setOnClickListener {

        }

        // tvAllowAll sends code 1, tvVerIdentity 2 and tvNotAllowAll 4; code 3 is reached only
        // through tvVerPass.
        binding.tvAllowAll.setOnClickListener {
            addGroupMode(1)
        }

        binding.tvVerIdentity.setOnClickListener {
            addGroupMode(2)
        }

        binding.tvNotAllowAll.setOnClickListener {
            addGroupMode(4)
        }

        binding.tvVerMsg.setOnClickListener {
            subVerIdentityCheck(2)
        }

        binding.tvVerPass.setOnClickListener {
            // The dialog callback receives the entered password, which is sent with join type 3.
            DialogUtil.showSetPasswordEditDialog(this@ManageChannelActivity, true) {
                subVerIdentityCheck(3, it)
            }
        }

        binding.tvChannelNoEntry.setOnClickListener {
            groupEntryPermission(1)
        }

        binding.tvChannelEntry.setOnClickListener {
            groupEntryPermission(2)
        }
    }

    /**
     * Renames the channel.
     */
    private fun setChannelName() {
        // The title changes only after a "100" reply; on failure retMsg is toasted and the old
        // name stays.
        DialogUtil.showGroupNameEditDialog(this, true) {
            channelNameJob?.cancel()
            channelNameJob = lifecycleScope.launch {
                val modifyChannel = imSettingViewModel.modifyChannel(channelId, channelName = it)
                if ("100" == modifyChannel.retCode) {
                    binding.tvChannelName.text = it
                } else {
                    ToastUtil.show(modifyChannel.retMsg)
                }
            }
        }
    }


    /**
     * Toggles muting of all members; the switch is reverted if the request fails.
     */
    private fun allNoSpeak() {
        // isShutup is the target state: 1 when the switch was unchecked, 0 when checked. For
        // example, an unchecked switch gives isShutup 1 and the switch becomes checked; a failed
        // reply sets it back to isShutup == 0, which is false, so it is unchecked again.
        val isShutup = if (!binding.switchAllNoSpeak.isChecked) 1 else 0
        binding.switchAllNoSpeak.isChecked = !binding.switchAllNoSpeak.isChecked
        // Only the newest toggle's request can revert the switch; an earlier one is cancelled.
        allNoSpeakJob?.cancel()
        allNoSpeakJob = lifecycleScope.launch {
            val modifyChannelShutup = imSettingViewModel.modifyChannelShutup(channelId, isShutup)
            if ("100" != modifyChannelShutup.retCode) {
                binding.switchAllNoSpeak.isChecked = isShutup == 0
                ToastUtil.show(modifyChannelShutup.retMsg)
            }
        }
    }

    /**
     * Changes the join mode; type 2 only opens the verification sub-options.
     */
    private fun addGroupMode(type: Int) {
        // Taps on the confirmed mode are ignored; with preAddGroupMode 3, tapping tvVerIdentity
        // (2) still opens the sub-options.
        if (preAddGroupMode == type) {
            return
        }

        if (type == 1) {
            // A pending join-mode request blocks this one; the user only gets a toast.
            if (addGroupModeRunning) {
                ToastUtil.show("\u6b63\u5728\u4fee\u6539\u52a0\u7fa4\u65b9\u5f0f\u8bf7\u7a0d\u5019...")
                return
            }
            addGroupModeRunning = true
            // Marks update before the request while preAddGroupMode still holds the old value, so
            // the failure branch can restore it.
            addGroupModeSelect(type)

            addGroupModeJob?.cancel()
            addGroupModeJob = lifecycleScope.launch {
                val modifyChannel = imSettingViewModel.modifyChannel(channelId, joinType = 1)
                if ("100" == modifyChannel.retCode) {
                    preAddGroupMode = type
                } else {
                    addGroupModeSelect(preAddGroupMode)
                    ToastUtil.show(modifyChannel.retMsg)
                }
                // Reset in both branches so the next tap is accepted.
                addGroupModeRunning = false
            }
        } else if (type == 2) {

            // Only marks and sub-option visibility change; no request is sent and preAddGroupMode
            // stays until tvVerMsg or tvVerPass is tapped.
            binding.tvAllowAll.setCompoundDrawables(null, null, null, null)
            binding.tvNotAllowAll.setCompoundDrawables(null, null, null, null)
            binding.tvVerIdentity.setCompoundDrawables(null, null, icSelectedDrawable, null)
            binding.llSubVerIdentity.visibility = View.VISIBLE

        } else if (type == 4) {
            // Same flow as type 1, sending joinType 4.
            if (addGroupModeRunning) {
                ToastUtil.show("\u6b63\u5728\u4fee\u6539\u52a0\u7fa4\u65b9\u5f0f\u8bf7\u7a0d\u5019...")
                return
            }
            addGroupModeRunning = true
            addGroupModeSelect(type)

            addGroupModeJob?.cancel()
            addGroupModeJob = lifecycleScope.launch {
                val modifyChannel = imSettingViewModel.modifyChannel(channelId, joinType = 4)
                if ("100" == modifyChannel.retCode) {
                    preAddGroupMode = type
                } else {
                    addGroupModeSelect(preAddGroupMode)
                    ToastUtil.show(modifyChannel.retMsg)
                }
                addGroupModeRunning = false
            }
        }
    }

    /**
     * Clears all three marks and hides the sub-options first, so only the given type stays marked;
     * types 2 and 3 both mark tvVerIdentity, and any other value leaves nothing marked.
     */
    private fun addGroupModeSelect(type: Int) {
        binding.tvAllowAll.setCompoundDrawables(null, null, null, null)
        binding.tvVerIdentity.setCompoundDrawables(null, null, null, null)
        binding.tvNotAllowAll.setCompoundDrawables(null, null, null, null)
        binding.llSubVerIdentity.visibility = View.GONE

        if (type == 1) {
            binding.tvAllowAll.setCompoundDrawables(null, null, icSelectedDrawable, null)
        } else if (type == 2 || type == 3) {
            binding.tvVerIdentity.setCompoundDrawables(null, null, icSelectedDrawable, null)
            binding.llSubVerIdentity.visibility = View.VISIBLE
            subVerIdentityCheckSelect(type)
        } else if (type == 4) {
            binding.tvNotAllowAll.setCompoundDrawables(null, null, icSelectedDrawable, null)
        }
    }

    /**
     * Applies a verification join mode: type 2 by message, type 3 by password.
     */
    private fun subVerIdentityCheck(type: Int, password: String? = null) {
        // Uses the same flag and job as addGroupMode, so a sub-option change and a top-level
        // change cannot be pending together.
        if (addGroupModeRunning) {
            ToastUtil.show("\u6b63\u5728\u4fee\u6539\u52a0\u7fa4\u65b9\u5f0f\u8bf7\u7a0d\u5019...")
            return
        }
        addGroupModeRunning = true
        // Only the sub-option selection changes here; tvVerIdentity keeps the mark set by the
        // earlier step.
        subVerIdentityCheckSelect(type)
        addGroupModeJob?.cancel()

        if (type == 2) {
            addGroupModeJob = lifecycleScope.launch {
                val modifyChannel = imSettingViewModel.modifyChannel(channelId, joinType = 2)
                if ("100" == modifyChannel.retCode) {
                    preAddGroupMode = type
                } else {
                    // The failure branch redraws the whole join-mode group from preAddGroupMode,
                    // which hides the sub-options again if the previous mode was 1 or 4.
                    addGroupModeSelect(preAddGroupMode)
                    ToastUtil.show(modifyChannel.retMsg)
                }
                addGroupModeRunning = false
            }
        } else if (type == 3) {
            addGroupModeJob = lifecycleScope.launch {
                val modifyChannel = imSettingViewModel.modifyChannel(channelId, joinType = 3, password = password)
                if ("100" == modifyChannel.retCode) {
                    preAddGroupMode = type
                } else {
                    addGroupModeSelect(preAddGroupMode)
                    ToastUtil.show(modifyChannel.retMsg)
                }
                addGroupModeRunning = false
            }
        }
    }

    /**
     * Marks the selected verification sub-option.
     */
    private fun subVerIdentityCheckSelect(type: Int) {
        // Sub-options show selection through isSelected, not the checkmark; any type other than 2
        // or 3 leaves both unselected.
        binding.tvVerMsg.isSelected = false
        binding.tvVerPass.isSelected = false
        if (type == 2) {
            binding.tvVerMsg.isSelected = true
        } else if (type == 3) {
            binding.tvVerPass.isSelected = true
        }
    }

    /**
     * Changes the channel entry permission.
     * @param type Int
     */
    private fun groupEntryPermission(type: Int) {
        // Same pattern as join mode, with its own flag and job, so an entry-permission request and
        // a join-mode request can be pending at the same time.
        if (preGroupEntry == type) {
            return
        }

        if (groupEntryPermissionRunning) {
            ToastUtil.show("\u6b63\u5728\u4fee\u6539\u6743\u9650\u8bbf\u95ee\u8bf7\u7a0d\u5019...")
            return
        }
        groupEntryPermissionRunning = true
        groupEntryPermissionSelect(type)
        groupEntryPermissionJob?.cancel()

        if (type == 1) {
            groupEntryPermissionJob = lifecycleScope.launch {
                val modifyChannel = imSettingViewModel.modifyChannel(channelId, enterType = 1)
                if ("100" == modifyChannel.retCode) {
                    preGroupEntry = type
                } else {
                    // Restores the mark of the last confirmed entry type.
                    groupEntryPermissionSelect(preGroupEntry)
                    ToastUtil.show(modifyChannel.retMsg)
                }
                groupEntryPermissionRunning = false
            }
        } else if (type == 2) {
            groupEntryPermissionJob = lifecycleScope.launch {
                val modifyChannel = imSettingViewModel.modifyChannel(channelId, enterType = 2)
                if ("100" == modifyChannel.retCode) {
                    preGroupEntry = type
                } else {
                    groupEntryPermissionSelect(preGroupEntry)
                    ToastUtil.show(modifyChannel.retMsg)
                }
                groupEntryPermissionRunning = false
            }
        }
    }

    /**
     * Marks the selected entry permission.
     */
    private fun groupEntryPermissionSelect(type: Int) {
        // Clears both marks, then marks type 1 or 2; any other value leaves neither marked.
        binding.tvChannelNoEntry.setCompoundDrawables(null, null, null, null)
        binding.tvChannelEntry.setCompoundDrawables(null, null, null, null)
        if (type == 1) {
            binding.tvChannelNoEntry.setCompoundDrawables(null, null, icSelectedDrawable, null)
        } else if (type == 2) {
            binding.tvChannelEntry.setCompoundDrawables(null, null, icSelectedDrawable, null)
        }
    }
}
