/*
 * Runs a classic PagerAdapter with exactly two pages, each inflated from FragmentFirstPage4Binding
 * with three flipping views, mv1 to mv3. instantiateItem stores each binding in map by position.
 * submitList stores the channel list and runs update again on the bindings already stored.
 * startAnim stops flipping on both pages and then restarts it on one. update does its work in the
 * given lifecycle coroutine scope.
 */
package com.nn.accelerator.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.viewpager.widget.PagerAdapter
import com.nn.accelerator.databinding.FragmentFirstPage4Binding
import com.nn.common.bean.ChannelBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * ViewPager2适配器
 */
class ViewPager2FirstPage4Adapter(private val lifecycleScope: LifecycleCoroutineScope) :
    PagerAdapter() {

    private var channelList: List<ChannelBean>? = null

    /**
     * Entries are added in instantiateItem and are not removed in destroyItem, so later calls
     * reach the last binding created for each position.
     */
    private var map = HashMap<Int, FragmentFirstPage4Binding>()

    override fun getCount(): Int {
        return 2
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = FragmentFirstPage4Binding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )
        binding.root.tag =  position
        container.addView(binding.root)
        map[position] = binding
        // If channelList is still null here, update returns without starting any view. A later
        // submitList fills the page in.
        update(binding, position)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * Only pages that already have a binding are refreshed. Pages created later are filled by
     * instantiateItem.
     */
    fun submitList(list: List<ChannelBean>?) {
        channelList = list
        if (map.isNotEmpty()) {
            repeat(2) {
                map[it]?.run {
                    update(this, it)
                }
            }
        }
    }

    private fun update(binding: FragmentFirstPage4Binding, position: Int) {
        lifecycleScope.launch {
            try {
                // The channel list only decides whether the views start. Its contents are not
                // read.
                channelList ?: return@launch
                val list = listOf("111", "222", "333")
                binding.mv1.startWithList(list)
                binding.mv2.startWithList(list)
                binding.mv3.startWithList(list)
                // Only page 1 is stopped, one second after starting. Page 0 keeps flipping.
                if (position != 1) {
                    return@launch
                }
                delay(1000L)
                binding.mv1.stopFlipping()
                binding.mv2.stopFlipping()
                binding.mv3.stopFlipping()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Every stored page stops first, then only the page at index restarts. An index with no
     * binding leaves both pages stopped.
     */
    fun startAnim(index: Int) {
        try {
            if (map.isNotEmpty()) {
                repeat(2) {
                    map[it]?.run {
                        mv1.stopFlipping()
                        mv2.stopFlipping()
                        mv3.stopFlipping()
                    }
                }
                map[index]?.run {
                    mv1.startFlipping()
                    mv2.startFlipping()
                    mv3.startFlipping()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
