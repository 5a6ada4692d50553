/*
 * Shows a single-selection list in which every row displays the same fixed text, whatever String
 * it holds. The submitted strings only set the number of rows and drive the diffing. Selection
 * works as in MenuAdapter: a debounced tap calls setSelected, which stores the index and rebinds
 * all rows so only the matching row is marked selected.
 */
package com.nn.libminecenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nn.common.tool.DebounceClickListener
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.MineItemMenuGoldBinding

class MenuGoldAdapter : ListAdapter<String, MenuGoldAdapter.MenuViewHolder>(DIFF_CALLBACK) {

    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    private var isSelectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MenuViewHolder(
            MineItemMenuGoldBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            this
        )

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        // Only the position is passed on, because the row content never reads the item.
        holder.bind(position)
    }


    fun setSelected(position: Int) {
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        isSelectedPosition = position
        // Every row is rebound so the previously selected row also clears its selected state.
        notifyDataSetChanged()
    }

    class MenuViewHolder(private val binding: MineItemMenuGoldBinding, private val adapter: MenuGoldAdapter) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(object : DebounceClickListener(){
                override fun onDebounceClick(v: View) {
                    // NO_POSITION, seen during removal or layout, is dropped by setSelected.
                    adapter.setSelected(absoluteAdapterPosition)
                }
            })
        }

        fun bind(position : Int) {
            // The text is fixed, so each row looks the same apart from its selected state.
            binding.tvHours.text = "年卡"
            binding.tvDay.text = "365天"
            binding.tvYuan.text = "3.25"
            binding.tvTotal.text =
                binding.root.context.getString(R.string.mine_total, "16")
            binding.top.isSelected = position == adapter.isSelectedPosition
            binding.bottom.isSelected = position == adapter.isSelectedPosition
        }
    }


    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {

            override fun areItemsTheSame(
                oldItem: String,
                newItem: String,
            ): Boolean {
                // Strings are compared by value, so two equal strings in one list are treated as
                // the same item.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: String,
                newItem: String,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

}
