/*
 * Shows voice channel members in a fixed number of slots: ten normally, or thirty when showTotal
 * is set, whatever the member count. Members come from ListAdapter's currentList and are matched
 * across updates by DiffCallbackMembers. Slots past the end of that list are bound with a null
 * member. Each holder passes the listener, the member and its bind-time position to the data-bound
 * layout, which decides when onMemberClick fires.
 */
package com.nn.accelerator.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.databinding.ItemVoiceChatMembersBinding
import com.nn.common.bean.ChannelMember

class VoiceChatMembersAdapter(
    private val context: Context?,
    private val clickListener: MemberClickListener?
): ListAdapter<ChannelMember, VoiceChatMembersAdapter.MemberViewHolder>(
    DiffCallbackMembers()
) {

    var showTotal: Boolean = false
        set(value) {
            // Skipping an unchanged value keeps notifications in step with getItemCount, so slots
            // 10 to 29 are never inserted or removed twice.
            if (value == field) return
            field = value
            // Expanding adds slots 10 to 29 and collapsing removes them, matching getItemCount.
            if (value) notifyItemRangeInserted(10, 20) else notifyItemRangeRemoved(10, 20)
        }

    override fun getItemCount(): Int {
        // The count ignores currentList.size. With 4 members and ten slots, positions 0 to 3 get
        // members and 4 to 9 get null, and members past the last slot are not shown.
        return if(showTotal) 30 else 10
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        return MemberViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        if (position < currentList.size) {
            holder.bind(clickListener, getItem(position))
        } else {
            // 空项的处理
            holder.bind(clickListener, null)
        }
    }

    class MemberViewHolder(val binding: ItemVoiceChatMembersBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(clickListener: MemberClickListener?, item: ChannelMember?) {
            binding.member = item
            binding.clickListener = clickListener
            // The position is read once per bind, so it is not refreshed if the row moves without
            // being rebound.
            binding.position = bindingAdapterPosition
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): MemberViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemVoiceChatMembersBinding.inflate(layoutInflater, parent, false)
                return MemberViewHolder(binding)
            }
        }

    }

    class DiffCallbackMembers: DiffUtil.ItemCallback<ChannelMember>() {
        override fun areItemsTheSame(
            oldItem: ChannelMember,
            newItem: ChannelMember
        ): Boolean {
            // Rows count as the same member when channelMemberId matches, even if other fields
            // differ.
            return oldItem.channelMemberId == newItem.channelMemberId
        }

        override fun areContentsTheSame(
            oldItem: ChannelMember,
            newItem: ChannelMember
        ): Boolean {
            return oldItem == newItem
        }

    }

    interface MemberClickListener {

        fun onMemberClick(position: Int, member: ChannelMember?)

    }
}
