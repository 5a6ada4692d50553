/*
 * Shows a list of GameShowData rows as one section of a vlayout DelegateAdapter, laid out by the
 * LayoutHelper given at construction. Lists passed to submitList are diffed off the main thread by
 * an AsyncListDiffer, which updates this adapter once the new list is committed. The item count
 * and getItem both read that committed list. The click callback is copied into each view holder
 * when the holder is created, so setListener must be called before the first rows are inflated.
 */
package com.nn.accelerator.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.accelerator.databinding.ItemGamesAll3Binding
import com.nn.common.bean.GameShowData

class GamesAllAdapter3(private val layoutHelper: LayoutHelper) : DelegateAdapter.Adapter<GamesAllAdapter3.GamesAllViewHolder3>() {

    /**
     * Rows are matched by gameId and redrawn only when equals reports a change, as set in
     * DIFF_CALLBACK below.
     */
    private val mDiffer = AsyncListDiffer(this, DIFF_CALLBACK)
    private var listener: ((position: Int) -> Unit)? = null


    override fun getItemCount() = mDiffer.currentList.size

    override fun onCreateLayoutHelper(): LayoutHelper = layoutHelper

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GamesAllViewHolder3 {
        return GamesAllViewHolder3(ItemGamesAll3Binding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
    }

    override fun onBindViewHolder(holder: GamesAllViewHolder3, position: Int) = holder.bind(getItem(position))

    fun submitList(list: List<GameShowData>) = mDiffer.submitList(list)

    fun setListener(listener: ((position: Int) -> Unit)) {
        this.listener = listener
    }

    fun getItem(position: Int): GameShowData = mDiffer.currentList[position]

    /**
     * Every position reports the same constant view type, so all rows share one holder kind.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }


    class GamesAllViewHolder3(
            private val binding: ItemGamesAll3Binding,
            listener: ((position: Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Clicks that arrive while the holder has no adapter position, for example during
                // removal, are ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener?.invoke(position)
                }
            }
        }

        fun bind(gameShowData: GameShowData) {
            binding.gameShowData = gameShowData
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GameShowData>() {
            override fun areItemsTheSame(oldItem: GameShowData, newItem: GameShowData): Boolean {
                return oldItem.gameId == newItem.gameId
            }

            override fun areContentsTheSame(oldItem: GameShowData, newItem: GameShowData): Boolean {
                return oldItem == newItem
            }
        }
    }
}
