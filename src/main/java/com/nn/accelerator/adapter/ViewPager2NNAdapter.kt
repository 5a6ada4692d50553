/*
 * Backs a two-page ViewPager2 where page 0 is AccountFragment and page 1 is NNFragment.
 */
package com.nn.accelerator.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nn.accelerator.ui.fragment.AccountFragment
import com.nn.accelerator.ui.fragment.NNFragment

class ViewPager2NNAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * Created on first access and kept, so createFragment and outside callers get the same
     * instance for the adapter's lifetime.
     */
    val accountFragment: AccountFragment by lazy { AccountFragment() }
    val nnFragment: NNFragment by lazy { NNFragment() }

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) accountFragment else nnFragment
    }
}
