/*
 * Feeds a RecyclerView with message rows followed by one footer row that shows loading, no-more or
 * nothing. Pages of items arrive through addData and are appended to a single list, clear empties
 * it, and setFooter switches the footer state and redraws the last row. Item count, view type and
 * binding all derive from that list. The footer exists only while the list is non-empty and always
 * sits at the last position. Row clicks go to the listener given at construction.
 */
package com.nn.message.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nn.common.bean.message.MessageItemBean
import com.nn.message.adapter.holder.FootHolder
import com.nn.message.adapter.holder.MessageHolder
import com.nn.message.databinding.MessageItemFootBinding
import com.nn.message.databinding.MessageItemMsgBinding
import com.nn.message.fragment.MessageFragment
import com.nn.message.manager.OnMessageClickListener

class MessageAdapter(
    private val mineFragment: MessageFragment, private val listener: OnMessageClickListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until the first non-empty page arrives; after that it is the caller's list itself, not
     * a copy, which addData and clear then change in place.
     */
    private var data: ArrayList<MessageItemBean>? = null

    private var showLoading = false
    private var showNoMore = false

    private val ITEM_TYPE_FOOTER = 1
    private var ITEM_TYPE_MSG = 0


    /**
     * Stores the footer flags, then redraws only the last position, which is the footer whenever
     * the list is non-empty; if that notify throws, a full refresh is tried.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setFooter(showLoading: Boolean, showNoMore: Boolean) {
        this.showLoading = showLoading
        this.showNoMore = showNoMore
        try {
            notifyItemChanged(itemCount - 1)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun isEmpty(): Boolean {
        return data?.isEmpty() ?: true
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        synchronized(this) {
            data?.let {
                it.clear()
                notifyDataSetChanged()
            }
        }
    }


    // True if any loaded item has no notice type
    fun isCache(): Boolean {
        data?.let {
            for (bean in it) {
                if (bean.noticeType == null) {
                    return true
                }
            }
        }
        return false
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(data: ArrayList<MessageItemBean>?) {
        synchronized(this) {
            // Null or empty pages are ignored, so they never create the footer.
            if (!data.isNullOrEmpty()) {
                if (this.data == null) {
                    this.data = data
                    notifyDataSetChanged()
                } else {
                    val startIndex = this.data!!.size
                    this.data!!.addAll(data)
                    try {
                        // An existing but empty list had no footer, so this insert also covers it:
                        // appending 3 items to 0 inserts positions 0 to 3, which is three rows
                        // plus the footer.
                        notifyItemRangeInserted(startIndex, if (startIndex == 0) data.size + 1 else data.size)
                    } catch (e: Exception) {
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        if (viewType == ITEM_TYPE_MSG) {
            val binding = MessageItemMsgBinding.inflate(
                LayoutInflater.from(mineFragment.requireContext()),
                parent,
                false
            )
            holder = MessageHolder(binding, listener)
        } else if (viewType == ITEM_TYPE_FOOTER) {
            val binding = MessageItemFootBinding.inflate(
                LayoutInflater.from(mineFragment.requireContext()),
                parent,
                false
            )
            holder = FootHolder(binding)
        }
        return holder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MessageHolder -> {
                holder.setData(data!![position], position, itemCount)
            }
            is FootHolder -> {
                // Loading takes precedence over no-more; with neither flag set the footer is
                // hidden.
                if (showLoading) {
                    holder.showLoading()
                    return
                }
                if (showNoMore) {
                    holder.showNoMore()
                    return
                }
                holder.hide()
            }
        }
    }

    override fun getItemCount(): Int {
        val count = data?.size ?: 0
        // Adds one slot for the footer only when there are items: 5 items give 6, with the footer
        // at position 5, and no items give 0.
        return if (count > 0) count + 1 else count
    }

    override fun getItemViewType(position: Int): Int {
        if (position == itemCount - 1) {
            return ITEM_TYPE_FOOTER
        }
        return ITEM_TYPE_MSG
    }
}
