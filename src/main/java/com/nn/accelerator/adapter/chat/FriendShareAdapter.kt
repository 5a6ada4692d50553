/*
 * Shows a single-choice list of friends to share with in ItemShare rows. The adapter owns
 * selectedIndex; each row's click handler toggles it, bind marks the row whose position matches,
 * and getSelectedItem reads it back. Every click redraws the whole list, which clears the
 * previously marked row.
 */
package com.nn.accelerator.adapter.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.databinding.ItemShareBinding
import com.nn.common.db.table.Friend
import com.nn.common.utils.GlideImageUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FriendShareAdapter : ListAdapter<Friend, FriendShareAdapter.GroupShareViewHolder>(DIFF_CALLBACK) {

    /**
     * This is a list position, not a Friend; -1 means nothing is selected.
     */
    private var selectedIndex:Int = -1

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Friend>() {
            // Both checks use equals, so a Friend that changes in any field counts as a different
            // item.
            override fun areItemsTheSame(oldItem: Friend, newItem: Friend): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: Friend, newItem: Friend): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupShareViewHolder {
        val binding = ItemShareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder receives the adapter so its click handler can read and write selectedIndex.
        return GroupShareViewHolder(binding,this)
    }

    override fun onBindViewHolder(holder: GroupShareViewHolder, position: Int) {
        getItem(position)?.run { holder.bind(this,position) }
    }

    fun getSelectedItem():Friend? {
        // For example, a selectedIndex of 2 returns the third item of the current list.
        return if(selectedIndex==-1) null else getItem(selectedIndex)
    }

    class GroupShareViewHolder(private val binding: ItemShareBinding,private val adapter: FriendShareAdapter)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(friend: Friend,position: Int) {
            GlideImageUtil.loadCircle2(binding.ivIcon, friend.friendInfo.userUrlNn)
            binding.tvName.text=friend.friendInfo.nickName
            // Only the row whose position equals selectedIndex is checked; every other row is set
            // unchecked.
            binding.cb.isChecked=adapter.selectedIndex==position
        }

        /**
         * The handler is set once per holder and reads absoluteAdapterPosition at click time, so
         * it follows whichever item the holder currently shows.
         */
        init {
            binding.llItem.setOnClickListener {
                // Tapping the selected row again clears it. For example, with 2 selected, tapping
                // row 2 gives -1, while tapping row 5 gives 5.
                if(adapter.selectedIndex==absoluteAdapterPosition){
                    adapter.selectedIndex=-1
                }else{
                    adapter.selectedIndex=absoluteAdapterPosition
                }
                // A full redraw is needed because both the old row and the new row change their
                // checked state.
                it.apply { adapter.notifyDataSetChanged()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)}
            }
        }
    }
}
