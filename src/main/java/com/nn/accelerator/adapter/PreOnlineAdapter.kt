/*
 * Shows a list of GameShowData rows, each with a follow button, and keeps them in an
 * AsyncListDiffer. submitList hands each new list to the differ, which works out the changes and
 * posts row updates to this adapter. getItemCount, getItem and onBindViewHolder all read the
 * differ's current list. Follow taps run the callback from setFollowClickListener, which each
 * holder copies when it is created, so that setter must be called before the first rows are built.
 */
package com.nn.accelerator.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.databinding.ItemPreOnlineBinding
import com.nn.common.bean.GameShowData
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PreOnlineAdapter(var mContext: Context) : RecyclerView.Adapter<PreOnlineAdapter.ViewHolder>() {


    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<GameShowData> = object :
            DiffUtil.ItemCallback<GameShowData>() {
            // Rows are matched by gameId, so a game keeps its row when its position in the list
            // changes.
            override fun areItemsTheSame(oldItem: GameShowData, newItem: GameShowData) =
                oldItem.gameId == newItem.gameId


            // Only hasFollowed is compared, so a change to any other field of the same game does
            // not rebind its row; hasFollowed going from 0 to 1 does.
            override fun areContentsTheSame(oldItem: GameShowData, newItem: GameShowData): Boolean =
                oldItem.hasFollowed == newItem.hasFollowed
        }
    }

    private var listener: ((GameShowData) -> Unit)? = null
    val mDiffer = AsyncListDiffer(this, DIFF_CALLBACK)
    var isFollowd = false
    var inflater: LayoutInflater? = LayoutInflater.from(mContext)
    override fun getItemCount(): Int {

        return mDiffer.currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPreOnlineBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.bindData(data)


    }

    fun getItem(position: Int): GameShowData {
        return mDiffer.currentList[position]
    }

    fun submitList(list: MutableList<GameShowData>?) {
        mDiffer.submitList(list)
    }


    class ViewHolder(val binding: ItemPreOnlineBinding, val listener: ((GameShowData) -> Unit)?) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: GameShowData) {
            binding.gameShowData = item
            // Any nonzero hasFollowed shows as followed; only 0 shows as not followed.
            binding.hasFollowed = item.hasFollowed != 0
            // Replaced on every bind so the tap reports the item bound now, not one from an
            // earlier use of this recycled holder.
            binding.preOnlineIbFollow.setOnClickListener { view ->
                listener?.invoke(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

    }

    fun setFollowClickListener(listener: (GameShowData) -> Unit) {
        this.listener = listener
    }
}
