/*
 * Binds AreaDTOS rows through data binding and reports taps as adapter positions, leaving the
 * caller to look up the area in the current list.
 */
package com.nn.alvetor.accui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nn.common.bean.acc.AreaDTOS
import com.nn.alvetor.databinding.AccItemGameAreaBinding

// 游戏分区数据源适配器，显示游戏分区及进入
class GameAreaAdapter(private val listener: (Int) -> Unit) :
    ListAdapter<AreaDTOS, GameAreaAdapter.GameAreaVH>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK =
            @SuppressLint("DiffUtilEquals")
            object : DiffUtil.ItemCallback<AreaDTOS>() {
                override fun areItemsTheSame(oldItem: AreaDTOS, newItem: AreaDTOS): Boolean {
                    // Rows are matched by gameId, so two areas that share a gameId are treated as
                    // the same row and are only compared for contents.
                    return oldItem.gameId == newItem.gameId
                }

                override fun areContentsTheSame(oldItem: AreaDTOS, newItem: AreaDTOS): Boolean {
                    // Uses AreaDTOS's equals to decide whether a matched row must be rebound.
                    return oldItem == newItem
                }

            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameAreaVH {
        return GameAreaVH(
            AccItemGameAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )
    }

    override fun onBindViewHolder(holder: GameAreaVH, position: Int) {
        getItem(position)?.let { holder.bind(it, position) }
    }

    class GameAreaVH(private val binding: AccItemGameAreaBinding, private val listener: (Int) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read at tap time and skipped when it is NO_POSITION, which
                // happens while the row is being removed.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION)
                    listener.invoke(absoluteAdapterPosition)
            }
        }

        fun bind(area: AreaDTOS, position: Int) {
            // All display of the area happens in the layout through the areaBean variable.
            binding.areaBean = area
        }
    }


}
