package com.nn.accelerator.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.nn.accelerator.R
import com.nn.accelerator.adapter.ViewPager2HomeAdapter
import com.nn.accelerator.databinding.FragmentLeftHomeBinding
import com.nn.common.base.BaseFragment

/**
 * 社区首页左侧“首页”项：搜索入口，首页/赛事活动/资讯公告三个标签页
 */
class LeftHomeFragment : BaseFragment<FragmentLeftHomeBinding>() {

    override fun dataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLeftHomeBinding =
        FragmentLeftHomeBinding.inflate(inflater, container, false)

    override fun initListener() {
        binding.llSearch.setOnClickListener {
            // 按清单中的组件名打开搜索页（SearchActivity 经 SearchServerActivity 依赖 ui/activity/MainActivity）
            startActivity(Intent().setClassName(requireContext(), "com.nn.accelerator.ui.activity.SearchActivity"))
        }
        val tabs = resources.getStringArray(R.array.home_tabs)
        binding.viewPager.adapter = ViewPager2HomeAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabs[position]
        }.attach()
    }
}
