/*
 * Shows a vertical list of games for one home block, chosen by the "home_code" intent extra and
 * titled by "home_title". For any code other than "star", loadData fetches the list through
 * HomeViewModel.homeBlockDetail when initData runs. For "star", updateStar fetches followed games
 * through MineViewModel.followGame on every onResume. Both paths feed the same adapter with
 * submitList inside lifecycleScope coroutines.
 */
package com.nn.home.ui.activity

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.nn.common.base.BaseActivity
import com.nn.common.db.viewmodel.HomeViewModel
import com.nn.common.db.viewmodel.MineViewModel
import com.nn.common.decoration.LinearVerticalDecoration
import com.nn.common.net.tool.Status
import com.nn.common.utils.InjectorUtils
import com.nn.home.R
import com.nn.home.adapter.HomeElectGameAdapter
import com.nn.home.databinding.HomeActivityElectGameBinding
import kotlinx.coroutines.launch

/**
 * 精选游戏列表
 */
class ElectGameActivity : BaseActivity<HomeActivityElectGameBinding>() {

    private val homeViewModel: HomeViewModel by viewModels {
        InjectorUtils.provideHomeViewModelFactory(this)
    }

    private val mineViewModel: MineViewModel by viewModels {
        InjectorUtils.provideMineViewModelFactory(this)
    }

    /**
     * Shared by both loading paths; each submitList replaces the whole displayed list.
     */
    private val listAdapter = HomeElectGameAdapter()

    override fun dataBinding(): HomeActivityElectGameBinding {
        return DataBindingUtil.setContentView(this, R.layout.home_activity_elect_game)
    }

    override fun initViewModel() {
    }

    override fun initData() {
        setStatusBarFontIconDark(true)
        initAdapter()
        loadData()
    }

    override fun initListener() {
    }

    override fun onResume() {
        super.onResume()
        // Running here rather than in initData reloads the followed games each time the screen
        // comes back to the front.
        updateStar()
    }

    override fun isUseToolbar(): Boolean {
        return true
    }

    private fun initAdapter() {
        // The same pixel offset is passed for all three decoration spacings.
        val mDimen = resources.getDimensionPixelOffset(R.dimen.dp_28)
        with(binding) {
            listRecycler.addItemDecoration(LinearVerticalDecoration(mDimen, mDimen, mDimen))
            listRecycler.adapter = listAdapter
        }
    }

    private fun loadData() {
        // With no "home_code" extra, the title stays unset and nothing loads; updateStar also does
        // nothing in that case.
        val homeCode = intent.getStringExtra("home_code") ?: return
        val homeTitle = intent.getStringExtra("home_title") ?: ""
        binding.tvTitle.text = homeTitle

        // 关注的游戏在 onResume 中加载，其余根据标签加载游戏
        if ("star" != homeCode) {
            lifecycleScope.launch {
                homeViewModel.homeBlockDetail(homeCode).let {
                    // A failed result leaves the list and viewState unchanged, unlike the "star"
                    // path.
                    if (it.status == Status.SUCCESS) {
                        listAdapter.submitList(it.retData!!)
                    }
                }
            }
        }
    }

    /**
     * 加载关注游戏并刷新界面
     */
    private fun updateStar() {
        intent.getStringExtra("home_code")?.let { homeCode ->
            if ("star" == homeCode) {
                lifecycleScope.launch {
                    val starListResultData = mineViewModel.followGame()
                    if (starListResultData.status == Status.SUCCESS) {
                        // A successful but empty result and a failed request both set viewState to
                        // 2; only a non-empty list sets 0.
                        if (starListResultData.retData.isNullOrEmpty()) {
                            binding.viewState = 2
                        } else {
                            binding.viewState = 0
                            listAdapter.submitList(starListResultData.retData!!)
                        }
                    } else {
                        binding.viewState = 2
                    }
                }
            }
        }
    }

}
