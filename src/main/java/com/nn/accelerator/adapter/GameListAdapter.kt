/*
 * Shows a game list whose contents come from an AsyncListDiffer, which compares submitted lists on
 * a background thread, first by gameId and then by item equality, and dispatches animated row
 * updates. When the list is empty and showEmptyView(true) was called, a single empty-state row
 * takes position 0, and its action button calls the refresh listener. One row at a time is
 * highlighted: setSelected records the current and previous indices and redraws both. bindData
 * marks a row selected when its position equals the current index. Tapping a game row calls the
 * item listener and then selects that row.
 */
package com.nn.accelerator.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.R
import com.nn.accelerator.databinding.ItemGameListBinding
import com.nn.common.bean.GameShowData
import com.nn.common.databinding.CommonLayoutEmptyViewBinding as LayoutEmptyViewBinding
import com.nn.common.utils.NoDoubleClickListener

class GameListAdapter(mContext: Context) : RecyclerView.Adapter<GameListAdapter.ViewHolder>() {

    var inflater: LayoutInflater? = LayoutInflater.from(mContext)

    /**
     * All item reads go through mDiffer.currentList, so lists must be passed via submitList for
     * the differ to compute changes against the previous one.
     */
    val mDiffer: AsyncListDiffer<GameShowData> = AsyncListDiffer(this, DIFF_CALLBACK)
    private var itemClicklistener: ((GameShowData) -> Unit)? = null
    private var refreshClicklistener: (() -> Unit)? = null

    companion object {
        //使用DiffUtil，这样在更新Item时，增加动画效果
        val DIFF_CALLBACK: DiffUtil.ItemCallback<GameShowData> =
            object : DiffUtil.ItemCallback<GameShowData>() {
                //Item的ID是否相同，相同则继续评估内容的变化，不同则当新的Item处理
                override fun areItemsTheSame(
                    oldItem: GameShowData,
                    newItem: GameShowData
                ): Boolean {
                    // Identity is the gameId, so equal ids with different field values are treated
                    // as one row whose contents changed. That produces a change update rather than
                    // a remove plus an insert.
                    return oldItem.gameId == newItem.gameId
                }

                override fun areContentsTheSame(
                    oldItem: GameShowData,
                    newItem: GameShowData
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    /**
     * Scans linearly for the first row with this gameId; if none matches, the selection is left
     * unchanged.
     */
    fun setSelected(gameId: String) {
        val count = itemCount
        for (i in 0 until count) {
            val showData = getItem(i)
            if (showData != null) {
                if (showData.gameId == gameId) {
                    setSelected(i)
                    break
                }
            }
        }
    }

    private fun setSelected(selectIndex: Int) {
        // Both the old and the new rows are redrawn so the old highlight clears; e.g. moving from
        // index 1 to 3 notifies rows 1 and 3. With no earlier selection, preSelectIndex is -1 and
        // only the new row is notified.
        preSelectIndex = curSelectIndex
        curSelectIndex = selectIndex
        if (preSelectIndex != -1) {
            notifyItemChanged(preSelectIndex)
        }
        notifyItemChanged(curSelectIndex)
    }

    private var showEmptyView: Boolean = false

    val isShowEmptyView: Boolean
        get() = showEmptyView


    fun showEmptyView(isShow: Boolean) {
        // Redraws only when the flag actually changes, because for an empty list it switches the
        // item count between 0 and 1.
        if (isShow != showEmptyView) {
            showEmptyView = isShow
            notifyDataSetChanged()
        }
    }

    /**
     * Selection is stored as a position, not a gameId, with -1 meaning none; it is not adjusted
     * when submitList changes the list.
     */
    private var curSelectIndex = -1
    private var preSelectIndex = -1

    override fun getItemViewType(position: Int): Int {
        return if (isEmptyPosition(position)) {
            // Layout resource ids double as view types, so onCreateViewHolder can inflate the type
            // value directly.
            R.layout.common_layout_empty_view
        } else {
            R.layout.item_game_list
        }
    }

    override fun getItemCount(): Int {
        // Real rows take priority and the empty-state row counts only when there are none; e.g. 0
        // items with showEmptyView true gives a count of 1.
        val size: Int = this.mDiffer.currentList.size
        if (size > 0) {
            return size
        } else {
            if (showEmptyView) return 1
        }
        return 0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = when (viewType) {
            R.layout.item_game_list -> {
                DataBindingUtil.inflate(
                    inflater!!,
                    R.layout.item_game_list,
                    parent,
                    false
                )
            }

            else -> {
                // Any other view type is the empty-state layout id returned by getItemViewType.
                DataBindingUtil.inflate(
                    inflater!!,
                    viewType,
                    parent,
                    false
                )
            }
        }

        return ViewHolder(binding.root, binding, this)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (!isEmptyPosition(position)) {
            //数据绑定
            val item = getItem(position)!!
            holder.bindData(item, position)
        } else {
            // At the empty-state position the holder was inflated from the empty view layout, so
            // its binding is that layout's binding class.
            val emptyBinding: LayoutEmptyViewBinding? = holder.binding as LayoutEmptyViewBinding?
            //控制空白页显示或者隐藏
            emptyBinding?.apply {
                emptyView.visibility = View.VISIBLE
                emptyView.setBackgroundColor(
                    ContextCompat.getColor(
                        emptyView.context,
                        R.color.black3
                    )
                )
                emptyAction.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        refreshClicklistener?.invoke()
                    }

                })
            }
        }
    }

    fun isEmptyPosition(position: Int): Boolean {
        val size: Int = this.mDiffer.currentList.size
        // Only position 0 can be the empty row, and only when the list is empty and the flag is
        // set.
        return position == 0 && showEmptyView && size == 0
    }


    fun getItem(position: Int): GameShowData? {
        if (!isEmptyPosition(position)) {
            // Callers must pass a position within currentList whenever it is not the empty row.
            return this.mDiffer.currentList[position]
        }
        return null
    }


    fun submitList(list: List<GameShowData>?) {
        this.mDiffer.submitList(list)
    }


    fun setItemClickListener(listener: (GameShowData) -> Unit) {
        this.itemClicklistener = listener

    }

    fun setRefreshClickListener(listener: () -> Unit) {
        this.refreshClicklistener = listener
    }


    // 自定义的ViewHolder，持有每个Item的的所有界面元素
    inner class ViewHolder(
        val view: View,
        val binding: ViewDataBinding,
        private val adapter: GameListAdapter
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * 数据绑定到视图
         */
        fun bindData(item: GameShowData, position: Int) {
            if (binding is ItemGameListBinding) {
                binding.gameShowData = item
                // Compared against the position at bind time, so a notifyItemChanged from
                // setSelected rebinds this row with its new highlight state.
                binding.isSelected = adapter.curSelectIndex == position
                binding.root.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View) {
                        Log.e("TAG", "bindData. setOnClickListener")
                        itemClicklistener?.invoke(item)
                        // Selection is applied by the row's current adapter position.
                        val currentPosition = adapterPosition
                        // NO_POSITION occurs while the row is detached or pending removal;
                        // selection is skipped then, although the item listener has already fired.
                        if (currentPosition != RecyclerView.NO_POSITION) {
                            adapter.setSelected(currentPosition)
                        }
                    }

                })
            }
        }
    }
}
