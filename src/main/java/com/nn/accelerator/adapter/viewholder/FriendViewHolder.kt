package com.nn.accelerator.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.databinding.ItemFriendBinding
import com.nn.common.bean.ChannelUser

/**
 * 搜索结果中的用户条目（FriendAdapter、SearchFriendAdapter 共用）
 */
class FriendViewHolder(private val binding: ItemFriendBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(user: ChannelUser?) {
        binding.setData(user)
        binding.executePendingBindings()
    }
}
