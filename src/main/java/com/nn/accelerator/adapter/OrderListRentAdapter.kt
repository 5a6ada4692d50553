/*
 * Lists OrderDetail entries through an AsyncListDiffer and, when showEmptyView enables it, shows a
 * single empty-state row in place of an empty list. isEmptyPosition decides whether a position is
 * that row, and getItemCount, getItemViewType, getItem and onBindViewHolder all branch on it. View
 * types are layout resource ids, so onCreateViewHolder inflates the type directly. Each order row
 * binds its OrderDetail and sends four click targets to the callbacks set through the setter
 * methods, passing the bound order.
 */
package com.nn.accelerator.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.R
import com.nn.common.bean.OrderDetail
import com.nn.common.databinding.CommonLayoutEmptyViewBinding as LayoutEmptyViewBinding
import com.nn.common.utils.Logger
import com.nn.common.utils.NoDoubleClickListener
import com.nn.libminecenter.databinding.ItemOrderListRentBinding

class OrderListRentAdapter(mContext: Context) : RecyclerView.Adapter<OrderListRentAdapter.ViewHolder>() {
    private var itemClicklistener: ((OrderDetail) -> Unit)? = null
    private var orderDetailClicklistener: ((OrderDetail) -> Unit)? = null
    private var buyOneMoreClicklistener: ((OrderDetail) -> Unit)? = null
    private var complainClicklistener: ((OrderDetail) -> Unit)? = null
    val mDiffer: AsyncListDiffer<OrderDetail> = AsyncListDiffer(this, DIFF_CALLBACK)
    var inflater: LayoutInflater?


    init {
        inflater = LayoutInflater.from(mContext)
        // The listener is registered here although showEmptyView is declared below; the lambda
        // reads the flag only after a list is submitted. Ranged diff updates cannot account for
        // the empty row: going from an empty list with the row shown (count 1) to three orders,
        // the differ reports three inserts while the count becomes 3, not 4, so the whole adapter
        // is refreshed instead.
        mDiffer.addListListener { previous, current ->
            if (showEmptyView && (previous.isEmpty() || current.isEmpty())) {
                notifyDataSetChanged()
            }
        }
    }


    override fun getItemCount(): Int {
        val listSize = mDiffer.currentList.size
        // For example, five orders give 5, no orders with the empty row enabled give 1, and no
        // orders otherwise give 0.
        return when {
            listSize > 0 -> listSize
            showEmptyView -> 1
            else -> 0
        }
    }

    private var showEmptyView: Boolean = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: ViewDataBinding
        when(viewType){
            // Both branches inflate the requested layout the same way, so any id returned by
            // getItemViewType can be created.
            R.layout.item_order_list_rent ->
                view = DataBindingUtil.inflate(inflater!!, viewType, parent, false)
            else ->
                view = DataBindingUtil.inflate(inflater!!,viewType,parent,false)
        }
        return ViewHolder(view.root, view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The empty row only hides its action view. Every other position maps to an existing
        // order, so getItem does not return null there.
        if (isEmptyPosition(position)){
            val emptyBinding = holder.binding as LayoutEmptyViewBinding
            emptyBinding.emptyAction.visibility = View.GONE
        }else{
            val orderDetail = getItem(position)!!
            holder.bindData(orderDetail)
        }
    }

    fun submitList(list: MutableList<OrderDetail>?){
        mDiffer.submitList(list)
    }


    /**
     * The class is inner so that click handlers read the adapter's callback fields at click time,
     * which picks up setters called after binding.
     */
    inner class ViewHolder(val view: View, val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This runs on every bind, so each listener is replaced and captures the order now shown.
         * A binding that is not an order row is left untouched, and an unset callback makes its
         * click do nothing.
         */
        fun bindData(item: OrderDetail) {
            if (binding is ItemOrderListRentBinding){
                binding.orderDetailInfo = item
                binding.root.setOnClickListener(object : NoDoubleClickListener(){
                    override fun onNoDoubleClick(v: View) {
                        Log.e("OrderListRentAdapter","root. setOnClickListener")
                        itemClicklistener?.let { it(item) }
                    }
                })
                binding.actionOrderDetail.setOnClickListener(object : NoDoubleClickListener(){
                    override fun onNoDoubleClick(v: View) {
                        Log.e("OrderListRentAdapter","actionOrderDetail. setOnClickListener")
                        orderDetailClicklistener?.let { it(item) }
                    }
                })
                binding.actionBuyOneMore.setOnClickListener(object : NoDoubleClickListener(){
                    override fun onNoDoubleClick(v: View) {
                        Log.e("OrderListRentAdapter","actionOrderDetail. setOnClickListener")
                        buyOneMoreClicklistener?.let { it(item) }
                    }
                })
                binding.actionComplain.setOnClickListener(object : NoDoubleClickListener(){
                    override fun onNoDoubleClick(v: View) {
                        Log.e("OrderListRentAdapter","actionOrderDetail. setOnClickListener")
                        complainClicklistener?.let { it(item) }
                    }
                })
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isEmptyPosition(position)
        ) R.layout.common_layout_empty_view
        else R.layout.item_order_list_rent
    }


    fun setItemClickListener(listener: ((OrderDetail) -> Unit)){
        itemClicklistener = listener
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

    /**
     * Returns true only for position 0, while the empty row is enabled and the list is empty.
     */
    fun isEmptyPosition(position: Int): Boolean {
        val listSize = mDiffer.currentList.size
        return position == 0 && showEmptyView && listSize == 0
    }

    fun isShowEmptyView(): Boolean {
        return showEmptyView
    }


    /**
     * It refreshes only when the flag changes, because toggling it adds or removes the empty row.
     */
    fun showEmptyView(isShow: Boolean) {
        if (isShow != showEmptyView) {
            showEmptyView = isShow
            notifyDataSetChanged()
        }
    }

    /**
     * Returns null for the empty row; any other position must fall inside the current list, or the
     * lookup throws.
     */
    fun getItem(position: Int): OrderDetail? {
        if (isEmptyPosition(position)) {
            return null
        }
        return mDiffer.currentList[position]
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<OrderDetail> =
            object : DiffUtil.ItemCallback<OrderDetail>() {
                // Orders are matched by order_id and compared by equals, and each result is
                // logged.
                override fun areItemsTheSame(oldItem: OrderDetail, newItem: OrderDetail): Boolean {
                    val tempResult = oldItem.order_id == newItem.order_id
                    Logger.e("areItemsTheSame: ${tempResult}")
                    return tempResult
                }

                override fun areContentsTheSame(oldItem: OrderDetail, newItem: OrderDetail): Boolean {
                    val tempResult = oldItem == newItem
                    Logger.e("areContentsTheSame: ${tempResult}")
                    return tempResult
                }
            }
    }

}
