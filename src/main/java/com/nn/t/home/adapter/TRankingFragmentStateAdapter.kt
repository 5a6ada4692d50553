/*
 * Supplies a pager with four ranking tabs. It builds a new ranking fragment on each request and
 * passes each one its tab through the fragment's arguments.
 */
package com.nn.t.home.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nn.t.home.ui.fragment.TRankingFragment

class TRankingFragmentStateAdapter(
    fragmentActivity: FragmentActivity,
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Keys must stay the positions 0 to 3 with no gaps, because the item count is the map size and
     * a missing key makes createFragment throw.
     */
    private val tabFragmentsCreators: Map<Int, () -> Fragment?> = mapOf(
        0 to { TRankingFragment() },
        1 to { TRankingFragment() },
        2 to { TRankingFragment() },
        3 to { TRankingFragment() }
    )

    override fun getItemCount(): Int = tabFragmentsCreators.size

    override fun createFragment(position: Int): Fragment {

        // The ranking type passed to the fragment is the tab position plus one
        return tabFragmentsCreators[position]?.invoke()?.also {
            it.arguments = Bundle().apply {
                putInt("topType", position + 1)
            }
        } ?: throw IndexOutOfBoundsException()
    }
}
