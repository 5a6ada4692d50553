/*
 * Shows a grid of popular countries from the list handed to submitList, redrawing every cell on
 * each new list and passing the callback from setClickListener to each holder.
 */
package com.nn.accelerator.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.adapter.viewholder.CountryHeatItemHolder
import com.nn.datalayer.db.model.Country

/**
 * 热门国家列表
 */
class CountryHeatAdapter : RecyclerView.Adapter<CountryHeatItemHolder>() {

    private var countries: List<Country>? = null

    private var clickListener: ((Int) -> Unit)? = null

    fun submitList(countrys: List<Country>) {
        countries = countrys
        notifyDataSetChanged()
    }

    /**
     * Always eight cells, whatever the size of the submitted list.
     */
    override fun getItemCount(): Int = 8

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryHeatItemHolder {
        return CountryHeatItemHolder.factory.create(parent)
    }

    override fun onBindViewHolder(holder: CountryHeatItemHolder, position: Int) {
        with(holder) {
            bind(countries?.get(position))
            setListener(clickListener!!)
        }
    }

    fun setClickListener(l: (Int) -> Unit) {
        clickListener = l
    }

}
