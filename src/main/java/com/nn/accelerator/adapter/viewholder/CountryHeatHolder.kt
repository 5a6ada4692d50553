/*
 * Holds a row that embeds a nested four-column grid of countries. create inflates the row and sets
 * up the inner RecyclerView once, with its layout, spacing without edges, and its own
 * CountryHeatAdapter. bind only hands a listener and a list to that adapter, so holders must be
 * built through create.
 */
package com.nn.accelerator.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.R
import com.nn.accelerator.adapter.CountryHeatAdapter
import com.nn.accelerator.adapter.itemdecoration.GridItemDecoration
import com.nn.datalayer.db.model.Country
import android.view.View

class CountryHeatHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object factory {
        fun create(parent: ViewGroup): CountryHeatHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_country_heat, parent, false)
            val recyclerView = view.findViewById<RecyclerView>(R.id.rv_heat)
            recyclerView.layoutManager = GridLayoutManager(parent.context, 4)
            val space = parent.context.resources.getDimension(R.dimen.dp_12).toInt()
            recyclerView.addItemDecoration(GridItemDecoration(space,false))
            recyclerView.adapter = CountryHeatAdapter()
            return CountryHeatHolder(view)
        }
    }

    /**
     * This is the same inner RecyclerView that create set up, and the adapter cast in bind relies
     * on that setup.
     */
    val recyclerView = itemView.findViewById<RecyclerView>(R.id.rv_heat)!!
    fun bind(list: List<Country>?,  listener: (Int) -> Unit) {
        (recyclerView.adapter as CountryHeatAdapter).apply {
            setClickListener(listener)
            // The list must not be null here; a null list throws NullPointerException.
            submitList(list!!)
        }
    }
}
