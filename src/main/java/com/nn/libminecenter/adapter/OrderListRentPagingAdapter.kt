package com.nn.libminecenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nn.common.bean.OrderDetail
import com.nn.common.utils.NoDoubleClickListener
import com.nn.libminecenter.databinding.ItemOrderListRentBinding

/**
 * 租号订单列表（分页），与 accelerator 的 OrderListRentAdapter 相同的三个按钮回调
 */
class OrderListRentPagingAdapter :
    PagingDataAdapter<OrderDetail, OrderListRentPagingAdapter.ViewHolder>(DIFF_CALLBACK) {
    private var orderDetailClicklistener: ((OrderDetail) -> Unit)? = null
    private var buyOneMoreClicklistener: ((OrderDetail) -> Unit)? = null
    private var complainClicklistener: ((OrderDetail) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOrderListRentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let { holder.bindData(it) }
    }

    inner class ViewHolder(private val binding: ItemOrderListRentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: OrderDetail) {
            binding.orderDetailInfo = item
            binding.executePendingBindings()
            // 每次绑定都重设监听，点击拿到的是当前这一行
            binding.actionOrderDetail.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    orderDetailClicklistener?.invoke(item)
                }
            })
            binding.actionBuyOneMore.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    buyOneMoreClicklistener?.invoke(item)
                }
            })
            binding.actionComplain.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    complainClicklistener?.invoke(item)
                }
            })
        }
    }

    fun setOrderDetailClicklistener(listener: (OrderDetail) -> Unit) {
        orderDetailClicklistener = listener
    }

    fun setBuyOneMoreClicklistener(listener: (OrderDetail) -> Unit) {
        buyOneMoreClicklistener = listener
    }

    fun setComplainClicklistener(listener: (OrderDetail) -> Unit) {
        complainClicklistener = listener
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OrderDetail>() {
            override fun areItemsTheSame(oldItem: OrderDetail, newItem: OrderDetail): Boolean {
                return oldItem.order_id == newItem.order_id
            }

            override fun areContentsTheSame(oldItem: OrderDetail, newItem: OrderDetail): Boolean {
                return oldItem == newItem
            }
        }
    }
}
