/*
 * Inflates an empty-state row and forwards taps on its action text to a listener that takes no
 * arguments, set through setListener.
 */
package com.nn.accelerator.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.R

class PhoneEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        fun create(parent: ViewGroup): PhoneEmptyViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_online_accelerate_empty, parent, false)
            return PhoneEmptyViewHolder(view)
        }
    }
    /**
     * This stays null until setListener is called, so taps before that do nothing.
     */
    private var listener: (() -> Unit)? = null
    fun setListener(listener: (() -> Unit)){
        this.listener=listener
    }

    val actionView: TextView = itemView.findViewById<TextView>(R.id.tv_add_game)

    fun reset(){

    }

    init {
        actionView.setOnClickListener {
            listener?.invoke()
        }
    }
}
