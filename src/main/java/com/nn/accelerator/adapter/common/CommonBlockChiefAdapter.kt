/*
 * Shows a single header row with an icon and a title in a vlayout DelegateAdapter chain. Both
 * values are fixed at construction, so every bind pushes the same text and icon into
 * CommonBlockChiefViewHolder.
 */
package com.nn.accelerator.adapter.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.nn.accelerator.databinding.ItemCommonBlockChiefBinding

class CommonBlockChiefAdapter(private val iconResId:Int,
    private val chief: String) : DelegateAdapter.Adapter<CommonBlockChiefViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CommonBlockChiefViewHolder(
            ItemCommonBlockChiefBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindViewHolder(holder: CommonBlockChiefViewHolder, position: Int) {
        holder.bind(chief,iconResId)
    }

    /**
     * Always exactly one row whatever the data, which is why onBindViewHolder ignores its
     * position.
     */
    override fun getItemCount() = 1
}
