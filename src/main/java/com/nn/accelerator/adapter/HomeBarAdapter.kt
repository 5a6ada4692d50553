/*
 * Shows icons for CommunityBean entries behind a fixed head entry. submitList always prepends the
 * head from MessUtils.newHead(), so position 0 is the head and server entries start at 1, which
 * containServer relies on. ListAdapter diffs each submitted list by serverId and equals. Holders
 * read the click callback from the adapter at click time, so setCallback also affects holders that
 * already exist.
 */
package com.nn.accelerator.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nn.accelerator.R
import com.nn.accelerator.databinding.ItemHomeBarBinding
import com.nn.accelerator.utils.MessUtils
import com.nn.common.db.table.CommunityBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class HomeBarAdapter : ListAdapter<CommunityBean, HomeBarAdapter.HomeBarViewHolder>(DIFF_CALLBACK) {


    var listener: ((position: Int) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeBarViewHolder {
        return HomeBarViewHolder(ItemHomeBarBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)
    }

    override fun onBindViewHolder(holder: HomeBarViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun submitList(list: List<CommunityBean>?) {
        if (list == null) {
            // A null submission still shows the head, as a one-item list.
            val list1 = ArrayList<CommunityBean>()
            list1.add(MessUtils.newHead())
            super.submitList(list1)
        } else {
            // 头部加在新列表上，不改动 LiveData 持有的列表，重复提交同一列表时不会出现多个头部
            super.submitList(listOf(MessUtils.newHead()) + list)
        }
    }

    fun setCallback(l: ((position: Int) -> Unit)) {
        listener = l
    }

    fun myGetItem(position: Int) = getItem(position)

    /**
     * Returns the index of the first entry with the given serverId, or -2 if there is none. For
     * [head, A, B], a search for B's serverId returns 2. An empty list returns -2 because the
     * range 1 until 0 is empty.
     */
    fun containServer(serverId: Long): Int {
        // 0 是头像
        for (i in 1 until currentList.size) {
            if (getItem(i)?.serverId == serverId) {
                return i
            }
        }
        return -2
    }

    class HomeBarViewHolder(
            val binding: ItemHomeBarBinding, adapter: HomeBarAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.clickListener = View.OnClickListener {
                // Analytics records the click even when the position is unknown and the callback
                // is skipped.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) adapter.listener?.let { it1 -> it1(absoluteAdapterPosition) }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        fun bind(data: CommunityBean?) {

            if (data == null) {
                binding.icon.setImageResource(R.mipmap.logo)
            } else {
                // "default" means there is no custom icon. The pending Glide load for this
                // recycled view is cleared first so it cannot later replace the logo.
                if (data.userUrlNn == "default") {
                    Glide.with(binding.icon).clear(binding.icon)
                    binding.icon.setImageResource(R.mipmap.logo)
                } else {
                    // Loads the URL at 50 by 50 pixels and falls back to the logo if the load
                    // fails.
                    Glide.with(binding.icon).load(data.userUrlNn).error(R.mipmap.logo).override(50, 50).into(binding.icon)
                }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CommunityBean>() {
            override fun areItemsTheSame(oldItem: CommunityBean, newItem: CommunityBean): Boolean {
                return oldItem.serverId == newItem.serverId
            }

            override fun areContentsTheSame(oldItem: CommunityBean, newItem: CommunityBean): Boolean {
                return oldItem == newItem
            }
        }
    }
}
