/*
 * Shows a paged list of members where tapping a row toggles its checkbox and adds that member to
 * selectedList or removes it. Callers read selectedList as the current choice. For diffing, rows
 * count as the same member when channelMemberId matches. Each view holder keeps a reference to its
 * adapter, so its click listener can look up the item at its current position and update the
 * shared set.
 */
package com.nn.accelerator.adapter.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.databinding.ItemSelectorListBinding
import com.nn.common.bean.chat.MemberBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SelectorListAdapter
    : PagingDataAdapter<MemberBean, SelectorListAdapter.SelectorListViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MemberBean>() {

            // 判断新旧对象的唯一id是否相同
            override fun areItemsTheSame(
                oldItem: MemberBean,
                newItem: MemberBean
            ): Boolean {
                return oldItem.channelMemberId == newItem.channelMemberId
            }

            // 只有id相同，才会继续判断这个方法
            // 如果areItemsTheSame返回true, areContentsTheSame返回false，也会重新bind数据
            override fun areContentsTheSame(oldItem: MemberBean, newItem: MemberBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    // Holds the members ticked so far. Membership goes by MemberBean's equals and hashCode, and
    // only row clicks change the set.
    val selectedList = HashSet<MemberBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectorListViewHolder {
        val binding: ItemSelectorListBinding =
            ItemSelectorListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectorListViewHolder(binding, this)
    }

    override fun onBindViewHolder(holder: SelectorListViewHolder, position: Int) {
    }

    class SelectorListViewHolder(
        private val binding: ItemSelectorListBinding,
        private val adapter: SelectorListAdapter
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        init {
            binding.llItem.setOnClickListener {
                // A holder that is being removed or is not yet laid out has no position, so the
                // tap is ignored rather than reading the wrong item.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                binding.cb.isChecked = !binding.cb.isChecked
                if (binding.cb.isChecked) {
                    // If the item at this position is not loaded yet (null), the checkbox still
                    // flips but the set is left unchanged.
                    adapter.getItem(absoluteAdapterPosition)?.let { adapter.selectedList.add(it) }
                } else {
                    adapter.getItem(absoluteAdapterPosition)?.let { adapter.selectedList.remove(it) }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
