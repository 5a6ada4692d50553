/*
 * Shows GameShowData rows in the same row layout as the follow list, but reports a tap on a row by
 * its position instead of by item. submitList passes each list to an AsyncListDiffer and then
 * forces a full redraw. Counts and items are always read from the differ's current list. The
 * callback from setListener is copied into each holder at creation, so it must be set before rows
 * are built. The receiver can map the reported position back to data with getItem.
 */
package com.nn.accelerator.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.databinding.ItemPreOnlineBinding
import com.nn.common.bean.GameShowData

class PreOnlineGameSearchAdapter :
    RecyclerView.Adapter<PreOnlineGameSearchAdapter.GameSearchViewHolder>() {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<GameShowData> = object :
            DiffUtil.ItemCallback<GameShowData>() {
            // Rows are matched by gameId, so a game keeps its row when it moves in the list.
            override fun areItemsTheSame(oldItem: GameShowData, newItem: GameShowData): Boolean =
                oldItem.gameId == newItem.gameId


            // Compares whole objects through GameShowData's equals, unlike the follow list, which
            // checks only hasFollowed.
            override fun areContentsTheSame(oldItem: GameShowData, newItem: GameShowData): Boolean =
                oldItem == newItem
        }
    }

    private val mDiffer = AsyncListDiffer(this, DIFF_CALLBACK)


    // View type id of the pre-online item
    override fun getItemViewType(position: Int): Int {
        return 7
    }

    override fun getItemCount() = mDiffer.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GameSearchViewHolder(
            ItemPreOnlineBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ),listener
        )

    override fun onBindViewHolder(holder: GameSearchViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: MutableList<GameShowData>?) {
        mDiffer.submitList(list)
        // Runs at once, before a background diff can finish, so it redraws from the current list
        // as it then stands; the differ posts its own updates when its diff completes.
        notifyDataSetChanged()
    }


    fun getItem(position: Int): GameShowData = mDiffer.currentList[position]

    private var listener:((Int)->Unit)?=null
    fun setListener(listener:((Int)->Unit)) {
        this.listener = listener
    }

    class GameSearchViewHolder(
        private val binding: ItemPreOnlineBinding,listener: ((Int) -> Unit)?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // A tap anywhere on the row, the follow icon included, reports the row's position.
            binding.root.setOnClickListener {
                // Taps on a row that is being removed or is not yet laid out give NO_POSITION and
                // are dropped.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) listener?.invoke(absoluteAdapterPosition)
            }
        }

        fun bind(
            gameShowData: GameShowData,
        ) {
            binding.gameShowData = gameShowData
            binding.hasFollowed = gameShowData.hasFollowed != 0
        }

    }


}
