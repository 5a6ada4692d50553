/*
 * Supplies a single title row to a vlayout DelegateAdapter, placed by the LayoutHelper passed in.
 * The type given at construction picks the label text, and the callback set through setListener
 * runs when the row's look control is tapped, followed by Sensors click tracking. Text and click
 * handler are fixed when the view holder is created, so binding does nothing.
 */
package com.nn.accelerator.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.accelerator.R
import com.nn.accelerator.databinding.ItemSearchAfterTitleBinding

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SearchAfterTitleAdapter(
    private val layoutHelper: LayoutHelper,
    private val type: Int
) :
    DelegateAdapter.Adapter<SearchAfterTitleAdapter.SearchViewHolder4>() {

    /**
     * The helper comes from the caller, so this adapter fits whichever vlayout section it is
     * given.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun getItemCount(): Int {
        // Exactly one row, whatever the data: the title bar.
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports view type 3, so the single row always uses a SearchViewHolder4.
        return 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchAfterTitleAdapter.SearchViewHolder4 {
        // The listener field is read here, once per holder, so setListener must run before the
        // RecyclerView creates the holder; a later call does not reach an existing holder.
        return SearchViewHolder4(
            ItemSearchAfterTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            parent.context,
            type,
            listener
        )
    }

    /**
     * Nothing to bind: the holder fills its text and click handler in init.
     */
    override fun onBindViewHolder(holder: SearchViewHolder4, position: Int) {

    }

    /**
     * Stays null until setListener is called; until then a tap only records the analytics click.
     */
    private var listener: (() -> Unit)? = null

    fun setListener(listener: (() -> Unit)) {
        this.listener = listener
    }

    class SearchViewHolder4(
        binding: ItemSearchAfterTitleBinding,
        context: Context,
        type: Int,
        listener: ((() -> Unit))?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Types 0, 1 and 2 select related_communities, related_channels or related_friends as
            // the left text; any other value leaves both texts unset.
            when (type) {
                0 -> {
                    binding.leftText = context.resources.getString(R.string.related_communities);
                    binding.rightText = context.resources.getString(R.string.look_more)
                }
                1 -> {
                    binding.leftText = context.resources.getString(R.string.related_channels);
                    binding.rightText = context.resources.getString(R.string.look_more)
                }
                2 -> {
                    binding.leftText = context.resources.getString(R.string.related_friends);
                    binding.rightText = context.resources.getString(R.string.look_more)
                }
            }
            binding.lookClick =
                View.OnClickListener {
                    // A null listener is skipped, but the click is still tracked below.
                    listener?.let {
                        it()
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
        }
    }
}
