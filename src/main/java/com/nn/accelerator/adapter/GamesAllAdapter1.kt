/*
 * Supplies a single header-style row to a vlayout DelegateAdapter, placed by whatever LayoutHelper
 * the caller passes in. The row's text is fixed when the adapter is built and written into the
 * binding once, when the view holder is created.
 */
package com.nn.accelerator.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.accelerator.databinding.ItemGamesAll1Binding

/**
 * The LayoutHelper is stored and handed back unchanged, so the caller controls how this block is
 * laid out.
 */
class GamesAllAdapter1(private val layoutHelper: LayoutHelper, private val text: String) : DelegateAdapter.Adapter<GamesAllAdapter1.GamesAllViewHolder1>(){
    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GamesAllViewHolder1 {
        // The adapter's text is passed into every holder it creates.
        return GamesAllViewHolder1(ItemGamesAll1Binding.inflate(LayoutInflater.from(parent.context),parent,false),text)
    }

    override fun getItemCount(): Int {
        // Always exactly one row.
        return 1
    }

    class GamesAllViewHolder1(binding: ItemGamesAll1Binding,text: String): RecyclerView.ViewHolder(binding.root){
        init {
            // The text is set only here; because onBindViewHolder does nothing, a recycled holder
            // keeps the text it was created with.
            binding.text = text
        }

    }

    /**
     * Every row of this adapter reports the same fixed view type.
     */
    override fun getItemViewType(position: Int): Int = 7

    override fun onBindViewHolder(holder: GamesAllViewHolder1, position: Int) {

    }

}
