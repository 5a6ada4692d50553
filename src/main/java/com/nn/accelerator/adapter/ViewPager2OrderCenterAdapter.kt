/*
 * Builds pages from a caller-supplied map from position to factory, like the accelerate pager. It
 * is attached through a FragmentManager and Lifecycle instead of a hosting fragment.
 */
package com.nn.accelerator.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nn.libminecenter.fragment.OrderListTransFragment

/**
 * ViewPager2适配器
 */
class ViewPager2OrderCenterAdapter(
    supportFragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    fragmentList: Map<Int, () -> Fragment>
) : FragmentStateAdapter(supportFragmentManager, lifecycle) {

    private val tabFragmentsCreators: Map<Int, () -> Fragment> = fragmentList

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }

    override fun createFragment(position: Int): Fragment {
        // A position with no factory gets a new OrderListTransFragment.
        return tabFragmentsCreators[position]?.invoke() ?: OrderListTransFragment()
    }
}
