/*
 * Lists paged community search results under a fixed title row, and each result row opens
 * MainActivity for its community when tapped. Data flows through submitData into an
 * AsyncPagingDataDiffer keyed by serverId, and adapter position p shows differ index p - 1 because
 * position 0 is the title. Each result holder keeps this adapter so its click listener can look up
 * the current item at click time. On attach to a RecyclerView with a GridLayoutManager, the
 * adapter installs a span lookup that stretches the title across all columns.
 */
package com.nn.accelerator.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nn.accelerator.R
import com.nn.accelerator.adapter.viewholder.SearchTitleViewHolder
import com.nn.accelerator.databinding.ItemMoreAll2Binding
import com.nn.accelerator.databinding.ItemSearchTitleBinding
import com.nn.accelerator.ui.activity.MainActivity
import com.nn.common.db.table.CommunityBean
import com.nn.common.struct.FunctionManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SearchCommunityAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TYPE_HEADER = 1000
    private val TYPE_NORMAL = 1001

    private val differ = AsyncPagingDataDiffer(DIFF_CALLBACK, HeaderOffsetListUpdateCallback(this))

    suspend fun submitData(pagingData: PagingData<CommunityBean>) = differ.submitData(pagingData)

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) = differ.addLoadStateListener(listener)

    private fun getItem(position: Int) = differ.getItem(position)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            SearchTitleViewHolder(
                ItemSearchTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    // Set once at creation; the header is never rebound.
                    text = parent.context.resources.getString(R.string.related_communities)
                })
        } else SearchCommunityViewHolder(
            ItemMoreAll2Binding.inflate(LayoutInflater.from(parent.context), parent, false),
            parent.context,
            this
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            // Same header shift as in getItemCount: position 1 reads differ index 0, and a null
            // placeholder leaves the row unbound.
            val bean = getItem(position - 1)
            bean?.let {
                (holder as SearchCommunityViewHolder).bind(it)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEADER
        } else {
            TYPE_NORMAL
        }
    }

    override fun getItemCount(): Int {
        // Adds the title row, so zero results still yield one row.
        return differ.itemCount + 1
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CommunityBean>() {
            override fun areItemsTheSame(oldItem: CommunityBean, newItem: CommunityBean): Boolean {
                // Rows count as the same community when serverId matches; contents are compared
                // with CommunityBean's equals.
                return oldItem.serverId == newItem.serverId
            }

            override fun areContentsTheSame(oldItem: CommunityBean, newItem: CommunityBean): Boolean {
                return oldItem == newItem

            }
        }
    }

    class SearchCommunityViewHolder(
        private val binding: ItemMoreAll2Binding,
        context: Context,
        adapter: SearchCommunityAdapter
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only feeds the layout binding; the click handler reads the item from the adapter
         * instead.
         */
        fun bind(data: CommunityBean) {
            binding.data = data
        }

        init {
            // The holder's context is parent.context captured at creation, used later to start the
            // activity.
            binding.clickListener = View.OnClickListener {
                (if (absoluteAdapterPosition > 0) adapter.getItem(absoluteAdapterPosition - 1) else null)?.apply {
                    // The serverId goes to FunctionManager under the key fragment_more_all_tag
                    // before MainActivity is started.
                    val bundle = Bundle()
                    bundle.putLong("serverId", serverId)
                    FunctionManager.getInstance().invokeFunction("fragment_more_all_tag", bundle)
                    context.startActivity(Intent(context, MainActivity::class.java))
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }




    /**
     * Holds the RecyclerView whose layout manager receives the span lookup.
     */
    private var mRecyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Exceptions are printed and swallowed, so attaching never fails because of the span
        // setup.
        try {
            // The reference is set only while it is still null, so later attaches keep the first
            // RecyclerView.
            if (mRecyclerView == null && mRecyclerView !== recyclerView) {
                mRecyclerView = recyclerView
            }
            // The layout manager must already be set when the adapter is attached; otherwise it is
            // not a GridLayoutManager here and no span lookup is installed.
            ifGridLayoutManager()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun ifGridLayoutManager() {
        mRecyclerView?.let {
            val layoutManager = it.layoutManager
            if (layoutManager is GridLayoutManager) {
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // In a 3-column grid the title takes span 3 and fills its own line, while
                        // each result takes 1 column, three per line.
                        return if (position == 0) {
                            layoutManager.spanCount
                        } else {
                            1
                        }
                    }
                }
            }
        }
    }
}
