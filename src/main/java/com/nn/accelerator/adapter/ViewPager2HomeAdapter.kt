/*
 * Shows a fixed three-page home pager that maps the index constants to the home, sports events and
 * news fragments. Each call builds a new fragment instance.
 */
package com.nn.accelerator.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nn.accelerator.ui.fragment.ExerciseFragment
import com.nn.accelerator.ui.fragment.FirstPageFragment
import com.nn.accelerator.ui.fragment.NewFragment

/**
 * ViewPager2适配器
 */
class ViewPager2HomeAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        Pair(HOME_PAGE_INDEX) { FirstPageFragment() },
        Pair(SPORTS_EVENTS_PAGE_INDEX) { ExerciseFragment() },
        Pair(NEWS_ANNOUNCEMENT_PAGE_INDEX) { NewFragment() },
    )

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }

    override fun createFragment(position: Int): Fragment {
        // A position outside the three keys throws instead of falling back to a default page.
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }

}
