/*
 * Shows game search results in a RecyclerView, falling back to one placeholder row without an
 * action button when there are no results. Results go through submitList into an AsyncListDiffer,
 * and the count, view type and bound item are all derived from its currentList together with the
 * showEmptyView flag. Unlike a plain differ-driven adapter, submitList also forces a full refresh
 * right away. Tapping a result's picture area reports the game to the item click listener; no
 * selection state is kept.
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
import com.nn.accelerator.databinding.ItemGameSearchBinding
import com.nn.common.bean.GameShowData
import com.nn.common.databinding.CommonLayoutEmptyViewBinding as LayoutEmptyViewBinding
import com.nn.common.utils.NoDoubleClickListener

class GameSearchAdapter(mContext: Context) : RecyclerView.Adapter<GameSearchAdapter.ViewHolder>() {

    private var itemClicklistener: ((GameShowData) -> Unit)? = null
    private val mDiffer = AsyncListDiffer(this, DIFF_CALLBACK)
    /**
     * Starts true, so before any results arrive the adapter already shows the placeholder row.
     */
    private var showEmptyView = true
    /**
     * Must be non-null whenever rows are created, because onCreateViewHolder dereferences it with
     * !!; setInflater can replace it.
     */
    private var inflater: LayoutInflater? = LayoutInflater.from(mContext)

    companion object {

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GameShowData>() {
            override fun areItemsTheSame(
                oldItem: GameShowData,
                newItem: GameShowData
            ): Boolean {
                // Results are matched by gameId; areContentsTheSame then decides whether a matched
                // row needs rebinding.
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

    override fun getItemViewType(position: Int): Int {
        // The layout resource id serves as the view type and is inflated directly in
        // onCreateViewHolder.
        return if (isEmptyPosition(position)) R.layout.common_layout_empty_view else R.layout.item_game_search
    }

    override fun getItemCount(): Int {
        val size = mDiffer.currentList.size
        // Example: no results with the flag on gives 1 row, the placeholder; 4 results give 4 rows
        // and the placeholder is dropped.
        return when {
            size > 0 -> size
            showEmptyView -> 1
            else -> 0
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GameSearchAdapter.ViewHolder {
        val binding: ViewDataBinding = when (viewType) {
            R.layout.item_game_search -> DataBindingUtil.inflate(
                inflater!!,
                viewType,
                parent,
                false
            )
            else -> DataBindingUtil.inflate(inflater!!, viewType, parent, false)
        }
        return ViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (!isEmptyPosition(position)) {
            // getItem is null only at the placeholder position, which this branch excludes.
            holder.bindData(getItem(position)!!)
        } else {
            // The cast holds because getItemViewType picked the empty layout for this position
            // from the same state.
            val binding = holder.binding as LayoutEmptyViewBinding
            val emptyBinding = binding
            emptyBinding.emptyView.visibility = View.VISIBLE
            // The search placeholder hides its action button, so it offers no refresh from the
            // empty state.
            emptyBinding.emptyAction.visibility = View.GONE
        }
    }

    fun submitList(list: List<GameShowData>?) {
        mDiffer.submitList(list)
        // The full refresh redraws every row even when the differ also dispatches its own
        // fine-grained updates.
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: (GameShowData) -> Unit) {
        itemClicklistener = listener
    }

    fun getInflater(): LayoutInflater? {
        return inflater
    }

    fun setInflater(inflater: LayoutInflater?) {
        this.inflater = inflater
    }

    fun getMDiffer(): AsyncListDiffer<GameShowData> {
        return mDiffer
    }

    /**
     * 空布局处理
     */
    fun isEmptyPosition(position: Int): Boolean {
        val size = mDiffer.currentList.size
        // True only at position 0 when the flag is set and the current result list has no items.
        return position == 0 && showEmptyView && size == 0
    }

    fun isShowEmptyView(): Boolean {
        return showEmptyView
    }

    fun showEmptyView(isShow: Boolean) {
        // Only a real change of the flag triggers a redraw, since the row count can flip between 0
        // and 1.
        if (isShow != showEmptyView) {
            showEmptyView = isShow
            notifyDataSetChanged()
        }
    }

    fun getItem(position: Int): GameShowData? {
        // Indexing throws for any position at or past the size of the differ's current list.
        return if (isEmptyPosition(position)) null else mDiffer.currentList[position]
    }

    inner class ViewHolder(
        val view: View,
        val binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: GameShowData) {
            if (binding is ItemGameSearchBinding) {
                binding.gameShowData = item
                // Only the picture area is clickable here, not the whole row.
                binding.clGamePic.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(view: View) {
                        Log.e("TAG", "bindData. setOnClickListener")
                        itemClicklistener?.invoke(item)
                    }

                })
            }
        }
    }

}
