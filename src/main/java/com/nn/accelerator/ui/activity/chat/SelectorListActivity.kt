/*
 * Shows a channel's members for picking, with the title chosen by a mode passed in the launching
 * intent. initData runs initIntent before initAdapter, so the mode and channelId are set before
 * the member query starts. Picked members are kept in the adapter's selectedList, and the
 * toolbar's complete item hands that set to upAdmin when the mode is 0.
 */
package com.nn.accelerator.ui.activity.chat

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.SelectorListAdapter
import com.nn.accelerator.databinding.ActivitySelectorListBinding
import com.nn.common.base.BaseActivity
import com.nn.common.bean.chat.MemberBean
import com.nn.common.db.viewmodel.IMSettingViewModel
import com.nn.common.itemdecoration.SpaceItemVerticalDecoration
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import java.util.HashSet
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SelectorListActivity : BaseActivity<ActivitySelectorListBinding>() {
    /**
     * Created lazily through the injector factory, so the first access in initAdapter builds it.
     */
    private val imSettingViewModel by viewModels<IMSettingViewModel> { InjectorUtils.provideIMSettingViewModelFactory(this) }

    /**
     * Stays 0 when the launching intent has no CHANNEL_ID extra, and 0 is then passed to the
     * member query.
     */
    var channelId = 0L
    private val adapter = SelectorListAdapter()

    // 0: set admins, 1: set muted members
    private var type = 0

    override fun dataBinding(): ActivitySelectorListBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_selector_list)

    override fun initViewModel() {
    }

    override fun initListener() {
        binding.toolBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.complete -> {
                    ToastUtil.show("完成")
                    when (type) {
                        0 -> {
                            upAdmin(adapter.selectedList)
                        }
                        1 -> {
                        }
                    }
                }
            }
            // Returning true marks every menu click as handled, not just the complete item.
            true
        }
    }

    override fun initData() {
        initIntent()
        initAdapter()
    }

    private fun initIntent() {
        // Any value other than 0 or 1 matches no branch below, so the title is left as the layout
        // sets it.
        type = intent.getIntExtra("selector_type", 0)
        when (type) {
            0 -> {
                binding.tvTitle.text = getString(R.string.set_admin2)
            }
            1 -> {
                binding.tvTitle.text = getString(R.string.set_no_speak)
            }
        }
        channelId = intent.getLongExtra("CHANNEL_ID", 0)
    }


    private fun initAdapter() {

        val dimensionPixelOffset = resources.getDimensionPixelOffset(R.dimen.dp_1)
        binding.recyclerView.addItemDecoration(
            SpaceItemVerticalDecoration(dimensionPixelOffset)
        )
        binding.recyclerView.adapter = adapter
        lifecycleScope.launch {
            // collectLatest cancels a submission still running when a newer result arrives, and
            // lifecycleScope stops the collection when the activity is destroyed.
            imSettingViewModel.findChannelMember2(channelId).collectLatest(adapter::submitData)
        }
    }

    private fun upAdmin(
        selectedList: HashSet<MemberBean>
    ) {
    }
}
