/*
 * Displays a plain, non-paged list of Members, with each row data-bound to a single member.
 * ListAdapter diffs each submitted list off the main thread. Rows count as the same entry when
 * userId matches, and they are rebound when the whole objects are not equal. Binding only sets the
 * layout's data variable, so the item layout's own bindings decide what each row shows.
 */
package com.nn.accelerator.adapter.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.databinding.ItemShowAdminBinding
import com.nn.common.bean.Members

class ShowAdminListAdapter : ListAdapter<Members, ShowAdminListAdapter.ShowAdminListViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Members>() {
            // 判断新旧对象的唯一id是否相同
            override fun areItemsTheSame(
                oldItem: Members,
                newItem: Members
            ): Boolean {
                return oldItem.userId == newItem.userId
            }

            // 只有id相同，才会继续判断这个方法
            // 如果areItemsTheSame返回true, areContentsTheSame返回false，也会重新bind数据
            override fun areContentsTheSame(oldItem: Members, newItem: Members): Boolean {
                return oldItem == newItem
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowAdminListViewHolder {
        val binding: ItemShowAdminBinding =
            ItemShowAdminBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShowAdminListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShowAdminListViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    class ShowAdminListViewHolder(
        private val binding: ItemShowAdminBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(members: Members) {
            // There is no executePendingBindings call here, so the new value is applied on the
            // next frame rather than at once.
            binding.data = members
        }
    }


}
