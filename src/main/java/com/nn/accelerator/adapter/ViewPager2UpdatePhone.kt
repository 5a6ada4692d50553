/*
 * Backs a three-step ViewPager2 flow, returning Step1Fragment, Step2Fragment and Step3Fragment for
 * pages 0, 1 and 2.
 */
package com.nn.accelerator.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nn.accelerator.ui.fragment.Step1Fragment
import com.nn.accelerator.ui.fragment.Step2Fragment
import com.nn.accelerator.ui.fragment.Step3Fragment

class ViewPager2UpdatePhone(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Each step fragment is created on its first request and reused after that.
     */
    private val step1Fragment:Step1Fragment by lazy { Step1Fragment() }
    private val step2Fragment:Step2Fragment by lazy { Step2Fragment() }
    private val step3Fragment:Step3Fragment by lazy { Step3Fragment() }

    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 or 1 yields step 3, which covers page 2 since getItemCount is
        // 3.
        return when(position) {
            0 -> step1Fragment
            1 -> step2Fragment
            else -> step3Fragment
        }
    }

}
