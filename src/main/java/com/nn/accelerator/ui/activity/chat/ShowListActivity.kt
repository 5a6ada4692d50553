/*
 * Shows one of two channel lists, admins or muted members, picked by the "selector_type" intent
 * extra, and lets the user filter it by nickname. initIntent installs the adapter that matches the
 * type. Each ChannelSettingBean from the view model's LiveData supplies the matching list, which
 * is stored as the unfiltered source and shown. A search shows a filtered copy of that source, and
 * clearing the field shows the source again.
 */
package com.nn.accelerator.ui.activity.chat

import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.ShowAdminListAdapter
import com.nn.accelerator.adapter.chat.ShowShutListAdapter
import com.nn.accelerator.databinding.ActivityShowListBinding
import com.nn.common.base.BaseActivity
import com.nn.common.bean.ChannelSettingBean
import com.nn.common.bean.Members
import com.nn.common.bean.ShutItem
import com.nn.common.db.viewmodel.IMSettingViewModel
import com.nn.common.itemdecoration.SpaceItemVerticalDecoration
import com.nn.common.utils.InjectorUtils
import com.nn.base.widget.ClearEditText

/**
 *     desc   : 显示权限列表
 */
class ShowListActivity : BaseActivity<ActivityShowListBinding>() {


    /**
     * The factory from InjectorUtils builds the view model, and its liveDataSetting drives every
     * list update on this screen.
     */
    private val imSettingViewModel by viewModels<IMSettingViewModel> {
        InjectorUtils.provideIMSettingViewModelFactory(this)
    }

    private var type = 0 // 选择类型，0 管理员，1 禁言人员

    private var channelId: Long = 0 // 频道ID

    private var adminAdapter: ShowAdminListAdapter? = null

    private var shutAdapter: ShowShutListAdapter? = null


    /**
     * These keep the full, unfiltered lists. Each search filters from them, so a new keyword never
     * narrows an earlier result.
     */
    private var sourceAdminList: List<Members>? = null

    private var sourceShutList: List<ShutItem>? = null



    override fun dataBinding(): ActivityShowListBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_show_list)
    }


    override fun initViewModel() {
        // Null values are ignored, so the list currently shown stays as it is.
        imSettingViewModel.liveDataSetting.observe(this) {
            it?.let { it0 ->
                handleData(it0)
            }
        }
    }

    override fun initListener() {
        // The handler consumes the action only for the search key with non-empty text. Any other
        // action, or an empty keyword, returns false and leaves the list unchanged.
        binding.etSearch.setOnEditorActionListener { et, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = et.text.toString()
                if (!TextUtils.isEmpty(keyword)) {
                    search(keyword)
                    return@setOnEditorActionListener true
                }
            }
            false
        }

        binding.etSearch.setOnClearListener(object : ClearEditText.OnClearListener {
            override fun onClear() {
                if (type == 0) {
                    adminAdapter?.submitList(sourceAdminList)
                } else if (type == 1) {
                    shutAdapter?.submitList(sourceShutList)
                }
            }
        })
    }


    override fun initData() {
        initIntent()
    }


    private fun initIntent() {
        val space = resources.getDimensionPixelOffset(R.dimen.dp_1)
        binding.recyclerView.addItemDecoration(SpaceItemVerticalDecoration(space))
        // Only 0 and 1 create an adapter. Any other value leaves both adapters null, so every
        // later submit does nothing.
        type = intent.getIntExtra("selector_type", 0)
        if (type == 0) {
            binding.tvTitle.text = getString(R.string.set_admin2)
            adminAdapter = ShowAdminListAdapter()
            binding.recyclerView.adapter = adminAdapter
        } else if (type == 1) {
            binding.tvTitle.text = getString(R.string.set_no_speak)
            shutAdapter = ShowShutListAdapter()
            binding.recyclerView.adapter = shutAdapter
        }
        channelId = intent.getLongExtra("CHANNEL_ID", 0)
    }



    private fun handleData(channelSettingBean: ChannelSettingBean) {
        if (type == 0) {
            // The list is saved as the source before it is shown, so clearing the search can
            // restore it.
            sourceAdminList = channelSettingBean.channel.membersList
            adminAdapter?.submitList(channelSettingBean.channel.membersList)
        } else if (type == 1) {
            sourceShutList = channelSettingBean.shutups
            shutAdapter?.submitList(channelSettingBean.shutups)
        }
    }

    private fun search(keyword: String) {
        if (type == 0) {
            // The match is a case-insensitive substring test on nickName, so "ab" matches "xAbc".
            val temp = sourceAdminList?.filter { it.nickName.contains(keyword, ignoreCase = true) }
            adminAdapter?.submitList(temp)
        } else if (type == 1) {
            val temp = sourceShutList?.filter { it.nickName.contains(keyword, ignoreCase = true) }
            shutAdapter?.submitList(temp)
        }
    }

}
