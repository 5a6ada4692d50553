package com.nn.libminecenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nn.common.bean.mine.Record
import com.nn.libminecenter.databinding.MineItemOrderBinding

/**
 * 我的订单（分页），一行一个订单
 */
class OrderPagingAdapter : PagingDataAdapter<Record, OrderPagingAdapter.OrderViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = MineItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        // 占位项为 null，跳过
        getItem(position)?.let { holder.bind(it) }
    }

    class OrderViewHolder(private val binding: MineItemOrderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(record: Record) {
            binding.record = record
            binding.executePendingBindings()
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Record>() {
            override fun areItemsTheSame(oldItem: Record, newItem: Record): Boolean {
                return oldItem.orderNo == newItem.orderNo
            }

            override fun areContentsTheSame(oldItem: Record, newItem: Record): Boolean {
                return oldItem == newItem
            }
        }
    }
}
