/*
 * Lists channel members for the group management page and diffs rows by userId. Every row except
 * position 0 shows its position number as a tag with a shaped background. The first row shows no
 * tag at all.
 */
package com.nn.accelerator.adapter.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.R
import com.nn.accelerator.databinding.ItemChannelSettingBinding
import com.nn.common.bean.Members

/**
 * 群管理页
 */
class ChannelSettingAdapter : ListAdapter<Members, ChannelSettingAdapter.GroupSettingViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Members>() {
            override fun areItemsTheSame(oldItem: Members, newItem: Members): Boolean {
                // Members with the same userId count as the same row, and a change in any other
                // field redraws only that row.
                return oldItem.userId == newItem.userId
            }

            override fun areContentsTheSame(oldItem: Members, newItem: Members): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupSettingViewHolder {
        val binding = ItemChannelSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupSettingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupSettingViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it,position) }
    }

    class GroupSettingViewHolder(private val binding: ItemChannelSettingBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Loaded once per holder and reused by every position this holder shows later.
         */
        private val drawable = ContextCompat.getDrawable(binding.root.context, R.drawable.shape_channel_setting_tag)

        fun bind(members: Members, position: Int) {
            binding.data = members
            // The tag text is the adapter position, so a row at position 3 shows "3" and the row
            // at position 0 shows nothing.
            if (position!=0){
                binding.tvTag.background = drawable
                binding.tvTag.text = "$position"
            } else {
                // The background and the text are both cleared because a holder that showed a
                // tagged row can be recycled to position 0.
                binding.tvTag.background = null
                binding.tvTag.text = ""
            }
        }
    }
}
