/*
 * Lists community cards as one vlayout section, where each row holds a nested article list and a
 * paged carousel of the card's channels. Cards enter through submitList and are diffed by
 * community.serverId and then by equality. Each bind feeds the card's articles to
 * RecyclerFirstPage2Adapter and its channels to ViewPager2FirstPage4Adapter. A holder builds both
 * nested adapters once in init, and they are reused across rebinds. The enter and page-change
 * callbacks are read from the adapter at event time, so the setters may be called before or after
 * the rows exist.
 */
package com.nn.accelerator.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.accelerator.R
import com.nn.accelerator.adapter.transformer.FirstPage4Transformer
import com.nn.accelerator.databinding.ItemFirstPage2Binding
import com.nn.common.bean.AppCommunityCard
import com.nn.common.itemdecoration.SpaceItemVerticalDecoration
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 社群列表
 */
class FirstPageAdapter2(private val layoutHelper: LayoutHelper, private val lifecycleScope: LifecycleCoroutineScope) : DelegateAdapter.Adapter<FirstPageAdapter2.FirstPageViewHolder2>() {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AppCommunityCard>() {
            override fun areItemsTheSame(oldItem: AppCommunityCard, newItem: AppCommunityCard): Boolean {
                return oldItem.community.serverId == newItem.community.serverId
            }

            override fun areContentsTheSame(oldItem: AppCommunityCard, newItem: AppCommunityCard): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Stays null until setEnterListener is called, and clicks before then invoke nothing.
     */
    private var enterListener: ((pos: Int) -> Unit)? = null
    private var pagerChangeListener: ((last: Int, pos: Int) -> Unit)? = null
    /**
     * Holds the displayed cards, and getItemCount and getItem both read its currentList.
     */
    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    override fun getItemViewType(position: Int) = 9

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FirstPageViewHolder2 {
        return FirstPageViewHolder2(ItemFirstPage2Binding.inflate(LayoutInflater.from(parent.context), parent, false), parent.context, this)
    }

    override fun onBindViewHolder(holder: FirstPageViewHolder2, position: Int) {
        holder.bind(getItem(position))
    }

    fun submitList(list: List<AppCommunityCard>?) {
        differ.submitList(list)
    }

    fun getItem(position: Int): AppCommunityCard {
        return differ.currentList[position]
    }

    fun setEnterListener(enterListener: (pos: Int) -> Unit) {
        this.enterListener = enterListener
    }

    fun setPageChangeListener(pagerChangeListener: (last: Int, pos: Int) -> Unit) {
        this.pagerChangeListener = pagerChangeListener
    }

    class FirstPageViewHolder2(private val binding: ItemFirstPage2Binding, context: Context, adapter: FirstPageAdapter2) : RecyclerView.ViewHolder(binding.root) {

        private val recyclerAdapter = RecyclerFirstPage2Adapter()
        /**
         * Every holder's pager adapter receives the lifecycle scope given to this outer adapter.
         */
        private val pagerAdapter = ViewPager2FirstPage4Adapter(adapter.lifecycleScope)

        init {
            // The dp_8 dimension is used in pixels as the list spacing. The decoration is added
            // once here, so rebinding never stacks extra spacing.
            val itemHorOffset = context.resources.getDimensionPixelOffset(R.dimen.dp_8)
            binding.recyclerView.addItemDecoration(SpaceItemVerticalDecoration(itemHorOffset))
            binding.recyclerView.adapter = recyclerAdapter

            // Passing true draws pages in reverse order under the transformer. Keeping two pages
            // alive on each side gives the transformer neighbouring pages to draw.
            binding.viewPager.setPageTransformer(true, FirstPage4Transformer(context))
            binding.viewPager.offscreenPageLimit = 2
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // The row index is reported minus one, while the enter callback gets it
                    // unchanged. For example, a holder at absolute position 3 selecting page 2
                    // calls the listener with (2, 2).
                    adapter.pagerChangeListener?.invoke(absoluteAdapterPosition - 1, position)
                    // Starts the pager adapter's animation for the newly selected page.
                    pagerAdapter.startAnim(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
            // The adapter is set only after the transformer and page listener are in place.
            binding.viewPager.adapter = pagerAdapter
            // Assigned to the layout's enterListener variable. It reports the row's absolute
            // position, then records the click for analytics.
            binding.enterListener = View.OnClickListener {
                adapter.enterListener?.invoke(absoluteAdapterPosition)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        fun bind(community: AppCommunityCard) {
            binding.data = community
            // Articles are passed as a fresh mutable copy on each bind, while the channel list is
            // passed as is.
            recyclerAdapter.submitList(community.article.toMutableList())
            pagerAdapter.submitList(community.channel)
        }
    }
}
