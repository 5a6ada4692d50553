/*
 * Holds one country row showing the name and the code prefixed with "+", with an optional group
 * title above it. Taps report adapterPosition minus one, which matches a backing list that sits
 * one item behind the adapter.
 */
package com.nn.accelerator.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nn.datalayer.db.model.Country
import com.belvetec.ang.R

class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object factory {
        fun create(parent: ViewGroup): CountryViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(com.nn.accelerator.R.layout.item_country_code, parent, false)
            return CountryViewHolder(view)
        }
    }

    /**
     * This stays null until setListener is called, and taps before then do nothing.
     */
    private var listener: ((Int) -> Unit)? = null
    fun setListener(listener: ((Int) -> Unit)){
        this.listener=listener
    }
    val titleView: TextView = itemView.findViewById<TextView>(R.id.tv_title)
    val nameView: TextView = itemView.findViewById<TextView>(com.nn.accelerator.R.id.tv_name)
    val codeView: TextView = itemView.findViewById<TextView>(com.nn.accelerator.R.id.tv_code)

    /**
     * When isGroup is false the title is set to GONE, which also hides a header left over from a
     * recycled row.
     */
    fun bind(isGroup: Boolean, country: Country) {
        if (isGroup) {
            titleView.text = country.group
            titleView.visibility = View.VISIBLE
        } else {
            titleView.visibility = View.GONE
        }
        nameView.text = country.name
        // For example, a code of 44 is shown as "+44".
        codeView.text = "+${country.code}"
    }

    init {
        itemView.setOnClickListener {
            listener?.invoke(adapterPosition-1)// list index is one less than the adapter position
        }
    }
}
