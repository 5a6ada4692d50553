/*
 * Displays a plain, non-paged list of ShutItem entries, with each row data-bound to one item.
 * ListAdapter diffs each submitted list off the main thread. It treats two entries as the same row
 * when userId matches and rebinds that row when the objects are not equal. The holder only hands
 * the item to the layout's data variable, so what each row shows is decided by the item layout's
 * bindings.
 */
package com.nn.accelerator.adapter.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.databinding.ItemShowShutBinding
import com.nn.common.bean.ShutItem

class ShowShutListAdapter : ListAdapter<ShutItem, ShowShutListAdapter.ShowShutListViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ShutItem>() {
            // 判断新旧对象的唯一id是否相同
            override fun areItemsTheSame(
                oldItem: ShutItem,
                newItem: ShutItem
            ): Boolean {
                return oldItem.userId == newItem.userId
            }

            // 只有id相同，才会继续判断这个方法
            // 如果areItemsTheSame返回true, areContentsTheSame返回false，也会重新bind数据
            override fun areContentsTheSame(oldItem: ShutItem, newItem: ShutItem): Boolean {
                return oldItem == newItem
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowShutListViewHolder {
        val binding: ItemShowShutBinding =
            ItemShowShutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShowShutListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShowShutListViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    class ShowShutListViewHolder(
        private val binding: ItemShowShutBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(shutItem: ShutItem) {
            // Without executePendingBindings, the value is applied on the next frame instead of
            // immediately during this bind.
            binding.data = shutItem
        }
    }


}
