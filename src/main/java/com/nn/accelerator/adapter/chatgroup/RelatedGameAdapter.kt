/*
 * Feeds one section of a vlayout DelegateAdapter with CommunityBean game cards, laid out by the
 * LayoutHelper passed in. Lists arrive through submitList and are diffed by AsyncListDiffer, so
 * getItemCount and getItem both read the differ's current list. Each card binds its data, loads up
 * to two label images with Glide and shows a selection mark. Taps are reported by adapter position
 * to the listener set with setListener.
 */
package com.nn.accelerator.adapter.chatgroup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.bumptech.glide.Glide
import com.nn.accelerator.databinding.ItemRelatedGameBinding
import com.nn.common.db.table.CommunityBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RelatedGameAdapter(private val layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<RelatedGameAdapter.RelatedGameViewHolder>() {

    /**
     * Changes are dispatched to this adapter, so rows animate per item instead of the whole
     * section reloading.
     */
    private val differ = AsyncListDiffer(
        this,
        DIFF_CALLBACK
    )
    /**
     * Each view holder captures this value when it is created, so setListener must run before rows
     * are created; holders made earlier keep the older value.
     */
    private var listener: ((Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedGameViewHolder {
        val viewBinding: ItemRelatedGameBinding = ItemRelatedGameBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RelatedGameViewHolder(viewBinding, listener)
    }

    override fun onBindViewHolder(holder: RelatedGameViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun submitList(list: List<CommunityBean>) = differ.submitList(list)

    class RelatedGameViewHolder(
        private val binding: ItemRelatedGameBinding,
        listener: ((Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CommunityBean) {
            binding.data = data
            // Views are recycled, so images are cleared when an item has fewer labels; otherwise a
            // previous item's label would remain. For example, one label loads the first image and
            // clears the second.
            if (!data.labels.isNullOrEmpty()){
                Glide.with(binding.ivRight1).load(data.labels[0].imgUrl).into(binding.ivRight1)
                if (data.labels.size>=2){
                    Glide.with(binding.ivRight2).load(data.labels[1].imgUrl).into(binding.ivRight2)
                } else {
                    Glide.with(binding.ivRight2).clear(binding.ivRight2)
                }
            } else {
                Glide.with(binding.ivRight1).clear(binding.ivRight1)
                Glide.with(binding.ivRight2).clear(binding.ivRight2)
            }
            binding.ivSelected.visibility = if (data.isSelected) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        init {
            binding.clickListener = View.OnClickListener {
                // The position is read at tap time, so it follows moves from diffing. It may be
                // RecyclerView.NO_POSITION (-1) while an update is pending.
                listener?.invoke(absoluteAdapterPosition)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    fun setListener(listener: ((Int) -> Unit)) {
        this.listener = listener
    }

    fun getItem(position: Int): CommunityBean {
        return differ.currentList[position]
    }

    /**
     * Every position returns the same constant view type.
     */
    override fun getItemViewType(position: Int): Int {
        return 0x0004
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<CommunityBean> = object : DiffUtil.ItemCallback<CommunityBean>() {
            override fun areItemsTheSame(oldItem: CommunityBean, newItem: CommunityBean): Boolean {
                // Items count as the same item when serverId matches, and full equality decides
                // whether a kept row must rebind.
                return oldItem.serverId == newItem.serverId
            }
                override fun areContentsTheSame(oldItem: CommunityBean, newItem: CommunityBean): Boolean {
                return oldItem == newItem
            }
        }
    }


}
