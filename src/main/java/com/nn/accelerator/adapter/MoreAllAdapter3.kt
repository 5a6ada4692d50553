/*
 * Feeds a list of CommunityAndLabel entries into one section of a vlayout DelegateAdapter, and
 * places that section with the LayoutHelper the caller hands in. New lists go through submitList
 * into an AsyncListDiffer, which diffs them off the main thread before updating rows. getItemCount
 * and getItem read the differ's current list. Each row binds its entry and loads up to two label
 * images with Glide, and a tap passes the holder's position to the listener set with setListener.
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
import com.nn.accelerator.databinding.ItemMoreAll3Binding
import com.nn.common.bean.CommunityAndLabel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MoreAllAdapter3(private val layoutHelper: LayoutHelper): DelegateAdapter.Adapter<MoreAllAdapter3.MoreAllViewHolder3>() {

    /**
     * Each holder gets this value when it is created, so setListener must run before the first
     * rows are inflated; holders built earlier keep the old value.
     */
    private var listener: ((Int) -> Unit)? = null

    private val differ: AsyncListDiffer<CommunityAndLabel> = AsyncListDiffer(this, DIFF_CALLBACK)

    /**
     * Every row uses the same layout, so one constant type serves all positions.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreAllViewHolder3 {
        val binding = ItemMoreAll3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MoreAllViewHolder3(binding, listener)
    }

    override fun onBindViewHolder(holder: MoreAllViewHolder3, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * A null list clears the section; the diff reaches the rows asynchronously, so getItemCount
     * may still report the old size right after this call.
     */
    fun submitList(list: List<CommunityAndLabel>?) {
        differ.submitList(list)
    }

    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun getItem(pos: Int): CommunityAndLabel {
        return differ.currentList[pos]
    }

    class MoreAllViewHolder3(private val binding: ItemMoreAll3Binding, listener: ((Int) -> Unit)?): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.setClickListener(object : View.OnClickListener{
                override fun onClick(v: View) {
                    listener?.invoke(absoluteAdapterPosition)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }

        /**
         * Only the first two labels are used: label 0 goes to ivRight1 and label 1 to ivRight2, so
         * three labels load two images and a null or empty list loads none.
         */
        fun bind(data: CommunityAndLabel) {
            binding.data = data
            data.labels?.let {
                if (it.isNotEmpty()) {
                    Glide.with(binding.ivRight1).load(it[0].imgUrl).into(binding.ivRight1)
                    if (it.size >= 2) {
                        Glide.with(binding.ivRight2).load(it[1].imgUrl)
                            .into(binding.ivRight2)
                    }
                }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<CommunityAndLabel> =
            object : DiffUtil.ItemCallback<CommunityAndLabel>() {
                // Rows are matched by the community's serverId, so an entry whose other fields
                // change is redrawn in place rather than removed and reinserted.
                override fun areItemsTheSame(oldItem: CommunityAndLabel, newItem: CommunityAndLabel): Boolean {
                    return oldItem.community.serverId == newItem.community.serverId
                }

                override fun areContentsTheSame(oldItem: CommunityAndLabel, newItem: CommunityAndLabel): Boolean {
                    return oldItem == newItem
                }

            }
    }
}
