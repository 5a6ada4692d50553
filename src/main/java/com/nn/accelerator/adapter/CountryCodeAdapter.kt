/*
 * Shows a country picker list: row 0 is a block of popular countries taken from top_country, and
 * every later row is one entry of list_country, shifted by one to make room for that block.
 * submitCountryBean swaps the data and redraws everything, and the holders receive the callbacks
 * stored by setItemClickListener and setHeatClickListener, so the data and both listeners must be
 * set before rows bind. Section headers and section jumps both work on the group field of
 * neighbouring countries.
 */
package com.nn.accelerator.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.adapter.viewholder.CountryHeatHolder
import com.nn.accelerator.adapter.viewholder.CountryViewHolder
import com.nn.datalayer.db.model.CountryBean

class CountryCodeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var countryBean: CountryBean? = null

    private var itemClickListener: ((Int) -> Unit)?= null

    private var heatClickListener: ((Int) -> Unit)?= null

    fun submitCountryBean(countryBean: CountryBean) {
        this.countryBean = countryBean
        notifyDataSetChanged()
    }

    /**
     * One extra row for the popular-countries block, so 20 countries give a count of 21.
     */
    override fun getItemCount(): Int = (countryBean?.list_country?.size)!! + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            CountryHeatHolder.factory.create(parent)
        } else {
            CountryViewHolder.factory.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> (holder as CountryHeatHolder).bind(countryBean?.top_country, heatClickListener!!)
            else -> with(holder as CountryViewHolder) {
                bind(needsSectionHeader(position), countryBean?.list_country?.get(position - 1)!!)
                setListener(itemClickListener!!)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    /**
     * Compares the group of the country this row shows (index position - 1) with the country above
     * it (index position - 2); groups A, A, B at positions 1 to 3 give headers at positions 1 and
     * 3.
     */
    private fun needsSectionHeader(position: Int): Boolean {
        if (position - 1 == 0) return true
        val previousItem = countryBean?.list_country?.get(position - 1 )
        val nextItem = if (position - 2 >= 0) countryBean?.list_country?.get(position - 2) else null
        return previousItem?.group != nextItem?.group
    }

    /**
     * Returns the first country in the given group plus one for the top row, so a first B at index
     * 2 maps to position 3; -1 means no country has that group.
     */
    fun getPositionForSection(section: String): Int {
        for (i in (countryBean?.list_country?.indices)!!) {
            val country = countryBean?.list_country?.get(i)
            if (country?.group == section) {
                return i + 1
            }
        }
        return -1
    }

    fun setItemClickListener(l: (Int) -> Unit) {
        itemClickListener = l
    }

    fun setHeatClickListener(l: (Int) -> Unit) {
        heatClickListener = l
    }

}
