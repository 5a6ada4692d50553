/*
 * Builds pages for a classic ViewPager, each a recommended-channel card whose three views are
 * started with the same two fixed messages. The page's root view is also the key object, so
 * isViewFromObject compares a view with the object for equality and destroyItem removes it.
 */
package com.nn.accelerator.adapter.community.chatgroup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.nn.accelerator.databinding.ItemRecommendChannelBinding

class ChatGroupSubViewPagerAdapter : PagerAdapter() {
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemBinding = ItemRecommendChannelBinding.inflate(
            LayoutInflater.from(container.context),container,false)
        itemBinding.run {
            val msg = ArrayList<String>().apply {
                add("极速五黑，四缺一！")
                add("还差15个人，快来人啊~~")
            }
            mv1.startWithList(msg)
            mv2.startWithList(msg)
            mv3.startWithList(msg)
        }
        // Tags the root with its position so that findViewWithTag can find the page.
        itemBinding.root.tag = position
        container.addView(itemBinding.root)
        return itemBinding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View?)
    }

    /**
     * Fixed at two pages. Positions 0 and 1 get identical content.
     */
    override fun getCount() = 2
}
