/*
 * Shows paged ChannelManageItem rows in a RecyclerView and forwards row taps to one optional
 * callback. PagingDataAdapter supplies the items, and DIFF_CALLBACK matches rows by
 * channelMemberId, redrawing a row when its item no longer equals the old one. Each holder keeps a
 * reference to its adapter so that a tap can look up the current item and the listener. Taps that
 * happen before setItemListener is called reach no callback but are still reported to analytics.
 */
package com.nn.accelerator.adapter.chat

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.nn.accelerator.databinding.ItemGroupChatAdminListBinding
import com.nn.common.bean.ChannelManageItem
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class GroupChatAdminListAdapter :
    PagingDataAdapter<ChannelManageItem, GroupChatAdminListAdapter.GroupChatAdminListViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChannelManageItem>() {
            override fun areItemsTheSame(oldItem: ChannelManageItem, newItem: ChannelManageItem) =
                oldItem.channelMemberId == newItem.channelMemberId

            override fun areContentsTheSame(oldItem: ChannelManageItem, newItem: ChannelManageItem) =
                oldItem == newItem
        }
    }

    /**
     * Stays null until setItemListener runs, and the click handler skips the callback while it is
     * null.
     */
    private var itemListener: ((ChannelManageItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupChatAdminListViewHolder {
        val binding = ItemGroupChatAdminListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GroupChatAdminListViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: GroupChatAdminListViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet, and in that case the row
        // keeps whatever data it was bound to before.
        getItem(position)?.let { item ->
            holder.bind(item)
        }
    }

    fun setItemListener(itemListener: (ChannelManageItem) -> Unit) {
        this.itemListener = itemListener
    }

    class GroupChatAdminListViewHolder(
        private val binding: ItemGroupChatAdminListBinding,
        private val adapter: GroupChatAdminListAdapter
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(channelManageItem: ChannelManageItem) {
            binding.data = channelManageItem
        }

        init {
            // The listener is attached once per holder and resolves the item when the tap happens,
            // so a recycled holder reports its current row; a tap during a layout change, when the
            // position is NO_POSITION, invokes nothing.
            binding.root.setOnClickListener { view ->
                absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { adapter.getItem(it) }?.let { item ->
                    adapter.itemListener?.invoke(item)
                }
                // This runs on every tap, whether or not an item was found or a listener was set.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

}
