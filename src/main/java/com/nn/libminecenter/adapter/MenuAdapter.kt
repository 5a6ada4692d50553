/*
 * Shows a list of package beans as selectable cards where only one card is selected at a time. A
 * tap on a row goes through the holder's debounced click listener to setSelected. That call stores
 * the row index and rebinds every row, so bind can set the top and bottom views as selected only
 * on the matching row. getSelectedBean reads the item at the stored index.
 */
package com.nn.libminecenter.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nn.common.bean.AcceleratePackageBean
import com.nn.common.tool.DebounceClickListener
import com.nn.common.utils.TypefaceUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.MineItemMenuBinding

class MenuAdapter() : ListAdapter<AcceleratePackageBean, MenuAdapter.MenuViewHolder>(DIFF_CALLBACK) {

    /**
     * Index of the selected row. It starts at 0, so the first item counts as selected before any
     * tap, and nothing here resets it when a new list is submitted.
     */
    private var isSelectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MenuViewHolder(
            MineItemMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            this
        )

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it, position)
        }
    }

    fun getSelectedBean(): AcceleratePackageBean {
        // The stored index must be inside the current list, because getItem throws on an empty
        // list or an index out of range.
        return getItem(isSelectedPosition) as AcceleratePackageBean
    }

    fun setSelected(position: Int) {
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // A full rebind is used because two rows change their look: the old selection must clear
        // and the new one must show.
        isSelectedPosition = position
        notifyDataSetChanged()
    }

    class MenuViewHolder(private val binding: MineItemMenuBinding, private val adapter: MenuAdapter) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(object : DebounceClickListener(){
                override fun onDebounceClick(v: View) {
                    // absoluteAdapterPosition is NO_POSITION while the row is being removed or
                    // laid out, and setSelected ignores that value.
                    adapter.setSelected(absoluteAdapterPosition)
                }
            })
        }

        fun bind(bean : AcceleratePackageBean, position : Int) {
            binding.tvHours.text = binding.root.context.getString(R.string.mine_duration, bean.priceDuration)
            binding.tvYuanHour.setTypeface(TypefaceUtil.alternate, Typeface.BOLD)
            binding.tvYuanHour.text = bean.pricePerHour
            binding.tvTotal.text =
                binding.root.context.getString(R.string.mine_total, bean.favourablePrice)
            // The badge is chosen by an exact string match on favourablePrice: "29" shows one
            // image, "159" shows another, and any other value hides it.
            if (bean.favourablePrice == "29") {
                binding.ivElect.visibility = View.VISIBLE
                binding.ivElect.setImageResource(R.mipmap.mine_ic_elect)
            } else if (bean.favourablePrice == "159") {
                binding.ivElect.visibility = View.VISIBLE
                binding.ivElect.setImageResource(R.mipmap.mine_ic_discount)
            } else {
                // Holders are reused, so the badge must be hidden explicitly, or a badge from an
                // earlier bean would stay on this row.
                binding.ivElect.visibility = View.GONE
            }
            binding.top.isSelected = position == adapter.isSelectedPosition
            binding.bottom.isSelected = position == adapter.isSelectedPosition
        }
    }


    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AcceleratePackageBean>() {

            override fun areItemsTheSame(
                oldItem: AcceleratePackageBean,
                newItem: AcceleratePackageBean,
            ): Boolean {
                // Rows count as the same item when setMealDetailId matches, so a changed bean with
                // the same id is updated in place rather than removed and re-added.
                return oldItem.setMealDetailId == newItem.setMealDetailId
            }

            override fun areContentsTheSame(
                oldItem: AcceleratePackageBean,
                newItem: AcceleratePackageBean,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

}
