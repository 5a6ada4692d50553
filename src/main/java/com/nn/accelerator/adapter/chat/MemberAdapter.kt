/*
 * Shows a paged channel member list that mixes member rows and separator rows. getItemViewType
 * maps each MemberModel subtype to a layout id, onCreateViewHolder uses that id to choose the
 * binding and holder, and onBindViewHolder pushes the bean or the description into the holder.
 * Each MemberViewHolder looks up its current item through the adapter and passes clicks to the
 * listener stored in the adapter's itemListener field. DIFF_CALLBACK matches members by
 * channelMemberId and separators by description, so paging updates are applied row by row.
 */
package com.nn.accelerator.adapter.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.R
import com.nn.accelerator.databinding.ItemMemberBinding
import com.nn.accelerator.databinding.ItemSeparatorBinding
import com.nn.common.bean.chat.MemberBean
import com.nn.common.db.viewmodel.MemberModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 頻道成員列表界面的recycler view adapter
 *
 */
class MemberAdapter : PagingDataAdapter<MemberModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Null until setItemListener is called; until then clicks are only tracked, not forwarded.
     */
    private var itemListener: ((MemberBean) -> Unit)? = null

    /**
     * Layout resource ids double as view types, so onCreateViewHolder can compare against them
     * directly; a null item, which PagingDataAdapter returns for an unloaded placeholder, throws
     * here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MemberModel.MemberItem -> R.layout.item_member
            is MemberModel.SeparatorItem -> R.layout.item_separator
            null -> throw UnsupportedOperationException("Unknown view")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than item_member gets a separator holder.
        return if (viewType == R.layout.item_member) {
            val binding = ItemMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MemberViewHolder(binding, this)
        } else {
            val binding = ItemSeparatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SeparatorViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            // The casts hold because getItemViewType chose the holder from the same item subtype
            // at this position.
            if (item is MemberModel.MemberItem) {
                (holder as MemberViewHolder).bind(item.memberBean)
            } else if (item is MemberModel.SeparatorItem ) {
                (holder as SeparatorViewHolder).bind(item.description)
            }
        }
    }

    class MemberViewHolder(private val binding: ItemMemberBinding, private val adapter: MemberAdapter) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read at click time rather than bind time, so it follows moved
                // rows; NO_POSITION, as for a holder being removed, gives a null model and skips
                // the listener.
                val model = absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { adapter.getItem(it) }
                // 判空 smartcast
                if (model != null && model is MemberModel.MemberItem) {
                    adapter.itemListener?.invoke(model.memberBean)
                }
                // 埋点: click tracking
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        fun bind(member: MemberBean) {
            binding.data = member
        }
    }

    class SeparatorViewHolder(private val binding: ItemSeparatorBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(description: String) {
            binding.text = description
        }
    }

    /**
     * Allow external classes to listen to clicks on list items.
     */
    fun setItemListener(itemListener: (MemberBean) -> Unit) {
        this.itemListener = itemListener
    }

    companion object {
        /**
         * A member and a separator never count as the same item; two members need equal
         * channelMemberId, and two separators need equal description.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MemberModel>() {
            override fun areItemsTheSame(oldItem: MemberModel, newItem: MemberModel): Boolean {
                return (oldItem is MemberModel.MemberItem && newItem is MemberModel.MemberItem &&
                        oldItem.memberBean.channelMemberId == newItem.memberBean.channelMemberId) ||
                        (oldItem is MemberModel.SeparatorItem && newItem is MemberModel.SeparatorItem &&
                                oldItem.description == newItem.description)
            }

            // Once items are matched, MemberModel's equals decides whether the row is rebound.
            override fun areContentsTheSame(oldItem: MemberModel, newItem: MemberModel) = oldItem == newItem
        }
    }
}
