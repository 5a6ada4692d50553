/*
 * Feeds ViewPager2 one page per map entry and builds each page lazily from its creator function
 * when it is requested.
 */
package com.nn.alvetor.accui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nn.alvetor.accui.fragment.GameListAllFragment

class ViewPager2AccelerateAdapter(fragment: Fragment, fragmentList: Map<Int, () -> Fragment>) :
    FragmentStateAdapter(fragment) {

    private val tabFragmentsCreators: Map<Int, () -> Fragment>;

    init {
        tabFragmentsCreators = fragmentList;
    }

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size;
    }

    override fun createFragment(position: Int): Fragment {
        // A position with no creator under that key falls back to a new GameListAllFragment.
        return tabFragmentsCreators.get(position)?.invoke() ?: GameListAllFragment()
    }
}
