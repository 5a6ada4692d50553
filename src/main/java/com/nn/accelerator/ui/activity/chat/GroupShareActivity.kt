/*
 * Lists the user's group chat channels so the user can select groups and confirm. Emissions from
 * the view model's group LiveData go through handleData, which keeps the full list in sourceList
 * and submits it to the adapter. Clearing the search box resubmits that kept list. The send menu
 * item checks the adapter's selection before returning RESULT_OK and finishing.
 */
package com.nn.accelerator.ui.activity.chat

import android.app.Activity
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.GroupShareAdapter
import com.nn.accelerator.databinding.ActivityGroupShareBinding
import com.nn.common.base.BaseActivity
import com.nn.common.db.table.ChatChannel
import com.nn.common.db.viewmodel.IMChannelViewModel
import com.nn.common.itemdecoration.SpaceItemVerticalDecoration
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil

class GroupShareActivity : BaseActivity<ActivityGroupShareBinding>() {

    /**
     * Latest full list from the view model. It is null until the first emission, so clearing the
     * search before then submits null.
     */
    private var sourceList: List<ChatChannel>? = null

    /**
     * The factory is built lazily on first access and is keyed by the logged-in user's id as a
     * string.
     */
    private val imChannelViewModel: IMChannelViewModel by viewModels {
        InjectorUtils.providerIMChannelViewModelFactory(
            this,
            InjectorUtils.getLoginRepository(this)
                .userId()
                .toString()
        )
    }

    private val adapter = GroupShareAdapter()

    override fun dataBinding(): ActivityGroupShareBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_group_share)
    }

    override fun initViewModel() {
        // Null emissions are ignored, and a response whose data is null is treated as an empty
        // list.
        imChannelViewModel.group.observe(this, {
            it?.let { response ->
                handleData(response.data.orEmpty())
            }
        })
    }

    override fun initListener() {
        binding.toolBar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.send) {
                // With nothing selected, the click is still consumed and the activity stays open.
                if (adapter.selectedList.isEmpty()) {
                    ToastUtil.show("请选择群")
                    return@setOnMenuItemClickListener true
                }
                ToastUtil.show("发送")
                setResult(Activity.RESULT_OK)
                finish()
            }
            // Every menu click reports handled, whether or not it was the send item.
            true
        }

        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                val name = v.text.toString()
                if (!TextUtils.isEmpty(name)) {
                    filterData(name)
                }
                return@setOnEditorActionListener true
            }
            false
        }

        binding.etSearch.setOnClearListener {
            adapter.submitList(sourceList)
        }
    }

    override fun initData() {
        val verticalSpace = resources.getDimensionPixelOffset(R.dimen.dp_1)
        binding.recyclerView.addItemDecoration(SpaceItemVerticalDecoration(verticalSpace))
        binding.recyclerView.adapter = adapter
    }

    private fun handleData(list: List<ChatChannel>) {
        // Stored before submitting so the clear listener can restore it.
        sourceList = list
        adapter.submitList(sourceList)
    }

    private fun filterData(name: String?) {

    }
}
