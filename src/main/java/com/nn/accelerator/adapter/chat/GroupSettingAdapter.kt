/*
 * Shows group members as rows in a grid or list, followed by one extra trailing row that holds a
 * share icon. The extra row comes only from getItemCount adding one to the submitted list's size,
 * so even an empty list shows the share row. Tapping that icon calls the callback passed to
 * setShareListener.
 */
package com.nn.accelerator.adapter.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.R
import com.nn.accelerator.databinding.ItemGroupSettingBinding
import com.nn.common.bean.Members

class GroupSettingAdapter : ListAdapter<Members, GroupSettingAdapter.GroupSettingViewHolder>(DIFF_CALLBACK) {

    /**
     * Optional share callback; while it is unset, tapping the share row does nothing.
     */
    private var listener: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupSettingViewHolder {
        val binding = ItemGroupSettingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GroupSettingViewHolder(binding,this)
    }

    override fun onBindViewHolder(holder: GroupSettingViewHolder, position: Int) {
        // The last position has no backing item, so it must never reach getItem. With three
        // members, positions 0–2 bind members and position 3 binds the share row.
        if (position == itemCount - 1) {
            holder.bindLast()
        } else {
            val members = getItem(position)
            if (members != null) {
                holder.bind(members)
            }
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + 1 // add 1 for the last item
    }

    fun setShareListener(listener: () -> Unit) {
        this.listener = listener
    }

    class GroupSettingViewHolder(
        private val binding: ItemGroupSettingBinding,
        private val adapter: GroupSettingAdapter
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(members: Members) {
            binding.data = members
            // Holders are recycled, so a member row may reuse a view that was last the share row;
            // removing the listener stops it from firing the share callback.
            binding.icon.setOnClickListener(null)
        }

        fun bindLast() {
            binding.icon.setImageResource(R.mipmap.ic_setting_share) // use the resource ID for the share icon
            binding.icon.setOnClickListener {
                // Reads the adapter's current listener at tap time, so setting it after binding
                // still takes effect.
                adapter.listener?.invoke()
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Members>() {
            override fun areItemsTheSame(oldItem: Members, newItem: Members): Boolean {
                // Rows count as the same member when userId matches, even if other fields changed.
                return oldItem.userId == newItem.userId
            }

            override fun areContentsTheSame(oldItem: Members, newItem: Members): Boolean {
                return oldItem == newItem
            }
        }
    }
}
