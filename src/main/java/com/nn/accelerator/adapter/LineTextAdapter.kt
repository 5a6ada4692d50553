/*
 * Adds one fixed line of text as a single-item section of a vlayout DelegateAdapter. The text is
 * set on the binding once, when the holder is created. That is why onBindViewHolder has nothing to
 * update, and the text cannot change after the adapter is built.
 */
package com.nn.accelerator.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.accelerator.databinding.ItemLineTextBinding

class LineTextAdapter(private val layoutHelper: LayoutHelper, private val text: String) : DelegateAdapter.Adapter<LineTextAdapter.LineTextViewHolder>() {

    override fun onCreateLayoutHelper(): LayoutHelper = layoutHelper

    override fun getItemCount() = 1

    /**
     * The single row reports a constant view type.
     */
    override fun getItemViewType(position: Int): Int {
        return 7
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineTextViewHolder {
        return LineTextViewHolder(ItemLineTextBinding.inflate(LayoutInflater.from(parent.context), parent, false), text)
    }

    override fun onBindViewHolder(holder: LineTextViewHolder, position: Int) {

    }


    class LineTextViewHolder(binding: ItemLineTextBinding, text: String) :
            RecyclerView.ViewHolder(binding.root) {

        init {
            binding.text = text
        }

    }

}
