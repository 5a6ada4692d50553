package com.nn.accelerator.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nn.accelerator.ui.fragment.chat.ChatConversationFragment
import com.nn.accelerator.ui.fragment.chat.ChatFriendFragment

/**
 * user聊天ViewPager2适配器
 */
class ViewPager2UserAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    /**
     * Two fixed tabs. Position 0 is conversations and position 1 is friends.
     */
    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        Pair(0) { ChatConversationFragment() },
        Pair(1) { ChatFriendFragment() },
    )

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 or 1 throws.
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }

}
