/*
 * Shows CommunityBean rows, each with up to two label images, as a section of a vlayout
 * DelegateAdapter. Submitted lists go through an AsyncListDiffer, which matches entries by
 * serverId, compares contents with equals and commits the result to this adapter. getItem and the
 * item count read that committed list. The click callback is copied into each holder when it is
 * created, so setListener must be called before rows are inflated.
 */
package com.nn.accelerator.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.bumptech.glide.Glide
import com.nn.accelerator.databinding.ItemMoreAll2Binding
import com.nn.common.db.table.CommunityBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MoreAllAdapter2(private val layoutHelper: LayoutHelper) : DelegateAdapter.Adapter<MoreAllAdapter2.MoreAllViewHolder2>() {

    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)
    private var listener: ((position: Int) -> Unit)? = null


    override fun getItemCount() = differ.currentList.size

    override fun onCreateLayoutHelper(): LayoutHelper = layoutHelper

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreAllViewHolder2 {
        return MoreAllViewHolder2(ItemMoreAll2Binding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
    }

    override fun onBindViewHolder(holder: MoreAllViewHolder2, position: Int) = holder.bind(getItem(position))

    fun submitList(list: List<CommunityBean>) = differ.submitList(list)

    fun setListener(listener: ((position: Int) -> Unit)) {
        this.listener = listener
    }

    fun getItem(position: Int): CommunityBean = differ.currentList[position]

    class MoreAllViewHolder2(
            private val binding: ItemMoreAll2Binding,
            listener: ((position: Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.clickListener = View.OnClickListener {
                // The callback receives the holder's position in the RecyclerView's adapter, and
                // analytics records the click either way.
                listener?.let { it1 -> it1(absoluteAdapterPosition) }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

        }

        fun bind(data: CommunityBean) {
            binding.data = data
            // Only the first two labels are shown. One label loads ivRight1 only, and two or more
            // also load ivRight2 from labels[1].
            if (!data.labels.isNullOrEmpty()) {
                Glide.with(binding.ivRight1).load(data.labels[0].imgUrl).into(binding.ivRight1)
                if (data.labels.size >= 2) {
                    Glide.with(binding.ivRight2).load(data.labels[1].imgUrl).into(binding.ivRight2)
                }
            }
        }
    }

    /**
     * Every row reports the same constant view type.
     */
    override fun getItemViewType(position: Int): Int {
        return 4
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
