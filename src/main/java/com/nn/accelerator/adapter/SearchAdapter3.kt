/*
 * Renders the whole search history as a single row of a vlayout DelegateAdapter, placed by the
 * LayoutHelper given to the constructor. submitList swaps in a new list and redraws that row. The
 * row's holder clears its flow layout and adds one tappable TextView per entry. Tapping an entry
 * passes its content text to the click callback, and tapping the delete icon runs the delete
 * callback. Both callbacks are copied into the holder when it is created, so their setters must be
 * called before the row is first built.
 */
package com.nn.accelerator.adapter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.accelerator.R
import com.nn.common.bean.SearchHistoryBean
import com.nn.common.databinding.CommonItemSearch3Binding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SearchAdapter3(private val layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<SearchAdapter3.SearchViewHolder3>() {

    private var source = listOf<SearchHistoryBean>()

    override fun onCreateLayoutHelper() = layoutHelper

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchViewHolder3(
        CommonItemSearch3Binding.inflate(LayoutInflater.from(parent.context), parent, false),
        parent.context,
        deleteListener,
        clickListener
    )

    override fun onBindViewHolder(holder: SearchViewHolder3, position: Int) {
        // The single row always receives the whole list, so position is not used.
        holder.bind(source)
    }

    fun submitList(source: List<SearchHistoryBean>) {
        this.source = source
        notifyDataSetChanged()
    }

    private var deleteListener: (() -> Unit)? = null

    fun setDeleteListener(deleteListener: () -> Unit){
        this.deleteListener = deleteListener
    }

    private var clickListener: ((String) -> Unit)? = null

    fun setClickListener(clickListener: (String) -> Unit){
        this.clickListener = clickListener
    }

    /**
     * Always one row, even when the history is empty; bind then hides the delete icon.
     */
    override fun getItemCount() = 1

    // View type id of the search history item
    override fun getItemViewType(position: Int) = 2

    class SearchViewHolder3(
        private val binding: CommonItemSearch3Binding,
        private val context: Context,
        deleteListener: (() -> Unit)?,
        private val clickListener: ((String) -> Unit)?
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once at creation rather than on each bind, since it needs no per-entry data.
            binding.clickDelete = View.OnClickListener { view ->
                deleteListener?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

        fun bind(source: List<SearchHistoryBean>) {
            // Cleared first so that rebinding the same holder does not add the entries a second
            // time.
            binding.flowLayout.removeAllViews()
            val space = context.resources.getDimensionPixelOffset(R.dimen.dp_12)
            binding.flowLayout.setSpace(space, space)
            binding.flowLayout.setMaxLines(3)
            // The delete icon is shown only when there is at least one entry to delete.
            if(source.isEmpty()){
                binding.ivDel.visibility = View.GONE
            }else{
                binding.ivDel.visibility = View.VISIBLE
            }
            source.forEach { data ->
                val view = TextView(context)
                view.gravity = Gravity.CENTER
                // Given in pixels from the dp_12 dimension, so the text size does not follow the
                // user's font scale setting.
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.dp_12))
                view.setTextColor(ContextCompat.getColor(context, R.color.white4))
                view.background = ContextCompat.getDrawable(context, R.drawable.shape_black_bg6)
                view.text = data.content
                // Each view's listener captures its own entry, so a tap reports that entry's
                // content string rather than the bean.
                view.setOnClickListener { clickedView ->
                    clickListener?.invoke(data.content)
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
                }
                binding.flowLayout.addView(view)
            }

        }
    }
}
