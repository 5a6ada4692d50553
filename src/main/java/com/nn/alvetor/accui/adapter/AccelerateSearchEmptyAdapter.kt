/*
 * vlayout DelegateAdapter section holding a single empty-search row with a report button. The
 * caller's LayoutHelper is returned as this section's layout. The report callback lives on the
 * adapter and is read at click time, so setReportListener works whether it is called before or
 * after the row is created. Each click on the report area also goes through Sensors Data's click
 * tracking.
 */
package com.nn.alvetor.accui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.nn.alvetor.databinding.AccelerateItemSearchEmptyBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AccelerateSearchEmptyAdapter(private val layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<AccelerateSearchEmptyAdapter.AccelerateSearchEmptyViewHolder>() {

    private var emptyGameReportListener: (() -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccelerateSearchEmptyViewHolder {
        val binding =
            AccelerateItemSearchEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AccelerateSearchEmptyViewHolder(binding, this)
    }

    /**
     * The row's content comes entirely from its layout, so nothing depends on position.
     */
    override fun onBindViewHolder(holder: AccelerateSearchEmptyViewHolder, position: Int) {

    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun getItemCount(): Int {
        // The section always contains exactly one row, whether or not a listener is set.
        return 1
    }

    class AccelerateSearchEmptyViewHolder(
        private val binding: AccelerateItemSearchEmptyBinding,
        private val adapter: AccelerateSearchEmptyAdapter
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        init {
            // If no report listener has been set, a click only reaches the tracking call.
            binding.flReport.setOnClickListener {
                adapter.emptyGameReportListener?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Replaces any earlier callback. Existing holders pick up the new one on their next click.
     */
    fun setReportListener(emptyGameReportListener: () -> Unit) {
        this.emptyGameReportListener = emptyGameReportListener
    }

}
