/*
 * Shows a list of games in a RecyclerView, with an optional single placeholder row when the list
 * is empty and one highlighted row. Data enters through submitList into an AsyncListDiffer, whose
 * currentList is read by getItemCount, getItemViewType, getItem and binding. The showEmptyView
 * flag and the list size together decide whether position 0 is the placeholder row, so every
 * view-type, count and bind decision must read the same two values. Tapping a game row calls the
 * item listener and then moves the highlight through curSelectIndex and preSelectIndex, which
 * notify just the two affected rows.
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
import com.nn.accelerator.databinding.ItemGameListCivilBinding
import com.nn.common.bean.GameShowData
import com.nn.common.databinding.CommonLayoutEmptyViewBinding as LayoutEmptyViewBinding
import com.nn.common.utils.NoDoubleClickListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class GameListCivilAdapter(mContext: Context) :
    RecyclerView.Adapter<GameListCivilAdapter.ViewHolder>() {

    /**
     * Set through setItemClickListener; called with the tapped game before the highlight moves.
     */
    private var itemClicklistener: ((GameShowData) -> Unit)? = null

    /**
     * Set through setRefreshClickListener; called when the placeholder row's action view is
     * tapped.
     */
    private var refreshClicklistener: (() -> Unit)? = null
    /**
     * Starts false, so an empty list shows no rows until showEmptyView(true) is called.
     */
    private var showEmptyView = false
    /**
     * onCreateViewHolder dereferences this with !!, so it must not be set to null while rows can
     * still be created.
     */
    var inflater: LayoutInflater? = LayoutInflater.from(mContext)

    /**
     * The differ posts its diff results to this adapter; the lambda handed to notifyEmptyRowOf
     * reads the current placeholder flag each time it runs rather than capturing its value now.
     */
    val mDiffer = AsyncListDiffer(this, DIFF_CALLBACK).apply { notifyEmptyRowOf(this@GameListCivilAdapter) { showEmptyView } }

    /**
     * Index of the highlighted row, or -1 when no row is highlighted; it is compared with the bind
     * position in ViewHolder.bindData.
     */
    private var curSelectIndex = -1
    /**
     * The previous highlight, kept only so its row can be redrawn without the highlight.
     */
    private var preSelectIndex = -1

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GameShowData>() {
            override fun areItemsTheSame(
                oldItem: GameShowData,
                newItem: GameShowData
            ): Boolean {
                // Rows count as the same game when their gameId matches, so a reordered list moves
                // rows instead of recreating them.
                return oldItem.gameId == newItem.gameId
            }

            override fun areContentsTheSame(
                oldItem: GameShowData,
                newItem: GameShowData
            ): Boolean {
                // Relies on GameShowData equality; a row is rebound only when this returns false.
                val result = oldItem == newItem
                return if (result) {
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The layout resource id doubles as the view type, which lets onCreateViewHolder inflate
        // it directly.
        return if (isEmptyPosition(position)) R.layout.common_layout_empty_view else R.layout.item_game_list_civil
    }

    override fun getItemCount(): Int {
        val size = mDiffer.currentList.size
        // Example: with 0 games and showEmptyView true the count is 1, the placeholder; with 0
        // games and the flag false it is 0; with 3 games it is 3 whatever the flag.
        return when {
            size > 0 -> size
            showEmptyView -> 1
            else -> 0
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding: ViewDataBinding = when (viewType) {
            R.layout.item_game_list -> DataBindingUtil.inflate(
                inflater!!,
                viewType,
                parent,
                false
            )
            else -> DataBindingUtil.inflate(inflater!!, viewType, parent, false)
        }
        // The root view is passed twice: as the holder's view and as the RecyclerView item view.
        return ViewHolder(binding.root, binding, this)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (!isEmptyPosition(position)) {
            // getItem returns null only for the placeholder position, which this branch excludes,
            // so the !! holds.
            holder.bindData(getItem(position)!!, position)
        } else {
            // Safe only because getItemViewType chose the empty layout for this same position from
            // the same state.
            val binding = holder.binding as LayoutEmptyViewBinding
            val emptyBinding = binding
            emptyBinding.emptyView.visibility = View.VISIBLE
            emptyBinding.emptyAction.setOnClickListener { view ->
                refreshClicklistener?.invoke()
                // The tap is reported to the Sensors Data tracker after the refresh callback has
                // run.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    /**
     * 空布局处理
     */
    fun isEmptyPosition(position: Int): Boolean {
        val size = mDiffer.currentList.size
        // True only for position 0, and only when the flag is set and the differ's current list
        // has no items.
        return position == 0 && showEmptyView && size == 0
    }

    fun isShowEmptyView(): Boolean {
        return showEmptyView
    }

    fun showEmptyView(isShow: Boolean) {
        if (isShow != showEmptyView) {
            showEmptyView = isShow
            // A full refresh is needed because the row count flips between 0 and 1 when the list
            // is empty.
            notifyDataSetChanged()
        }
    }

    fun getItem(position: Int): GameShowData? {
        if (isEmptyPosition(position)) {
            return null
        }
        // Throws for a position at or past the current list size, so callers must stay below
        // itemCount.
        return mDiffer.currentList[position]
    }

    fun submitList(list: List<GameShowData>?) {
        // The differ may diff in the background, so currentList can still hold the old items right
        // after this returns.
        mDiffer.submitList(list)
    }

    fun setItemClickListener(listener: (GameShowData) -> Unit) {
        itemClicklistener = listener
    }

    fun setRefreshClickListener(listener: () -> Unit) {
        refreshClicklistener = listener
    }

    inner class ViewHolder(
        val view: View,
        val binding: ViewDataBinding,
        private val adapter: GameListCivilAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: GameShowData, position: Int) {
            if (binding is ItemGameListCivilBinding) {
                binding.gameShowData = item
                // The position captured here is compared with curSelectIndex, so the highlight
                // follows an index, not a gameId.
                binding.isSelected = adapter.curSelectIndex == position
                binding.root.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(view: View) {
                        Log.e("TAG", "bindData. setOnClickListener")
                        itemClicklistener?.invoke(item)
                        // Runs after the listener so the listener sees the tap before the
                        // highlight redraw is queued.
                        adapter.setSelected(position)
                    }
                })
            }
        }
    }

    fun setSelected(gameId: String) {
        // A linear scan that stops at the first matching gameId; if nothing matches, the highlight
        // is unchanged, and the placeholder row yields null so it never matches.
        for (i in 0 until itemCount) {
            if (getItem(i)?.gameId == gameId) {
                setSelected(i)
                break
            }
        }
    }

    private fun setSelected(selectIndex: Int) {
        preSelectIndex = curSelectIndex
        curSelectIndex = selectIndex
        if (preSelectIndex != -1) {
            notifyItemChanged(preSelectIndex)
        }
        // Example: moving from row 2 to row 5 sets pre to 2 and cur to 5, then rebinds rows 2 and
        // 5 so only row 5 shows as selected.
        notifyItemChanged(curSelectIndex)
    }
}
