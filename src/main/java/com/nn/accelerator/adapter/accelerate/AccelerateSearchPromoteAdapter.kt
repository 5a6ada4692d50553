/*
 * Provides a single vlayout section whose one row shows a title above a four-column grid of games.
 * The grid is an AccelerateSearchListAdapter that uses this adapter's keyword, so matching
 * characters are highlighted the same way. submitList stores the whole list and rebinds that one
 * row, which passes the list to the inner adapter to diff. The click listener is copied into the
 * inner adapter when the holder is built, so it has to be set before that.
 */
package com.nn.accelerator.adapter.accelerate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.accelerator.databinding.AccelerateItemSearchPromoteBinding
import com.nn.common.bean.GameShowData

/**
 * 游戏加速搜索列表
 */
class AccelerateSearchPromoteAdapter(
    private val layoutHelper: LayoutHelper,
    private val title: String,
    private val keyword: String? = null
) : DelegateAdapter.Adapter<AccelerateSearchPromoteAdapter.AccelerateSearchPromoteViewHolder>() {

    private var onClickListener: ((GameShowData) -> Unit)? = null
    /**
     * Holds the whole game list, which goes to the single row as one unit rather than one game per
     * row.
     */
    private var source = listOf<GameShowData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccelerateSearchPromoteViewHolder {
        val binding = AccelerateItemSearchPromoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AccelerateSearchPromoteViewHolder(binding, this)
    }

    override fun onBindViewHolder(
        holder: AccelerateSearchPromoteViewHolder,
        position: Int
    ) {
        holder.bind(source)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    fun submitList(source: List<GameShowData>) {
        this.source = source
        // This redraws only the single outer row; the per-game diffing happens in the inner
        // ListAdapter.
        notifyDataSetChanged()
    }

    fun setOnClickListener(onClickListener: (GameShowData) -> Unit) {
        this.onClickListener = onClickListener
    }

    /**
     * Always exactly one row, even for an empty list, in which case the title shows above an empty
     * grid.
     */
    override fun getItemCount(): Int = 1

    class AccelerateSearchPromoteViewHolder(
        private val binding: AccelerateItemSearchPromoteBinding,
        private val adapter: AccelerateSearchPromoteAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Fixed for this holder's lifetime, so the keyword cannot change after the adapter is
         * constructed.
         */
        private val listAdapter: AccelerateSearchListAdapter = AccelerateSearchListAdapter(adapter.keyword)

        init {
            binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, 4)
            binding.recyclerView.adapter = listAdapter
            // This copies the current listener value once; a later setOnClickListener on the outer
            // adapter does not reach a holder that already exists.
            listAdapter.setOnClickListener(adapter.onClickListener)
        }

        fun bind(source: List<GameShowData>) {
            binding.tvTitle.text = adapter.title
            listAdapter.submitList(source)
        }
    }
}
