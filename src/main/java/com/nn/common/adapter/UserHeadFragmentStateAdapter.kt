/*
 * Supplies ViewPager2 with four pages. Each page is a new UserHeadFragment that receives its page
 * index as the "POSITION" argument.
 */
package com.nn.common.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nn.common.dialog.fragment.UserHeadFragment

class UserHeadFragmentStateAdapter : FragmentStateAdapter {


    //下面两个为构造函数
    //在activity中使用这个
    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    //在fragment中使用这个
    constructor(fragment: Fragment) : super(fragment)


    /**
     * One creator per position. createFragment returns a new instance for a listed position on
     * every call.
     */
    private val fragments: Map<Int, () -> Fragment> = mapOf(
        0 to { UserHeadFragment() },
        1 to { UserHeadFragment() },
        2 to { UserHeadFragment() },
        3 to { UserHeadFragment() }
    )

    override fun createFragment(position: Int): Fragment {
        // The map only has keys 0 to 3, so any other position gives null here.
        val fragment = fragments[position]?.invoke()
        val bundle = Bundle().apply {
            putInt("POSITION", position)
        }
        fragment?.arguments = bundle
        // An unlisted position throws instead of returning a fragment. getItemCount must therefore
        // stay equal to the number of map entries.
        return fragment ?: throw IndexOutOfBoundsException()

    }

    override fun getItemCount(): Int {
        // This count is fixed rather than derived from the map, so adding a page means changing
        // both this count and the map.
        return 4 // 固定4个
    }
}
