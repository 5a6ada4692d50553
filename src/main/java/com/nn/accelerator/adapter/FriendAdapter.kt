/*
 * Shows a list of ChannelUser entries as one section of a vlayout DelegateAdapter. The list lives
 * in an AsyncListDiffer, so submitList works out the changes in the background and sends the row
 * updates to this adapter. onBindViewHolder reads each row from the differ's current list and
 * passes it to FriendViewHolder.
 */
package com.nn.accelerator.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.accelerator.adapter.viewholder.FriendViewHolder
import com.nn.accelerator.databinding.ItemFriendBinding
import com.nn.common.bean.ChannelUser

class FriendAdapter(private val layoutHelper: LayoutHelper) : DelegateAdapter.Adapter<FriendViewHolder>() {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChannelUser>() {
            // Rows count as the same user when userId matches; contents then compare by equals, so
            // a changed field yields a rebind rather than a remove plus insert.
            override fun areItemsTheSame(oldItem: ChannelUser, newItem: ChannelUser): Boolean {
                return oldItem.userId == newItem.userId
            }

            override fun areContentsTheSame(oldItem: ChannelUser, newItem: ChannelUser): Boolean {
                return oldItem == newItem
            }
        }
    }

    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * The section's layout is whatever helper the caller passed to the constructor.
     */
    override fun onCreateLayoutHelper(): LayoutHelper = layoutHelper

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder {
        val binding = ItemFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FriendViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemViewType(position: Int): Int {
        return 6
    }

    fun submitList(list: List<ChannelUser>?) {
        differ.submitList(list)
    }

    /**
     * Positions index the last list the differ applied, not one still being diffed.
     */
    fun getItem(position: Int): ChannelUser = differ.currentList[position]
}
