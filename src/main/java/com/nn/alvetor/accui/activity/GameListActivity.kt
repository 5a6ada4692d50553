package com.nn.alvetor.accui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayoutMediator
import com.nn.alvetor.R
import com.nn.alvetor.accui.adapter.GameListVPAdapter
import com.nn.alvetor.accui.fragment.GameListAllFragment
import com.nn.alvetor.databinding.AccActGameListBinding
import com.nn.common.base.BaseActivity

/**
 * 游戏商店：按分类分页展示全部游戏，下拉刷新当前分类
 */
class GameListActivity : BaseActivity<AccActGameListBinding>() {

    private lateinit var mAdapter: GameListVPAdapter

    override fun dataBinding(): AccActGameListBinding {
        return DataBindingUtil.setContentView(this, R.layout.acc_act_game_list)
    }

    override fun isUseToolbar(): Boolean {
        return true
    }

    override fun initListener() {
        setStatusBarFontIconDark(false)
        binding.ivSearch.setOnClickListener {
            ARouter.getInstance().build("/home/GameSearchActivity").withInt("direct_path", 1).navigation()
        }
        val titles = resources.getStringArray(R.array.acc_game_list_tabs)
        val locations = resources.getStringArray(R.array.acc_game_list_locations)
        val creators = mutableMapOf<Int, () -> Fragment>()
        locations.forEachIndexed { index, location ->
            creators[index] = {
                GameListAllFragment().apply { arguments = Bundle().apply { putString("location", location) } }
            }
        }
        mAdapter = GameListVPAdapter(this, creators)
        binding.viewPager.adapter = mAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            (mAdapter.getCurrentFragment(binding.viewPager.currentItem) as? GameListAllFragment)?.onRefresh()
                ?: finishRefresh()
        }
    }

    fun finishRefresh() {
        binding.refreshLayout.finishRefresh()
    }
}
