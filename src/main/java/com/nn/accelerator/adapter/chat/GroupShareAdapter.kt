/*
 * Lists chat channels as checkable rows and keeps which ones the user has selected. A tap on a row
 * flips its checkbox and adds the channel to, or removes it from, selectedList. When a row is
 * bound, its checkbox is set from that set, so recycled views show the right state.
 */
package com.nn.accelerator.adapter.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.databinding.ItemShareBinding
import com.nn.common.db.table.ChatChannel

class GroupShareAdapter() : ListAdapter<ChatChannel, GroupShareAdapter.GroupShareViewHolder>(DIFF_CALLBACK) {

    /**
     * Lookups here depend on ChatChannel's equality. The set is kept outside the holders so
     * selections outlive view recycling and list updates.
     */
    val selectedList = hashSetOf<ChatChannel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupShareViewHolder {
        val binding = ItemShareBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GroupShareViewHolder(binding,this)
    }

    override fun onBindViewHolder(holder: GroupShareViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }


    class GroupShareViewHolder(private val binding: ItemShareBinding,private val adapter: GroupShareAdapter) : RecyclerView.ViewHolder(binding.root) {
     init {
         binding.llItem.setOnClickListener {
             // A holder that is being removed or is not yet laid out has no position, and reading
             // an item for it would fail.
             if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
             binding.cb.isChecked = !binding.cb.isChecked
             val item = adapter.getItem(absoluteAdapterPosition)
             if (binding.cb.isChecked) {
                 adapter.selectedList.add(item)
             } else {
                 adapter.selectedList.remove(item)
             }
         }
     }
        fun bind(chatChannel: ChatChannel) {
            binding.data = chatChannel
            // Sets the checkbox every time, because a reused view may still carry the previous
            // row's tick.
            binding.cb.isChecked = adapter.selectedList.contains(chatChannel)
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChatChannel>() {
            override fun areItemsTheSame(oldItem: ChatChannel, newItem: ChatChannel): Boolean {
                // Identity is the nested channel's channelId, not the whole ChatChannel.
                return oldItem.channel.channelId == newItem.channel.channelId
            }

            override fun areContentsTheSame(oldItem: ChatChannel, newItem: ChatChannel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
