/*
 * Shows the user's followed games in a RecyclerView, filled once from MineViewModel.followGame in
 * initData. Each follow toggle from the adapter goes to changeFollow and marks isChange, and
 * leaving via back then invokes the "follow_update" function through FunctionManager.
 */
package com.nn.libminecenter.activity

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.nn.common.base.BaseActivity
import com.nn.common.db.viewmodel.MineViewModel
import com.nn.common.net.tool.Status
import com.nn.common.struct.FunctionManager
import com.nn.common.utils.InjectorUtils
import com.nn.libminecenter.R
import com.nn.libminecenter.adapter.FollowAdapter
import com.nn.libminecenter.databinding.MineActivityFollowBinding
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FollowActivity : BaseActivity<MineActivityFollowBinding>() {
    internal val mineViewModel: MineViewModel by viewModels {
        InjectorUtils.provideMineViewModelFactory(this)
    }
    private val listAdapter = FollowAdapter()
    /**
     * Never reset, so toggling a game off and back on still counts as a change.
     */
    internal var isChange = false

    override fun isUseToolbar(): Boolean = true

    override fun initViewModel() {
    }

    override fun dataBinding(): MineActivityFollowBinding =
        DataBindingUtil.setContentView(
            this,
            R.layout.mine_activity_follow
        )

    override fun initListener() {
        listAdapter.changeListener = { gameBaseId, status ->
            // Set before changeFollow starts; onBackPressed reads it to decide whether to
            // send an update.
            isChange = true
            lifecycleScope.launch {
                // NonCancellable lets changeFollow finish even if lifecycleScope is cancelled
                // because the activity is closed right after a toggle.
                withContext(NonCancellable) {
                    mineViewModel.changeFollow(gameBaseId, status)
                }
            }
        }
    }


    override fun initData() {
        setStatusBarFontIconDark(true)
        initAdapter()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after super.onBackPressed, so the update is sent even though the screen is
        // already finishing.
        if (isChange) {
            FunctionManager.getInstance().invokeFunction("follow_update")
        }

    }


    private fun initAdapter() {
        binding.recycler.adapter = listAdapter
        lifecycleScope.launch {
            val result = mineViewModel.followGame()
            // A failed request, a null list and an empty list all lead to the same empty state and
            // tip text.
            if (result.status == Status.SUCCESS && !result.retData.isNullOrEmpty()) {
                // 0: content state
                binding.setViewState(0)
                listAdapter.submitList(result.retData!!)
            } else {
                // 2: empty state
                binding.setViewState(2)
                binding.includeEmpty.tvText.text = getString(R.string.mine_follow_game_tip)
            }
        }
    }




}
