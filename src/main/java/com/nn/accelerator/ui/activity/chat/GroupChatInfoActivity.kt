/*
 * Shows the details of one discussion group, driven by the settings LiveData of the IM settings
 * view model. Each non-null ChannelSettingBean is bound to the layout, fills two number views from
 * the sex totals, and fills a horizontal list with members whose roldId is 1 or 2, along with
 * their count. The admin row forwards the channel id to GroupChatAdminActivity. The share button
 * opens a dialog, which is kept so that a RESULT_OK for request 101 can dismiss it.
 */
package com.nn.accelerator.ui.activity.chat

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.GroupChatAdminAdapter
import com.nn.accelerator.databinding.ActivityGroupChatInfoBinding
import com.nn.common.base.BaseActivity
import com.nn.common.bean.ChannelSettingBean
import com.nn.common.db.viewmodel.IMSettingViewModel
import com.nn.common.itemdecoration.SpaceItemHorizontalDecoration
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils

/*
 UI讨论群信息详情*/
class GroupChatInfoActivity : BaseActivity<ActivityGroupChatInfoBinding>() {
    private val imSettingViewModel: IMSettingViewModel by viewModels {
        InjectorUtils.provideIMSettingViewModelFactory(this)
    }

    private val adapter = GroupChatAdminAdapter()

    //讨论群ID
    private var channelId = 0L

    /**
     * This stays null until the first share click. Each later click replaces it, so
     * onActivityResult can only dismiss the most recent dialog.
     */
    private var shareDialog: Dialog? = null

    override fun dataBinding(): ActivityGroupChatInfoBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_group_chat_info)

    override fun initViewModel() {
        imSettingViewModel.liveDataSetting.observe(this) {
            it?.apply {
                // A null setting is skipped, so the screen keeps showing the last values it bound.
                handleData(it)
            }
        }
    }

    override fun initListener() {
        binding.llAdmin.setOnClickListener {
            startActivity(Intent(this, GroupChatAdminActivity::class.java).apply {
                // This passes the channel id under the same "CHANNEL_ID" key that
                // GroupChatAdminActivity reads. A missing extra becomes 0 there as well.
                putExtra("CHANNEL_ID", channelId)
            })
        }
        binding.tvShare.setOnClickListener {
            shareDialog = DialogUtil.showGroupShareDialog(this) {

            }
        }
        binding.tvSendMsg.setOnClickListener {

        }
    }

    override fun initData() {
        initIntent()
        initAdapter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The dialog is dismissed only when request code 101 comes back with RESULT_OK. Any other
        // code or a cancelled result leaves it open.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                shareDialog?.dismiss()
            }
        }
    }

    private fun initIntent() {
        channelId = intent.getLongExtra("CHANNEL_ID", 0)
    }

    private fun initAdapter() {
        val mAdminStartMargin = resources.getDimensionPixelOffset(R.dimen.dp_3)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this).apply { orientation = LinearLayoutManager.HORIZONTAL }
        binding.recyclerView.addItemDecoration(
            SpaceItemHorizontalDecoration(mAdminStartMargin)
        )
        binding.recyclerView.adapter = adapter
    }

    private fun handleData(channelSettingBean: ChannelSettingBean) {
        binding.data = channelSettingBean

        channelSettingBean.channel.sexTotals?.apply {
            // Both views get the same total and differ only in the part count and the boolean
            // flag. If sexTotals is null, the whole block is skipped and neither view changes.
            binding.rnvMan.setNumber(totals, manTotals, true)
            binding.rnvFemale.setNumber(totals, femaleTotals, false)
        }

        val list = channelSettingBean.channel.membersList?.filter {
            // Only roldId 1 or 2 passes the filter. For example, members with ids 1, 2 and 3 leave
            // two entries.
            it.roldId == 1 || it.roldId == 2
        }
        // When membersList is null, the adapter gets null and the count text below is not updated.
        adapter.submitList(list)
        list?.apply {
            // The size of the filtered list is formatted into the manger_people string. For
            // example, two matching members put 2 into that text.
            binding.tvAdminNumber.text = getString(R.string.manger_people, size)
        }
    }
}
