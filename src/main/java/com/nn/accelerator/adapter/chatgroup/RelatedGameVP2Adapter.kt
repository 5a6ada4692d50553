/*
 * Supplies a ViewPager2 with one RelatedGameFragment page per tab string. The tab strings are only
 * counted, never shown. Fragments created here are kept in a map keyed by position, so callers can
 * reach a page's fragment.
 */
package com.nn.accelerator.adapter.chatgroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nn.accelerator.ui.fragment.chatgroup.RelatedGameFragment

class RelatedGameVP2Adapter(
    val activity: FragmentActivity,
   tabs :List<String>
) : FragmentStateAdapter(activity) {
private  val fragments = mutableMapOf<Int, Fragment?>()
    private val tabFragmentsCreators: MutableMap<Int, () -> Fragment> = mutableMapOf()
 /**
  * Positions run from 0 to tabs.size-1; for example, three tabs give creators at 0, 1 and 2, and
  * getItemCount returns 3.
  */
 init{
     var mPosition = 0
     for (item in tabs){
         val position = mPosition
         tabFragmentsCreators[position] = {
             RelatedGameFragment()
         }
         mPosition++
     }
 }

    override fun getItemCount(): Int {

        return  tabFragmentsCreators.size
    }

    override fun createFragment(position: Int): Fragment {
        // When a position is created again, the new fragment replaces the earlier map entry, so
        // the map holds only the latest fragment for each position.
        fragments[position] = tabFragmentsCreators[position]?.invoke()
        return fragments[position] ?: RelatedGameFragment().also { fragments[position] = it}
    }

    /**
     * Returns null for positions not yet created through createFragment.
     */
    fun getCurrentFragment(position: Int):RelatedGameFragment?{
        val fragment = fragments[position]
        return if (fragment is RelatedGameFragment){
            fragment
        }else{
            null
        }
    }

    fun getAllFragments():Map<Int,Fragment?>{
        return fragments
    }
}
