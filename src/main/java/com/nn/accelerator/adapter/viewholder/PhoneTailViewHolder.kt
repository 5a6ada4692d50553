/*
 * Holds a static trailing row. create inflates the tail layout, and the holder has no binding or
 * listeners, so the row never changes after it is inflated.
 */
package com.nn.accelerator.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.R
import android.view.View

class PhoneTailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        fun create(parent: ViewGroup): PhoneTailViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_online_tail, parent, false)
            return PhoneTailViewHolder(view)
        }
    }
}
