/*
 * Serves a fixed list of GameListFragment pages to a ViewPager, using titles[i] as the tab label
 * of fragments[i]; titles needs at least as many entries as fragments, or getPageTitle throws.
 */
package com.nn.accelerator.gamestore.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.nn.accelerator.gamestore.ui.fragment.GameListFragment

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT leaves off-screen pages started but not resumed, so only
 * the visible page reaches onResume.
 */
class GameViewPagerAdapter(fm:FragmentManager, private val fragments:List<GameListFragment>, private val titles:Array<String>):
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getItem(position: Int): GameListFragment {
        return fragments[position]
    }
}
