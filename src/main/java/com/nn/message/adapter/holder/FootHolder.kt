/*
 * View holder for the footer row, switching between a progress indicator, a text line and being
 * hidden. It starts hidden, and hide only collapses the root, leaving the inner views as last set.
 */
package com.nn.message.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nn.message.databinding.MessageItemFootBinding

class FootHolder(private val binding: MessageItemFootBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        hide()
    }

    fun showLoading() {
        itemView.visibility = View.VISIBLE
        binding.tv.visibility = View.GONE
        binding.pb.visibility = View.VISIBLE
    }

    fun showNoMore() {
        itemView.visibility = View.VISIBLE
        binding.tv.visibility = View.VISIBLE
        binding.pb.visibility = View.GONE
    }

    fun hide() {
        itemView.visibility = View.GONE
    }
}
