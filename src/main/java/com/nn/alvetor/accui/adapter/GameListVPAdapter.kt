/*
 * Builds ViewPager2 pages from a map of fragment factories keyed by page position, and remembers
 * each fragment it creates so getCurrentFragment can return it.
 */
package com.nn.alvetor.accui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nn.alvetor.accui.fragment.GameListAllFragment

class GameListVPAdapter(activity: FragmentActivity, fragmentList :  Map<Int, () -> Fragment>
) : FragmentStateAdapter(activity) {

    private val fragmentsMap: MutableMap<Int, Fragment> = mutableMapOf()
    private val tabFragmentsCreators: Map<Int, () -> Fragment> = fragmentList
    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }

    override fun createFragment(position: Int): Fragment {
        // Keys are used as positions: with keys 0, 1 and 3 the count is 3, and position 2 has no
        // creator, so it falls back to GameListAllFragment.
        val fragment = tabFragmentsCreators.get(position)?.invoke() ?: GameListAllFragment()
        fragmentsMap[position] = fragment
        return fragment
    }

    fun getCurrentFragment(currentItem: Int) = fragmentsMap[currentItem]

}
