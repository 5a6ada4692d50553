/*
 * Supplies one fixed row for an empty search result to a vlayout DelegateAdapter, placed by the
 * LayoutHelper passed in. The row binds no data. Its only behaviour is forwarding taps on flReport
 * to the listener set through setReportListener.
 */
package com.nn.accelerator.adapter.accelerate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.accelerator.databinding.AccelerateItemSearchEmptyBinding

//搜索结果无
class AccelerateSearchEmptyAdapter(private val layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<AccelerateSearchEmptyAdapter.AccelerateSearchEmptyViewHolder>() {

    /**
     * Each holder reads this at click time, so a listener set after the row was created still
     * fires. While it is null, taps do nothing.
     */
    private var emptyGameReportListener:(()->Unit?)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccelerateSearchEmptyViewHolder {
        return AccelerateSearchEmptyViewHolder(
            AccelerateItemSearchEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false),this
        )
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    fun setReportListener(emptyGameReportListener: (() -> Unit)) {
        this.emptyGameReportListener = emptyGameReportListener
    }


    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Nothing changes per position, so the click wiring done in the holder's init is all the row
     * needs.
     */
    override fun onBindViewHolder(holder: AccelerateSearchEmptyViewHolder, position: Int) {
    }

    class AccelerateSearchEmptyViewHolder(private val binding: AccelerateItemSearchEmptyBinding,private val adapter: AccelerateSearchEmptyAdapter) :
        RecyclerView.ViewHolder(binding.root) {
            init {
                binding.flReport.setOnClickListener {
                    adapter.emptyGameReportListener?.invoke()
                }
            }
    }
}
