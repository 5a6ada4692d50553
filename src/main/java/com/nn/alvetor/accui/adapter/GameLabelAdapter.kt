/*
 * Shows a list of LabelDTOS rows in a RecyclerView, binding each item into its row layout and
 * reporting a tapped row's adapter position to the listener passed to the constructor. Each view
 * holder installs its click handler once, when it is created, so rebinding only swaps the bound
 * label. DIFF_CALLBACK decides which rows change when a new list is submitted.
 */
package com.nn.alvetor.accui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nn.common.bean.acc.LabelDTOS
import com.nn.alvetor.databinding.AccItemGameLabelBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class GameLabelAdapter(private val listener: (Int) -> Unit) :
    ListAdapter<LabelDTOS, GameLabelAdapter.GameLabelVH>(DIFF_CALLBACK) {
    public class GameLabelVH(private val binding: AccItemGameLabelBinding,private val listener: (Int) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
            init {
                binding.root.setOnClickListener {
                    // absoluteAdapterPosition is NO_POSITION while the holder is being removed or
                    // not yet laid out, so the listener is skipped then; the analytics call below
                    // still runs for every tap.
                    if(absoluteAdapterPosition != RecyclerView.NO_POSITION){
                        listener.invoke(absoluteAdapterPosition)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it);
                }
            }
        fun bind(label: LabelDTOS,position:Int) {
            binding.labelBean = label;
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameLabelVH {
        return GameLabelVH(
            AccItemGameLabelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),listener
        )
    }

    override fun onBindViewHolder(holder: GameLabelVH, position: Int) {
        getItem(position)?.let {
            holder.bind(it, position)
        }
    }


    /**
     * 两个比较工具，用于RV的局部刷新
     */
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LabelDTOS>() {
            // Rows with the same gameLabelId count as one item, so an edited label is redrawn in
            // place rather than removed and inserted.
            override fun areItemsTheSame(oldItem: LabelDTOS, newItem: LabelDTOS) =
                (oldItem.gameLabelId == newItem.gameLabelId)


            override fun areContentsTheSame(oldItem: LabelDTOS, newItem: LabelDTOS) =
                oldItem == newItem
        }
    }
}
