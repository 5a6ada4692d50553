/*
 * Renders a single fixed heading row in a vlayout section, showing the text given at construction.
 */
package com.nn.home.vlayout

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.nn.home.databinding.HomeItemSearchTitleBinding

class VSearchTitleAdapter(private val text: String) :
    DelegateAdapter.Adapter<VSearchTitleAdapter.VSearchTitleViewHolder>() {
    class VSearchTitleViewHolder(private val binding: HomeItemSearchTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(text: String) {
            binding.tvTitle.text = text
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VSearchTitleViewHolder {
        return VSearchTitleViewHolder(HomeItemSearchTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: VSearchTitleViewHolder, position: Int) {
        // Every bind shows the same text, since the text is fixed for the adapter's lifetime.
        holder.bind(text)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    /**
     * Always exactly one row, whatever data the other sections hold.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
