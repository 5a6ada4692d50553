/*
 * Adds one static row, view type 10, to a vlayout DelegateAdapter using the caller's layout
 * helper. The row is inflated from ItemFirstPage5Binding and never receives data, because
 * onBindViewHolder is empty and the holder keeps no reference to the binding. All of its content
 * therefore comes from the layout itself.
 */
package com.nn.accelerator.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.accelerator.databinding.ItemFirstPage5Binding

class FirstPageAdapter5(private val layoutHelper: LayoutHelper) : DelegateAdapter.Adapter<FirstPageAdapter5.FirstPageViewHolder5>() {

    override fun getItemViewType(position: Int) = 10

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    /**
     * There is always exactly one row.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FirstPageViewHolder5 {
        return FirstPageViewHolder5(ItemFirstPage5Binding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: FirstPageViewHolder5, position: Int) {

    }

    /**
     * binding is a plain constructor parameter rather than a property, used only to pass its root
     * view to the base holder.
     */
    class FirstPageViewHolder5(binding: ItemFirstPage5Binding) : RecyclerView.ViewHolder(binding.root) {

    }
}
