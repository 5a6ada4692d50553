/*
 * Shows the whole search history as one RecyclerView row inside a vlayout DelegateAdapter. The
 * adapter always reports a single item, and its holder lays out every HistoryBean as a text chip
 * in a flow layout. submitList swaps in the new list and redraws that row. The holder reads the
 * adapter's delete and click listeners at tap time, so they can be set before or after binding.
 */
package com.nn.alvetor.accui.adapter

import android.annotation.SuppressLint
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
import com.nn.common.db.table.HistoryBean
import com.nn.alvetor.R
import com.nn.alvetor.databinding.AccelerateItemSearchHistoryBinding

class AccelerateSearchHistoryAdapter(private val layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<AccelerateSearchHistoryAdapter.AccelerateSearchHistoryViewHolder>() {

    /**
     * Replaced as a whole by submitList. An empty list still yields the one row, with only the
     * delete icon hidden.
     */
    private var source = emptyList<HistoryBean>()

    /**
     * Fired by the row's single delete icon, so it carries no entry.
     */
    private var deleteListener: (() -> Unit)? = null
    private var clickListener: ((String) -> Unit)? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun getItemCount(): Int {
        // One row no matter how many entries there are, since every entry is drawn inside this
        // row's flow layout.
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 21
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccelerateSearchHistoryViewHolder {
        return AccelerateSearchHistoryViewHolder(
            AccelerateItemSearchHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), this
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(source: List<HistoryBean>) {
        this.source = source
        // A full refresh is used because the single row's contents change and there are no
        // per-entry positions to diff.
        notifyDataSetChanged()
    }

    fun setDeleteListener(deleteListener: () -> Unit) {
        this.deleteListener = deleteListener
    }

    fun setClickListener(clickListener: (String) -> Unit) {
        this.clickListener = clickListener
    }

    override fun onBindViewHolder(holder: AccelerateSearchHistoryViewHolder, position: Int) {
        holder.bind(source)
    }


    class AccelerateSearchHistoryViewHolder(
        private val binding: AccelerateItemSearchHistoryBinding, private val adapter: AccelerateSearchHistoryAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.clickDelete = View.OnClickListener {
                adapter.deleteListener?.invoke()
            }
        }

        fun bind(source: List<HistoryBean>) {
            // Cleared first so that rebinding a recycled holder does not stack new chips on top of
            // the old ones.
            binding.flowLayout.removeAllViews()
            val margin = binding.root.context.resources.getDimensionPixelOffset(R.dimen.dp_12)
            binding.flowLayout.setSpace(margin, margin)
            binding.flowLayout.maxLines = 2
            if (source.isEmpty()) {
                binding.ivDel.visibility = View.GONE
            } else {
                binding.ivDel.visibility = View.VISIBLE
            }
            for (i in source.indices) {
                val item = source[i]
                val textView = TextView(binding.root.context)
                // 设置居中
                textView.gravity = Gravity.CENTER
                // getDimension already returns pixels, so the size is given in px to avoid scaling
                // it a second time.
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    binding.root.context.resources.getDimension(R.dimen.dp_12)
                )
                textView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white4))
                textView.background = ContextCompat.getDrawable(binding.root.context, R.drawable.common_shape_black_bg6)
                textView.text = item.content
                textView.setOnClickListener {
                    // Passes the entry's text, not its index, to the listener.
                    adapter.clickListener?.invoke(item.content)
                }
                binding.flowLayout.addView(textView)

            }
        }
    }


}
