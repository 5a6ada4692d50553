/*
 * Holds an inflated search-title row and adds no binding logic.
 */
package com.nn.accelerator.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.databinding.ItemSearchTitleBinding

class SearchTitleViewHolder(binding: ItemSearchTitleBinding) :
    RecyclerView.ViewHolder(binding.root)
