/*
 * Shows one page per tag in tagList. Position 0 is always the all-games page, and each later
 * position opens MorePageFragment for its tag's gameTagId.
 */
package com.nn.accelerator.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nn.accelerator.ui.fragment.MoreAllPageFragment
import com.nn.accelerator.ui.fragment.MorePageFragment
import com.nn.common.db.table.TagBean

/**
 * ViewPager2适配器
 */
class ViewPager2MoreAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    private var tagList: List<TagBean> = emptyList() // 标签列表

    override fun getItemCount(): Int {
        return tagList.size
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            MoreAllPageFragment()
        } else {
            val morePageFragment = MorePageFragment()
            morePageFragment.arguments = (Bundle().apply {
                // The tag is read at the same index as the page, so the tag at index 0 only adds
                // to the count. Page 2, for example, shows tagList[2].
                putInt("gameTagId", tagList[position].gameTagId)
            })
            morePageFragment
        }
    }

    fun submitList(list: List<TagBean>) {
        tagList = list
        // Calling notifyDataSetChanged makes the pager recount pages and rebuild them after the
        // list is replaced.
        notifyDataSetChanged()
    }

}
