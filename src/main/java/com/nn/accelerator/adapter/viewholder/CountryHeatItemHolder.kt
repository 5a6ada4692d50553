/*
 * Holds one country cell in the nested grid. It shows only the country's name and reports taps on
 * that text with the holder's adapter position.
 */
package com.nn.accelerator.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.R
import com.nn.datalayer.db.model.Country

class CountryHeatItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object factory {
        fun create(parent: ViewGroup): CountryHeatItemHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_country_heat_item, parent, false)
            return CountryHeatItemHolder(view)
        }
    }

    /**
     * This stays null until setListener is called, and taps before then are ignored.
     */
    private var listener: ((Int) -> Unit)? = null
    fun setListener(listener: ((Int) -> Unit)){
        this.listener=listener
    }
    val textView: TextView = itemView.findViewById<TextView>(R.id.tv)

    fun bind(country: Country?) {
        // A null country leaves the text empty.
        textView.text = country?.name
    }

    init {
        textView.setOnClickListener {
            // adapterPosition is read at tap time, so it is the current position, or NO_POSITION
            // if the item has been removed.
            listener?.invoke(adapterPosition)
        }
    }
}
