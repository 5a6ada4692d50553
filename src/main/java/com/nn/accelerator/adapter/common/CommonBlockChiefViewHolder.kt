/*
 * Holds one header row and writes its text and icon resource into the data binding.
 */
package com.nn.accelerator.adapter.common

import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.databinding.ItemCommonBlockChiefBinding

class CommonBlockChiefViewHolder(private val binding: ItemCommonBlockChiefBinding)
    : RecyclerView.ViewHolder(binding.root) {
    fun bind(str: String,imgResId:Int) {
        binding.text = str
        binding.imgResId = imgResId
        // Forces the new values onto the views now rather than on the next frame.
        binding.executePendingBindings()
    }
}
