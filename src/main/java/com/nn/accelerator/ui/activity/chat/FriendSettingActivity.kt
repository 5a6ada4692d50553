/*
 * Shows and changes the settings for one friend, whose uid comes from the launching intent: remark
 * alias, do-not-disturb, block list and deletion. initView observes the friend's local record to
 * fill the remark and blocked switch, and asks the server for the do-not-disturb state.
 * initListener connects each row to an action. Each action runs an IMSettingViewModel request in
 * lifecycleScope and treats retCode "100" as success. It then copies the change into local friend
 * and conversation data through IMFriendViewModel, which needs mFriend to be filled by the
 * observer first.
 */
package com.nn.accelerator.ui.activity.chat

import android.app.Dialog
import android.text.TextUtils

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.nn.accelerator.R
import com.nn.accelerator.databinding.ActivityFriendSettingBinding
import com.nn.common.base.BaseActivity
import com.nn.common.db.table.Friend
import com.nn.common.db.viewmodel.IMFriendViewModel
import com.nn.common.db.viewmodel.IMSettingViewModel
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_friend_setting.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.jetbrains.anko.sdk27.coroutines.onClick

class FriendSettingActivity : BaseActivity<ActivityFriendSettingBinding>() {
    private val loginViewModel: LoginViewModel by viewModels { InjectorUtils.provideLoginViewModelFactory(this) }
    /**
     * The factory is scoped to the logged-in user's id, converted to a string, so friend queries
     * run against that user's data.
     */
    private val imFriendViewModel: IMFriendViewModel by viewModels {
        InjectorUtils.providerIMFriendViewModelFactory(
            this,
            InjectorUtils.getLoginRepository(this).userId().toString()
        )
    }
    private val imSettingViewModel: IMSettingViewModel by viewModels {
        InjectorUtils.provideIMSettingViewModelFactory(
            this
        )
    }

    /**
     * Kept as a Long for the server requests and converted back with toInt for the local friend
     * calls.
     */
    private var friendUid: Long = 0L
    /**
     * Assigned in editAlias before it is shown, so the OK callback can dismiss it; reading it
     * before editAlias has run would throw.
     */
    private lateinit var mRemarkHintDialog: Dialog
    /**
     * Stays null until the observer first delivers a record; while it is null, successful requests
     * do not update local data and block and delete do not finish the screen.
     */
    private var mFriend: Friend? = null


     /**
      * Each action cancels its previous job before starting a new one, so only the latest request
      * of that kind resumes to change the UI.
      */
     var deleteJob: Job? = null
     var editAliasJob: Job? = null
     var blackJob: Job? = null
    private var notDisturbJob: Job? = null


    override fun dataBinding(): ActivityFriendSettingBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_friend_setting)

    override fun initView() {

        // A missing extra gives -1, which then becomes -1L and is used as the uid.
        friendUid = intent.getIntExtra("current_friend_uid", -1).toLong()

        // Runs again whenever the stored friend changes, so local updates made by the actions
        // below also refresh the remark text and blocked switch.
        imFriendViewModel.getFriendInfoByUid(friendUid.toInt()).observe(this, Observer {
            mFriend = it
            tv_remark.text = when {
                it.friendData.alias.isNullOrEmpty() -> getString(R.string.string_have_no_setting)
                else -> it.friendData.alias
            }
            sc_blocked.isChecked = it.isBlocked()
        })
        // This server query is separate from the observer, so the do-not-disturb switch can be set
        // before or after the friend record arrives.
        lifecycleScope.launch {
           val response =   imSettingViewModel.friendQueryNotDisturb(friendUid, loginViewModel.userId())
            if (response.retCode == "100") {
                val status = response.retData
                if (status != null) {
                    // status 4 means do-not-disturb is on
                    sc_not_disturb.isChecked = status == 4
                }
            }
        }

    }

    override fun initListener() {
        rl_remarks.onClick {
            editAlias()
        }
        rl_not_disturb.onClick {
            notDisturb()
        }
        rl_blocked.onClick {
            addBlack()
        }
        tv_delete.onClick {
            delete()
        }

    }


    private fun editAlias() {
        // The "not set" placeholder is mapped to an empty string so the edit box does not start
        // with placeholder text as the remark.
        val remark =
            if (tv_remark.text == getString(R.string.string_have_no_setting)) "" else tv_remark.text.toString()

        mRemarkHintDialog = DialogUtil.showNoTitleEditDialog(
            this,
            remark,
            getString(R.string.dialog_cancel),
            getString(R.string.dialog_ok),
            true
        ) {

            // Empty input only shows a toast; the dialog is still dismissed below, so the user has
            // to open it again.
            if (TextUtils.isEmpty(it)) {
                ToastUtil.show("输入不能为空")
            } else {
                editAliasJob?.cancel()
                editAliasJob = lifecycleScope.launch {
                    val response = imSettingViewModel.friendAlias(it, friendUid, loginViewModel.userId())
                    if (response.retCode == "100") {
                        tv_remark.text = it
                        // The alias is written to the in-memory friend and also stored locally
                        // with its conversation, so other screens show the new remark.
                        mFriend?.let { friend ->
                            friend.friendData.alias = it
                            imFriendViewModel.updateFriendAliasAndConversation(
                                friendUid.toInt(),
                                friend.getConversationId(),
                                it
                            )
                        }
                    } else {
                        ToastUtil.show(response.retMsg)
                    }
                }
            }
            mRemarkHintDialog.dismiss()
        }
        mRemarkHintDialog.show()
    }


    private fun notDisturb() {
        this.notDisturbJob?.cancel()
        notDisturbJob = lifecycleScope.launch {
            // The row click reads the switch before it changes. For example, a checked switch
            // sends 1, and if the request succeeds the switch is flipped to unchecked and 1 is
            // stored for the conversation.
            val status =  if (sc_not_disturb.isChecked) 1 else 4

            val response =  imSettingViewModel.friendSetNotDisturb(friendUid, loginViewModel.userId(), status)
            if (response.retCode != "100") {
                ToastUtil.show("设置勿扰失败")
                return@launch
            }

            mFriend?.let {
                // The switch only moves after the server accepts the change, and only when the
                // friend record is loaded.
                sc_not_disturb.isChecked = !sc_not_disturb.isChecked
                imFriendViewModel.updateConversationStatus(
                    friendUid.toInt(), it.getConversationId(), status
                )
            }
        }
    }

    private fun addBlack() {
        this.blackJob?.cancel()

        // A checked switch means the friend is already blocked, so the click sends the removal
        // request right away without asking for confirmation.
        if (binding.scBlocked.isChecked) {
            blackJob = lifecycleScope.launch {
                    val response =   imSettingViewModel.friendBlackOut(friendUid, loginViewModel.userId())
                    if (response.retCode == "100") {
                        mFriend?.let {
                            // The loaded record is changed in place and written back whole with
                            // update, and then the screen closes.
                            it.friendData.status = 2
                            it.friendData.alias = ""
                            imFriendViewModel.update(it)
                            finish()
                        }
                    } else {
                        ToastUtil.show("设置移出黑名单失败")
                    }
            }

        } else {
            DialogUtil.showDoubleButtonDialog(
                this,
                getString(R.string.string_add_block_list_hint),
                getString(R.string.dialog_cancel),
                getString(R.string.dialog_ok),
                true
            ) {
                // The trailing lambda is the OK (right) button, so only OK sends the block request.
                run {
                    blackJob = lifecycleScope.launch {

                          val response =  imSettingViewModel.friendBlack(friendUid, loginViewModel.userId())
                            if (response.retCode != "100") {
                                ToastUtil.show("设置加入黑名单失败")
                                return@launch
                            }
                            // The block and delete paths make the same local call with 3 here and
                            // 2 in delete, and both clear the alias to an empty string.
                            mFriend?.let { friend ->
                                imFriendViewModel.updateFriendStatusAnConversationToDefault(
                                    friendUid.toInt(),
                                    friend.getConversationId(), 3, 1, ""
                                )
                                finish()
                            }
                    }
                }
            }
        }
    }

    private fun delete() {
        DialogUtil.showDoubleButtonDialog(
            this,
            getString(R.string.string_delete_friend_hint),
            getString(R.string.dialog_cancel),
            getString(R.string.dialog_ok),
            true
        ) {
            run {

                // The previous delete job is cancelled only after the user confirms, so cancelling
                // the dialog leaves any running request alone.
                this.deleteJob?.cancel()
                deleteJob = lifecycleScope.launch {
                    val response =     imSettingViewModel.friendDelete(friendUid, loginViewModel.userId())
                    if (response.retCode != "100") {
                        ToastUtil.show("删除好友失败")
                        return@launch
                    }
                    mFriend?.let { friend ->
                        imFriendViewModel.updateFriendStatusAnConversationToDefault(
                            friendUid.toInt(),
                            friend.getConversationId(), 2, 1, ""
                        )
                        // The screen closes only if the local update ran; if mFriend is still
                        // null, the server deletion succeeds but the screen stays open.
                        finish()
                    }
                }
            }
        }
    }
}
