/*
 * Shows a group channel's settings and lets them be edited: group name, mute-all, join mode (with
 * verification or password sub-options) and entry permission. Settings arrive through the view
 * model's liveDataSetting and are drawn by handleData, which also records the confirmed join mode
 * and entry type in preAddGroupMode and preGroupEntry. Each edit first updates the UI, then calls
 * the view model in a lifecycleScope coroutine. A retCode of "100" confirms the change; any other
 * code restores the last confirmed state and toasts retMsg. Running flags and stored Jobs keep one
 * request of each kind in flight, and channelId must be read in initData before any request is
 * sent.
 */
package com.nn.accelerator.ui.activity.chat

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.nn.accelerator.R
import com.nn.accelerator.databinding.ActivityManageGroupBinding
import com.nn.common.base.BaseActivity
import com.nn.common.bean.ChannelSettingBean
import com.nn.common.db.viewmodel.IMSettingViewModel
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ManageGroupActivity : BaseActivity<ActivityManageGroupBinding>() {

    /**
     * Read from the CHANNEL_ID extra in initIntent; stays 0 when the extra is absent, and every
     * request and launched list screen uses this value.
     */
    private var channelId: Long = 0

    /**
     * Created lazily on first access with the factory from InjectorUtils, so the view model's
     * source is decided there.
     */
    private val imSettingViewModel by viewModels<IMSettingViewModel> {
        InjectorUtils.provideIMSettingViewModelFactory(this)
    }

    /**
     * Last join mode and entry type confirmed by the server or by handleData; used to skip
     * re-selecting the current option and as the rollback target on failure.
     */
    private var preAddGroupMode = 0
    private var preGroupEntry = 1

    /**
     * Set before a request starts and cleared at the end of its coroutine; a tap while set only
     * shows a toast. The join-mode flag is shared by addGroupMode and subVerIdentityCheck.
     */
    private var addGroupModeRunning = false
    private var groupEntryPermissionRunning = false

    /**
     * Each new request of a kind cancels the previous Job of that kind before launching.
     */
    private var groupNameJob: Job? = null
    private var allNoSpeakJob: Job? = null
    private var addGroupModeJob: Job? = null
    private var groupEntryPermissionJob: Job? = null

    private var icSelectedDrawable: Drawable? = null  //选中图标

    override fun dataBinding(): ActivityManageGroupBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_manage_group)
    }

    override fun initViewModel() {
        // Null setting values are ignored; every non-null value redraws the whole screen through
        // handleData.
        imSettingViewModel.liveDataSetting.observe(this, Observer {
            it?.let {
                handleData(it)
            }
        })
    }

    override fun initListener() {
        binding.run {
            rlGroupName.setOnClickListener {
                setGroupName()
            }

            rlGroupHeadIcon.setOnClickListener {

            }

            // Both list rows open ShowListActivity with the channel id: selector_type 0 for the
            // admin row and 1 for the member-mute row below.
            rlSetAdmin.setOnClickListener {
                val intent = Intent(this@ManageGroupActivity, ShowListActivity::class.java)
                intent.putExtra("selector_type", 0)
                intent.putExtra("CHANNEL_ID", channelId)
                startActivity(intent)
            }

            rlAllNoSpeak.setOnClickListener {
                allNoSpeak()
            }

            rlMemberNoSpeak.setOnClickListener {
                val intent = Intent(this@ManageGroupActivity, ShowListActivity::class.java)
                intent.putExtra("selector_type", 1)
                intent.putExtra("CHANNEL_ID", channelId)
                startActivity(intent)
            }

            // Join-mode options send codes 1, 2 and 4; the verification sub-options below send 2
            // and 3, and both count as the verify row in addGroupModeSelect.
            tvAllowAll.setOnClickListener {
                addGroupMode(1)
            }

            tvVerIdentity.setOnClickListener {
                addGroupMode(2)
            }

            tvNotAllowAll.setOnClickListener {
                addGroupMode(4)
            }

            tvVerMsg.setOnClickListener {
                subVerIdentityCheck(2)
            }

            tvVerPass.setOnClickListener {
                // The dialog's callback receives the entered password, which is sent with join
                // code 3.
                DialogUtil.showSetPasswordEditDialog(this@ManageGroupActivity, true) {
                    subVerIdentityCheck(3, it)
                }
            }

            tvGroupNoEntry.setOnClickListener {
                groupEntryPermission(1)
            }

            tvGroupEntry.setOnClickListener {
                groupEntryPermission(2)
            }
        }
    }

    override fun initData() {
        // initIntent runs first so channelId is set before any listener can send a request.
        initIntent()
        initField()
    }

    private fun initIntent() {
        channelId = intent.getLongExtra("CHANNEL_ID", 0L)
    }

    private fun initField() {
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds must be set to
        // the intrinsic size here or the check mark would not show.
        icSelectedDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_selected)
        icSelectedDrawable?.let {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        }
    }

    private fun handleData(channelSettingBean: ChannelSettingBean) {
        binding.data = channelSettingBean

        val membersList = channelSettingBean.channel.membersList

        // A null or empty list hides the avatar strip and shows the not_yet text; otherwise each
        // member's userUrlNn is handed to the strip in list order.
        if (membersList.isNullOrEmpty()) {
            binding.clvSetAdmin.visibility = View.GONE
            binding.tvSetAdminRight.text = getString(R.string.not_yet)
        } else {
            binding.tvSetAdminRight.text = ""
            val urlNns = membersList.map {
                it.userUrlNn
            }
            binding.clvSetAdmin.visibility = View.VISIBLE
            binding.clvSetAdmin.setSrcList(urlNns)
        }

        val shutups = channelSettingBean.shutups

        // Same handling as the admin list, applied to the muted users in shutups.
        if (shutups.isNullOrEmpty()) {
            binding.clvNoSpeak.visibility = View.GONE
            binding.tvNoSpeakRight.text = getString(R.string.not_yet)
        } else {
            binding.tvNoSpeakRight.text = ""
            val urlNns = shutups.map {
                it.userUrlNn
            }
            binding.clvNoSpeak.visibility = View.VISIBLE
            binding.clvNoSpeak.setSrcList(urlNns)
        }

        //刷新加群方式
        preAddGroupMode = channelSettingBean.channel.joinType
        // A joinType of 3 also marks the verify row and its password sub-option, because
        // addGroupModeSelect treats 2 and 3 together.
        addGroupModeSelect(channelSettingBean.channel.joinType)

        //刷新进群权限
        preGroupEntry = channelSettingBean.channel.enterType
        groupEntryPermissionSelect(channelSettingBean.channel.enterType)
    }

    //设置群名
    private fun setGroupName() {
        // The callback receives the new name, and an earlier rename still in flight is cancelled
        // before the new request starts.
        DialogUtil.showGroupNameEditDialog(this, true) {
            groupNameJob?.cancel()
            groupNameJob = lifecycleScope.launch {
                // In these calls the group-entry requests put their type in the fourth argument
                // and the join-mode requests put it in the fifth; a rename fills only the name
                // slot.
                val iResp = imSettingViewModel.modifyChannel(
                    channelId,
                    null,
                    it,
                    0,
                    0,
                    null
                )

                // The name label changes only on "100"; any other code leaves the old name and
                // toasts retMsg.
                if (iResp.retCode == "100") {
                    binding.tvGroupName.text = it
                } else {
                    ToastUtil.show(iResp.retMsg)
                }
            }
        }
    }

    //修改全体禁言
    private fun allNoSpeak() {
        // The target is read before the switch flips: a checked switch sends 0 and an unchecked
        // one sends 1.
        val targetShutUp = if (binding.switchAllNoSpeak.isChecked) 0 else 1

        // The switch flips at once, before the server answers.
        binding.switchAllNoSpeak.isChecked = !binding.switchAllNoSpeak.isChecked

        allNoSpeakJob?.cancel()
        allNoSpeakJob = lifecycleScope.launch {
            val iResp = imSettingViewModel.modifyChannelShutup(
                channelId,
                targetShutUp
            )

            if (iResp.retCode != "100") {
                // On failure the switch goes back to its state before the tap: target 1 means it
                // was unchecked, so it is set to false; target 0 sets it back to true.
                binding.switchAllNoSpeak.isChecked = if (targetShutUp == 1) false else true
                ToastUtil.show(iResp.retMsg)
            }
        }
    }

    //修改加群方式
    private fun addGroupMode(mode: Int) {
        //选择的方式和之前的方式一致，无需修改
        if (preAddGroupMode == mode)
            return
        //选择-允许所有人
        if (mode == 1) {
            // Only modes 1 and 4 check the running flag here; mode 2 sends nothing, so it needs no
            // guard.
            if (addGroupModeRunning) {
                ToastUtil.show("正在修改加群方式请稍候...")
                return
            }
            addGroupModeRunning = true

            // The new mode is drawn before the request; a failure redraws preAddGroupMode, so the
            // screen always settles on a confirmed mode.
            addGroupModeSelect(mode)
            addGroupModeJob?.cancel()
            addGroupModeJob = lifecycleScope.launch {
                val iResp = imSettingViewModel.modifyChannel(
                    channelId, null, null,
                    0, 1, null
                )

                if (iResp.retCode == "100") {
                    preAddGroupMode = mode
                } else {
                    addGroupModeSelect(preAddGroupMode)
                    ToastUtil.show(iResp.retMsg)
                }

                addGroupModeRunning = false
            }
        }
        //选择-验证身份
        else if (mode == 2) {
            // Choosing verification only marks the row and opens the sub-options; preAddGroupMode
            // stays unchanged until tvVerMsg or tvVerPass sends code 2 or 3.
            binding.tvAllowAll.setCompoundDrawables(null, null, null, null)
            binding.tvVerIdentity.setCompoundDrawables(null, null, icSelectedDrawable, null)
            binding.tvNotAllowAll.setCompoundDrawables(null, null, null, null)
            binding.llSubVerIdentity.visibility = View.VISIBLE
        }
        //选择-禁止所有人
        else if (mode == 4) {
            if (addGroupModeRunning) {
                ToastUtil.show("正在修改加群方式请稍候...")
                return
            }
            addGroupModeRunning = true

            addGroupModeSelect(mode)
            addGroupModeJob?.cancel()
            addGroupModeJob = lifecycleScope.launch {
                val iResp = imSettingViewModel.modifyChannel(
                    channelId,
                    null,
                    null,
                    0,
                    4,
                    null
                )

                if (iResp.retCode == "100") {
                    preAddGroupMode = mode
                } else {
                    addGroupModeSelect(preAddGroupMode)
                    ToastUtil.show(iResp.retMsg)
                }

                addGroupModeRunning = false
            }
        }
    }

    //选中某种加群方式
    private fun addGroupModeSelect(type: Int) {
        // All marks are cleared and the sub-options hidden first, so a type other than 1 to 4
        // leaves nothing marked.
        binding.tvAllowAll.setCompoundDrawables(null, null, null, null)
        binding.tvVerIdentity.setCompoundDrawables(null, null, null, null)
        binding.tvNotAllowAll.setCompoundDrawables(null, null, null, null)
        binding.llSubVerIdentity.visibility = View.GONE

        when (type) {
            1 -> {
                binding.tvAllowAll.setCompoundDrawables(null, null, icSelectedDrawable, null)
            }
            2, 3 -> {
                binding.tvVerIdentity.setCompoundDrawables(null, null, icSelectedDrawable, null)
                binding.llSubVerIdentity.visibility = View.VISIBLE
                subVerIdentityCheckSelect(type)
            }
            4 -> {
                binding.tvNotAllowAll.setCompoundDrawables(null, null, icSelectedDrawable, null)
            }
        }
    }

    //修改加群-身份验证方式（身份验证，密码）
    private fun subVerIdentityCheck(type: Int, password: String? = null) {
        // There is no early return when type equals preAddGroupMode, so tapping the selected
        // sub-option sends the request again.
        if (addGroupModeRunning) {
            ToastUtil.show("正在修改加群方式请稍候...")
            return
        }
        addGroupModeRunning = true

        // Only the sub-option highlight changes here; the verify row itself was already marked
        // when mode 2 was chosen.
        subVerIdentityCheckSelect(type)

        addGroupModeJob?.cancel()
        //选择-正常验证
        if (type == 2) {
            addGroupModeJob = lifecycleScope.launch {
                val iResp = imSettingViewModel.modifyChannel(
                    channelId,
                    null, null,
                    0,
                    2,
                    null
                )

                if (iResp.retCode == "100") {
                    preAddGroupMode = type
                } else {
                    // Rolling back through addGroupModeSelect also resets the sub-option highlight
                    // and hides the panel, unless the confirmed mode is 2 or 3.
                    addGroupModeSelect(preAddGroupMode)
                    ToastUtil.show(iResp.retMsg)
                }

                addGroupModeRunning = false
            }
        } else if (type == 3) {
            addGroupModeJob = lifecycleScope.launch {
                val iResp = imSettingViewModel.modifyChannel(
                    channelId,
                    null, null,
                    0,
                    3,
                    password
                )

                if (iResp.retCode == "100") {
                    preAddGroupMode = type
                } else {
                    addGroupModeSelect(preAddGroupMode)
                    ToastUtil.show(iResp.retMsg)
                }

                addGroupModeRunning = false
            }
        }
    }

    //选中某种验证方式
    private fun subVerIdentityCheckSelect(type: Int) {
        // Sub-options show their choice through the selected state rather than a check drawable; a
        // type other than 2 or 3 leaves both unselected.
        binding.tvVerMsg.isSelected = false
        binding.tvVerPass.isSelected = false

        if (type == 2) {
            binding.tvVerMsg.isSelected = true
        } else if (type == 3) {
            binding.tvVerPass.isSelected = true
        }
    }

    //修改进群权限
    private fun groupEntryPermission(type: Int) {
        //选择的方式和之前的方式一致，无需修改
        if (preGroupEntry == type)
            return

        // This flag is separate from the join-mode one, so an entry change and a join change can
        // be in flight at once.
        if (groupEntryPermissionRunning) {
            ToastUtil.show("正在修改权限访问请稍候...")
            return
        }
        groupEntryPermissionRunning = true

        // The new entry type is drawn before the request, and a failure redraws preGroupEntry.
        groupEntryPermissionSelect(type)

        groupEntryPermissionJob?.cancel()
        //选择-不可见
        if (type == 1) {
            groupEntryPermissionJob = lifecycleScope.launch {
                val iResp = imSettingViewModel.modifyChannel(
                    channelId, null, null,
                    1, 0, null
                )

                if (iResp.retCode == "100") {
                    preGroupEntry = type
                } else {
                    groupEntryPermissionSelect(preGroupEntry)
                    ToastUtil.show(iResp.retMsg)
                }

                groupEntryPermissionRunning = false
            }
        }
        //选择-可见
        else if (type == 2) {
            groupEntryPermissionJob = lifecycleScope.launch {
                val iResp = imSettingViewModel.modifyChannel(
                    channelId, null, null,
                    2, 0, null
                )

                if (iResp.retCode == "100") {
                    preGroupEntry = type
                } else {
                    groupEntryPermissionSelect(preGroupEntry)
                    ToastUtil.show(iResp.retMsg)
                }

                groupEntryPermissionRunning = false
            }
        }
    }

    //选中某种进群权限
    private fun groupEntryPermissionSelect(type: Int) {
        binding.tvGroupNoEntry.setCompoundDrawables(null, null, null, null)
        binding.tvGroupEntry.setCompoundDrawables(null, null, null, null)

        // Types other than 1 and 2 leave both options unmarked.
        when (type) {
            1 -> {
                binding.tvGroupNoEntry.setCompoundDrawables(null, null, icSelectedDrawable, null)
            }
            2 -> {
                binding.tvGroupEntry.setCompoundDrawables(null, null, icSelectedDrawable, null)
            }
        }
    }
}
