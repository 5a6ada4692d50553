/*
 * Runs a chat pager with three fixed tabs: conversations, friends and groups. Each fragment is
 * built fresh when the pager asks for its position.
 */
package com.nn.accelerator.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nn.accelerator.ui.fragment.chat.ChatConversationFragment
import com.nn.accelerator.ui.fragment.chat.ChatFriendFragment
import com.nn.accelerator.ui.fragment.chat.ChatGroupFragment

/**
 * user聊天ViewPager2适配器
 */
class ViewPager2UserAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    /**
     * Fixed tabs. Position 0 is conversations, 1 is friends and GROUP_PAGE_INDEX (2) is groups.
     */
    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        Pair(0) { ChatConversationFragment() },
        Pair(1) { ChatFriendFragment() },
        Pair(GROUP_PAGE_INDEX) { ChatGroupFragment() },
    )

    /**
     * The count is the map size. If GROUP_PAGE_INDEX equaled 0 or 1, mapOf would keep only the
     * last pair for that key and the pager would show two tabs.
     */
    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }

    override fun createFragment(position: Int): Fragment {
        // Any position without a tab throws.
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }

}
