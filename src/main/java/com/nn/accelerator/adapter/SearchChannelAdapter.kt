/*
 * Shows paged channel search results under a fixed title row in a plain RecyclerView. Pages enter
 * through submitData into an AsyncPagingDataDiffer, which compares them with DIFF_CALLBACK and
 * reports changes through a HeaderOffsetListUpdateCallback built on this adapter;
 * addLoadStateListener forwards the differ's load states. Position 0 is always the title, so every
 * other adapter position maps to differ index position minus one.
 */
package com.nn.accelerator.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.nn.accelerator.R
import com.nn.accelerator.adapter.viewholder.ChannelViewHolder
import com.nn.accelerator.adapter.viewholder.SearchTitleViewHolder
import com.nn.accelerator.databinding.ItemChannelBinding
import com.nn.accelerator.databinding.ItemSearchTitleBinding
import com.nn.common.bean.ChannelBean

class SearchChannelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids; only the position decides which one applies, see getItemViewType.
     */
    private val TYPE_HEADER = 1000
    private val TYPE_NORMAL = 1001

    /**
     * The differ counts items from 0 without the title row and sends its change notices to the
     * callback wrapping this adapter.
     */
    private val differ = AsyncPagingDataDiffer(DIFF_CALLBACK, HeaderOffsetListUpdateCallback(this))

    /**
     * The call suspends while this PagingData stays current, so it must run in a coroutine that
     * can stay suspended.
     */
    suspend fun submitData(pagingData: PagingData<ChannelBean>) = differ.submitData(pagingData)

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) = differ.addLoadStateListener(listener)

    /**
     * Takes a differ index, not an adapter position; reading an index also lets the differ load
     * nearby pages.
     */
    private fun getItem(position: Int) = differ.getItem(position)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            // The title text is set once here, since onBindViewHolder never binds the header.
            SearchTitleViewHolder(ItemSearchTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                text =  parent.context.resources.getString(R.string.related_channels)
            })
        } else ChannelViewHolder(
            ItemChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            true,
            0L)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            // Adapter position 3 reads differ index 2. A placeholder not yet loaded gives null,
            // and the holder then keeps whatever it showed before.
            val bean = getItem(position-1)
            bean?.let {
                (holder as ChannelViewHolder).bind(it)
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
        // One extra row for the title, so an empty result still shows the header: 0 items gives a
        // count of 1.
        return differ.itemCount + 1
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChannelBean>() {
            override fun areItemsTheSame(oldItem: ChannelBean, newItem: ChannelBean): Boolean {
                // Identity is channelId; areContentsTheSame then uses ChannelBean's equals to
                // decide whether a same-id row must be rebound.
                return oldItem.channelId == newItem.channelId
            }

            override fun areContentsTheSame(oldItem: ChannelBean, newItem: ChannelBean): Boolean {
                return oldItem == newItem
            }
        }
    }
}
