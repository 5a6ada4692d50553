/*
 * Shows ChannelBean rows as one section of a vlayout DelegateAdapter. Submitted lists are diffed
 * off the main thread by an AsyncListDiffer, and the item count and binding both read the differ's
 * current list. Items are matched by channelId and count as unchanged when the beans are equal.
 * Clicks on a row are reported to the Sensors analytics tracker.
 */
package com.nn.accelerator.adapter.community.pgc

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.accelerator.databinding.ItemPgcBinding
import com.nn.common.bean.ChannelBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PGCAdapter(private val layoutHelper: LayoutHelper) : DelegateAdapter.Adapter<PGCAdapter.PGCViewHolder>() {
    companion object {
        /**
         * Rows with the same channelId count as one item that moved or changed, and only beans
         * that are not equal get rebound.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ChannelBean> = object : DiffUtil.ItemCallback<ChannelBean>() {
            override fun areItemsTheSame(oldItem: ChannelBean, newItem: ChannelBean): Boolean =
                oldItem.channelId == newItem.channelId

            override fun areContentsTheSame(oldItem: ChannelBean, newItem: ChannelBean): Boolean =
                oldItem == newItem

        }
    }

    /**
     * Passing this adapter lets the differ post its insert, remove and change notifications here,
     * so count and bind stay in step with them.
     */
    private val differ = AsyncListDiffer<ChannelBean>(this, DIFF_CALLBACK)

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Every position returns the same constant, so all rows share one view type and one holder
     * pool.
     */
    override fun getItemViewType(position: Int): Int = 14

    /**
     * Returns the helper given at construction, which decides where this section's rows sit in the
     * parent DelegateAdapter.
     */
    override fun onCreateLayoutHelper(): LayoutHelper = layoutHelper

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PGCViewHolder =
        PGCViewHolder(
            ItemPgcBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            parent.context
        )

    override fun onBindViewHolder(holder: PGCViewHolder, position: Int) {
        differ.currentList[position].run { holder.bind(this) }
    }

    /**
     * Until the background diff finishes, getItemCount and onBindViewHolder still see the previous
     * list.
     */
    fun submitList(list: List<ChannelBean>) {
        differ.submitList(list)
    }

    class PGCViewHolder(private val binding: ItemPgcBinding, context: Context) :
        RecyclerView.ViewHolder(binding.root) {


        init {
            // The listener is set once when the holder is created, not again on each bind.
            itemView.setOnClickListener { v ->
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

        fun bind(channelBean: ChannelBean) {

        }
    }
}
