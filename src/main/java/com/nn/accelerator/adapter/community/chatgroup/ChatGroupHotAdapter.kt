/*
 * Shows hot chat channels as vlayout rows, one per CommunityHotChannelResult, and each row passes
 * its channel list to a pager in ChatGroupHotViewHolder. New lists go through submitList into an
 * AsyncListDiffer, which diffs off the main thread and then notifies this adapter. The lifecycle
 * scope is not used here and is only passed on to the holders' page adapters.
 */
package com.nn.accelerator.adapter.community.chatgroup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.nn.accelerator.databinding.ItemChatGroupHotBinding
import com.nn.common.bean.CommunityHotChannelResult

class ChatGroupHotAdapter(val lifecycleScope: LifecycleCoroutineScope):
    DelegateAdapter.Adapter<ChatGroupHotViewHolder>() {
    private val differ = AsyncListDiffer<CommunityHotChannelResult>(this, DIFF_CALLBACK)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatGroupHotViewHolder {
        val binding = ItemChatGroupHotBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        return ChatGroupHotViewHolder(binding,parent.context,this)
    }

    /**
     * Counts the differ's current list, the same list onBindViewHolder indexes, so count and
     * binding stay consistent.
     */
    override fun getItemCount() = differ.currentList.size

    override fun getItemViewType(position: Int) = 13
    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holderHot: ChatGroupHotViewHolder, position: Int) {
        holderHot.bind(differ.currentList[position].list)
    }
    /**
     * A null list clears all rows. AsyncListDiffer ignores the same list instance submitted twice,
     * so a changed list must be a new instance to trigger a diff.
     */
    fun submitList(list : List<CommunityHotChannelResult>?) {
        differ.submitList(list)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CommunityHotChannelResult>() {
            // Every old item counts as the same item as every new one, so rows are matched by
            // position and only compared by equals. For example, old [A, B] and new [A', B] give
            // one change at position 0.
            override fun areItemsTheSame(oldItem:CommunityHotChannelResult, newItem: CommunityHotChannelResult)
            : Boolean {
                return true
            }
            override fun areContentsTheSame(oldItem: CommunityHotChannelResult, newItem:CommunityHotChannelResult)
            : Boolean {
                return oldItem == newItem
            }
        }
    }

}
