/*
 * Adds one fixed row, view type 8, to a vlayout DelegateAdapter using the caller's layout helper.
 * onBindViewHolder never calls bind, so the row renders ItemFirstPage1Binding without its text
 * variable set. FirstPageViewHolder1.bind can set that text and applies it at once.
 */
package com.nn.accelerator.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.accelerator.databinding.ItemFirstPage1Binding

class FirstPageAdapter1(private val layoutHelper: LayoutHelper) : DelegateAdapter.Adapter<FirstPageAdapter1.FirstPageViewHolder1>() {

    override fun getItemViewType(position: Int) = 8

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    /**
     * The count is fixed at one whatever the data.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FirstPageViewHolder1 {
        return FirstPageViewHolder1(ItemFirstPage1Binding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: FirstPageViewHolder1, position: Int) {

    }

    class FirstPageViewHolder1(private val binding: ItemFirstPage1Binding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(s: String) {
            // Forces the new text into the views immediately rather than on the next frame.
            binding.text = s
            binding.executePendingBindings()
        }
    }
}
