/*
 * Lists group members in ItemGroupChatAdmin rows and hands each Members object to the layout's
 * data-binding variable, so the layout decides what each row shows.
 */
package com.nn.accelerator.adapter.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.databinding.ItemGroupChatAdminBinding
import com.nn.common.bean.Members

class GroupChatAdminAdapter: ListAdapter<Members, GroupChatAdminAdapter.GroupChatAdminViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Members>() {
            // Rows are matched by userId, and their contents are compared with equals on Members.
            override fun areItemsTheSame(oldItem: Members, newItem: Members): Boolean = oldItem.userId == newItem.userId
            override fun areContentsTheSame(oldItem: Members, newItem: Members): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupChatAdminViewHolder {
        val binding = ItemGroupChatAdminBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupChatAdminViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupChatAdminViewHolder, position: Int) {
        // A null item leaves the holder's previous data in place.
        getItem(position)?.run { holder.bind(this) }
    }

    class GroupChatAdminViewHolder(private val binding: ItemGroupChatAdminBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(member: Members) {
            // This is the only binding step; the layout's expressions refresh from the new member
            // on the next rebind.
            binding.data = member
        }
    }
}
