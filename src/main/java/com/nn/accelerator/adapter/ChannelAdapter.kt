/*
 * Shows a list of ChannelBean rows as one section of a vlayout DelegateAdapter, each row inflated
 * from ItemChannelBinding and filled by ChannelViewHolder. Callers hand a new list to submitList.
 * AsyncListDiffer compares it with the current list on a background thread using DIFF_CALLBACK,
 * then sends the insert, remove and change notifications to this adapter. getItemCount and getItem
 * both read differ.currentList, and the layout helper is supplied by the caller and returned
 * unchanged.
 */
package com.nn.accelerator.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.accelerator.adapter.viewholder.ChannelViewHolder
import com.nn.accelerator.databinding.ItemChannelBinding
import com.nn.common.bean.ChannelBean

/**
 * 频道内容列表
 */
class ChannelAdapter(private val layoutHelper: LayoutHelper, private val isChatRoom: Boolean = true, private val communityId: Long = 0) : DelegateAdapter.Adapter<ChannelViewHolder>() {

    /**
     * currentList is replaced only when a diff completes, so reads made between submitList and
     * completion still see the old list.
     */
    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    companion object {
        // Rows are matched by channelId, and a matched row is rebound only when the old and new
        // beans are not equal.
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChannelBean>() {
            override fun areItemsTheSame(oldItem: ChannelBean, newItem: ChannelBean): Boolean {
                return oldItem.channelId == newItem.channelId
            }

            override fun areContentsTheSame(oldItem: ChannelBean, newItem: ChannelBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Every row reports the constant type 5, which differs from the 8, 9 and 10 used by the
     * sibling section adapters.
     */
    override fun getItemViewType(position: Int) = 5

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun getItemCount() = differ.currentList.size

    /**
     * isChatRoom and communityId are passed through unchanged to every holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        return ChannelViewHolder(ItemChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false), isChatRoom,
            communityId)
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Passing null clears the section, and the count drops to 0 once the differ applies it.
     */
    fun submitList(list: List<ChannelBean>?) {
        differ.submitList(list)
    }

    /**
     * position must lie in 0 until getItemCount(), or the list index throws.
     */
    fun getItem(position: Int): ChannelBean {
        return differ.currentList[position]
    }
}
