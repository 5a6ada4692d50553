/*
 * Builds pager pages from a caller-supplied map from position to fragment factory. The page count
 * is the size of the map.
 */
package com.nn.accelerator.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nn.accelerator.ui.fragment.GameListAllFragment

/**
 * ViewPager2适配器
 */
class ViewPager2AccelerateAdapter(
    fragment: Fragment,
    fragmentList: Map<Int, () -> Fragment>
) :
    FragmentStateAdapter(fragment) {

    private val tabFragmentsCreators: Map<Int, () -> Fragment> = fragmentList

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }

    override fun createFragment(position: Int): Fragment {
        // A position with no entry gets a new GameListAllFragment. Keys are expected to run from 0
        // to size - 1.
        return tabFragmentsCreators[position]?.invoke() ?: GameListAllFragment()
    }
}
