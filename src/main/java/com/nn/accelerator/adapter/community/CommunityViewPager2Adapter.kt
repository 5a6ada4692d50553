/*
 * Supplies the community screen's tab pages to a ViewPager2, building each page lazily from a map
 * of tab index to factory lambda. The page count is the map size, so the three entries give three
 * tabs and PGC_IDX has no page. The chat group and voice team pages get the server id as a
 * fragment argument.
 */
package com.nn.accelerator.adapter.community

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nn.accelerator.ui.fragment.ChatGroupFragment
import com.nn.accelerator.ui.fragment.VoiceTeamFragment
import com.nn.accelerator.ui.fragment.WebFragment

const val CHAT_GROUP_IDX = 0
const val RECORD_VIEW_IDX = 1
const val VOICE_TEAM_IDX = 2
const val PGC_IDX = 3
class CommunityViewPager2Adapter(fragment: Fragment, serverId:Long)
    : FragmentStateAdapter(fragment) {
    /**
     * Lambdas rather than fragment instances, so each createFragment call returns a new fragment,
     * as FragmentStateAdapter expects.
     */
    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        CHAT_GROUP_IDX to {
            ChatGroupFragment().apply {
                val bundle = Bundle()
                bundle.putLong("COMMUNITY_SERVER_ID",serverId)
                arguments = bundle
            }
        },
        RECORD_VIEW_IDX to {
            WebFragment()
        },
        VOICE_TEAM_IDX to {
            // The host fragment must implement VoiceTeamFragment.RvScrollListener, otherwise the
            // cast below throws when this tab is first created.
            VoiceTeamFragment().apply {
                // the hosting fragment receives the team list's scroll events
                setScrollListener(fragment as VoiceTeamFragment.RvScrollListener)
                val bundle = Bundle()
                bundle.putLong("COMMUNITY_SERVER_ID",serverId)
                arguments = bundle
            }
        },
    )

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }

    override fun createFragment(position: Int): Fragment {
        // A position missing from the map gets a bare ChatGroupFragment with no server id
        // argument.
        return (tabFragmentsCreators[position] ?: { ChatGroupFragment() }).invoke()
    }
}
