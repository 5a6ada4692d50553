/*
 * Shows paged NewFriendBean rows, and PagingDataAdapter diffs pages by applyUserId and by
 * equality. Each holder stores its bean in the binding's newFriend variable, and its click
 * handlers read that variable back, so they act on the bean bound last. Clicks on the agree button
 * and on the row go to listeners set through the two setters, and every click is also reported to
 * Sensors analytics.
 */
package com.nn.accelerator.adapter.friend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.databinding.ItemNewFriendBinding
import com.nn.common.bean.NewFriendBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class NewFriendAdapter : PagingDataAdapter<NewFriendBean, NewFriendAdapter.NewFriendVH>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<NewFriendBean> = object : DiffUtil.ItemCallback<NewFriendBean>() {
            override fun areItemsTheSame(oldItem: NewFriendBean, newItem: NewFriendBean): Boolean {
                return oldItem.applyUserId == newItem.applyUserId
            }

            override fun areContentsTheSame(oldItem: NewFriendBean, newItem: NewFriendBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: NewFriendVH, position: Int) {
        // getItem can return null for a placeholder that has not loaded yet, and bind passes the
        // null on, so clicks on that row invoke no listener.
        val newFriendBean = getItem(position)
        holder.bind(newFriendBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewFriendVH {
        val binding = ItemNewFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Holders get the adapter and read its listener fields at click time, so listeners set
        // after the holders exist still take effect.
        return NewFriendVH(binding, this)
    }

    /**
     * Stays null until setOnAgreeListener is called, and the Int it receives is the holder's
     * position.
     */
    private var onAgreeListener: ((NewFriendBean, Int) -> Unit)? = null

    fun setOnAgreeListener(listener: (NewFriendBean, Int) -> Unit) {
        this.onAgreeListener = listener
    }

    private var onItemClickListener: ((NewFriendBean, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (NewFriendBean, Int) -> Unit) {
        this.onItemClickListener = listener
    }

    class NewFriendVH(val binding: ItemNewFriendBinding, adapter: NewFriendAdapter) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvAgree.setOnClickListener { v ->
                binding.newFriend?.let {
                    // The position is read when the click happens, and it can be
                    // RecyclerView.NO_POSITION if the holder is being removed.
                    adapter.onAgreeListener?.invoke(it, absoluteAdapterPosition)
                }
                // The click is tracked even when no bean is bound.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            binding.root.setOnClickListener { v ->
                binding.newFriend?.let {
                    adapter.onItemClickListener?.invoke(it, absoluteAdapterPosition)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

        fun bind(newFriend: NewFriendBean?) {
            binding.newFriend = newFriend
        }
    }
}
