/*
 * Shows the logged-in user's chat channels in a list for picking share targets. The view model,
 * keyed by the user id, emits channel data, and each emission is stored as the full list and
 * submitted to the adapter. The send menu item needs at least one selected channel before it sets
 * RESULT_OK and finishes, and clearing the search field restores the stored full list.
 */
package com.nn.accelerator.ui.activity.chat

import android.app.Activity
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.GroupShareAdapter
import com.nn.accelerator.databinding.ActivityChannelShareBinding
import com.nn.common.base.BaseActivity
import com.nn.common.db.table.ChatChannel
import com.nn.common.db.viewmodel.IMChannelViewModel
import com.nn.common.itemdecoration.SpaceItemVerticalDecoration
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import com.nn.base.widget.ClearEditText

/**
 * 分享到群
 */
class ChannelShareActivity : BaseActivity<ActivityChannelShareBinding>() {

    /**
     * Created lazily on first access, with a factory built from the logged-in user's id as a
     * string.
     */
    private val imChannelViewModel: IMChannelViewModel by viewModels {
        InjectorUtils.providerIMChannelViewModelFactory(
            this,
            InjectorUtils.getLoginRepository(this).userId().toString()
        )
    }

    private val adapter = GroupShareAdapter()
    /**
     * Last full list from handleData, kept so a cleared search can restore it; null until the
     * first emission.
     */
    private var sourceList: List<ChatChannel>? = null

    override fun dataBinding(): ActivityChannelShareBinding {
        return DataBindingUtil.setContentView(
            this@ChannelShareActivity,
            R.layout.activity_channel_share
        )
    }

    override fun initViewModel() {
        // A null emission is ignored, and a null data payload becomes an empty list.
        imChannelViewModel.channel.observe(this) {
            it?.let {
                handleData(it.data.orEmpty())
            }
        }
    }

    override fun initListener() {
        binding.toolBar.setOnMenuItemClickListener {
            if (it.itemId == R.id.send) {
                // With nothing selected the handler returns early, so no result is set and the
                // activity stays open.
                if (adapter.selectedList.isEmpty()) {
                    ToastUtil.show("请选择群")
                    return@setOnMenuItemClickListener true
                } else {
                    ToastUtil.show("发送")
                }
                setResult(Activity.RESULT_OK)
                finish()
            }
            // The click counts as handled for every menu item, not only send.
            return@setOnMenuItemClickListener true
        }

        // 搜索
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val result: String = v.text.toString()
                // An empty query leaves the current list shown, but the action is still handled.
                if (!TextUtils.isEmpty(result)) {
                    filterData(result)
                }
                return@setOnEditorActionListener true
            }
            // Other IME actions fall through to default handling.
            false
        }

        // 清空搜索后恢复完整列表
        binding.etSearch.setOnClearListener(object : ClearEditText.OnClearListener {
            override fun onClear() {
                // Before any data arrives, sourceList is null and null is submitted.
                adapter.submitList(sourceList)
            }
        })

    }

    private fun filterData(keyword: String) {
    }

    override fun initData() {
        val dp1 = resources.getDimensionPixelOffset(R.dimen.dp_1)
        binding.recyclerView.addItemDecoration(SpaceItemVerticalDecoration(dp1))
        // 初始化adapter
        binding.recyclerView.adapter = adapter
    }


    /**
     * 处理群列表
     */
    private fun handleData(list: List<ChatChannel>) {
        sourceList = list
        adapter.submitList(list)
    }

}
