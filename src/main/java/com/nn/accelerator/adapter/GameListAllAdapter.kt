/*
 * Shows a list of GameShowData in a RecyclerView, with AsyncListDiffer computing the changes, and
 * uses a single empty/refresh row when the list is empty and showEmptyView is true. getItemCount,
 * getItem and isEmptyPosition all read mDiffer.currentList, so position 0 means the empty row only
 * while that list is empty. Selection is kept as row indexes: setSelected stores them and asks for
 * rebinds, and bindData highlights the row whose position equals curSelectIndex. Taps on
 * item_games_all3 rows go through a double-click guard to the item listener when itemType is 0,
 * and then select the row.
 */
package com.nn.accelerator.adapter

import android.content.Context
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
import com.nn.accelerator.databinding.ItemGamesAll1Binding
import com.nn.accelerator.databinding.ItemGamesAll3Binding
import com.nn.common.bean.GameShowData
import com.nn.common.databinding.CommonLayoutEmptyViewBinding as LayoutEmptyViewBinding
import com.nn.common.utils.NoDoubleClickListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class GameListAllAdapter(mContext: Context) : RecyclerView.Adapter<GameListAllAdapter.ViewHolder>() {
    private var itemClicklistener: ((GameShowData)->Unit)? = null
    private var refreshClicklistener: (() -> Unit)? = null
    /**
     * Change this through showEmptyView(Boolean) so that the adapter is refreshed.
     */
    private var showEmptyView = true

    var inflater: LayoutInflater? = null
    val mDiffer: AsyncListDiffer<GameShowData>
    /**
     * This is a position, not a game id, so submitting a new list does not move it; -1 means no
     * row is selected.
     */
    private var curSelectIndex = -1
    private var preSelectIndex = -1
    init {
        inflater = LayoutInflater.from(mContext);
        mDiffer = AsyncListDiffer<GameShowData>(this, DIFF_CALLBACK)
        mDiffer.notifyEmptyRowOf(this) { showEmptyView }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<GameShowData> = object : DiffUtil.ItemCallback<GameShowData>() {
            // Two items with no gameId and the name "A" match; an item with no id against one with
            // id "5" compares null with "5" and does not match.
            override fun areItemsTheSame(oldItem: GameShowData, newItem: GameShowData): Boolean {
                // Items without a game id are matched by name
                return if (oldItem.gameId.isNullOrEmpty() && newItem.gameId.isNullOrEmpty()) oldItem.name == newItem.name
                else oldItem.gameId == newItem.gameId
            }
            override fun areContentsTheSame(oldItem: GameShowData, newItem: GameShowData): Boolean {
                return oldItem == newItem
            }
        }
    }
    /**
     * The layout resource id is used as the view type, so onCreateViewHolder can inflate it
     * directly; itemType -1 gives item_games_all1, 0 gives item_games_all3, and any other value
     * gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (isEmptyPosition(position)) {
            return R.layout.common_layout_empty_view
        }
        getItem(position)?.let {
          return  if (it.itemType == -1) R.layout.item_games_all1 else if (it.itemType == 0) R.layout.item_games_all3 else 0
        }
        return 0
    }

    override fun getItemCount(): Int {
        val count: Int = mDiffer.currentList.size
        // An empty list gives 1 with showEmptyView set and 0 without it; three items give 3.
        return if (count > 0) count else if (showEmptyView) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflater is set in init, so the !! holds.
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater!!, viewType, parent, false)
        val view = binding.getRoot()
        return ViewHolder(view, binding, this)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (!isEmptyPosition (position)) {
            // getItem returns null only at the empty position, which this branch excludes.
            val item = getItem(position)!!
            holder.bindData(item, position)
        } else {
            // The empty position always has the common_layout_empty_view type, so its binding has
            // that class.
            val itemBing = holder.binding as LayoutEmptyViewBinding
            itemBing.emptyView.visibility = View.VISIBLE
            itemBing.emptyView.setBackgroundColor(
                ContextCompat.getColor(
                    itemBing.emptyView.context,
                    R.color.black3
                )
            )
            itemBing.emptyAction.setOnClickListener {
                refreshClicklistener?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)

            }
        }
    }

    fun isEmptyPosition(position: Int) : Boolean {
        val count = mDiffer.currentList.size
        // Only position 0 can be the empty row.
        return  position == 0 && showEmptyView && (count == 0)
    }

    fun isShowEmptyView(): Boolean {
        return showEmptyView
    }

    fun showEmptyView(isShow: Boolean) {
        if (isShow != showEmptyView) {
            showEmptyView = isShow
            // A full refresh is needed because the count switches between 0 and 1 rows.
            notifyDataSetChanged()
        }
    }

    fun getItem(position: Int):GameShowData? {
        // Any other position indexes currentList directly, so it must be below that list's size.
        return if (isEmptyPosition(position)) null else mDiffer.currentList[position]
    }

    inner class ViewHolder(view: View, binding: ViewDataBinding, private val adapter: GameListAllAdapter) : RecyclerView.ViewHolder(binding.root) {
        val view = view
        val binding: ViewDataBinding = binding
        init {
            // The listener is set once per holder and reads its item from the root's tag, which
            // bindData updates, so a recycled row reports its current item.
            if (binding is ItemGamesAll3Binding) {
                binding.root.setOnClickListener(object: NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View) {
                        val data = v.tag as GameShowData
                        if (data.itemType == 0) {
                            itemClicklistener?.invoke(data)
                        }
                            // The position is -1 when the holder is no longer bound, and then
                            // nothing is selected.
                            if (absoluteAdapterPosition != -1) {
                                adapter.setSelected(absoluteAdapterPosition)
                            }
                    }
                } )
            }
        }

        fun bindData(item: GameShowData, position:Int) {
            if (binding is ItemGamesAll1Binding) {
                binding.setText(item.name)
            } else if (binding is ItemGamesAll3Binding) {
                binding.gameShowData = item
                binding.isSelected = adapter.curSelectIndex == position
                // view is the binding root, the same view the click listener gets as v.
                view.tag = item
            }
        }
    }

    fun submitList(list: List<GameShowData>?) {
        // The diff runs off the main thread, so currentList changes only when it finishes.
        mDiffer.submitList(list)
    }

    fun setItemClickListener(listener: ((GameShowData) -> Unit)) {
        this.itemClicklistener = listener
    }

    fun setRefreshClickListener(listener: (() -> Unit)) {
        this.refreshClicklistener = listener
    }

    /**
     * The first row whose gameId matches is selected; with no match, the selection stays as it
     * was.
     */
    fun setSelected(gameId:String) {
        val count = itemCount
        for (i in 0 until count) {
            val gd = getItem(i)
            if (gd != null && gd.gameId == gameId) {
                setSelected(i)
                break
            }
        }
    }
    
    /**
     * Selecting 6 after 2 rebinds row 2, then rows 1 to 4, then row 6. Selecting 3 rebinds only
     * the old row and rows 1 to 4.
     */
    fun setSelected(selectIndex: Int) {
        preSelectIndex = curSelectIndex;
        curSelectIndex = selectIndex;
        if (preSelectIndex != -1) notifyItemChanged(preSelectIndex)

        // 根据实际需求进行刷新，尽量不要整个list刷新
        if (selectIndex in 1..4) {
            notifyItemRangeChanged(1, 4)
        } else {
            notifyItemRangeChanged(1, 4)
            notifyItemChanged(curSelectIndex)
        }
    }

}
