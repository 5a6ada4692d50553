/*
 * Shows a list of MsgChannel rows through an AsyncListDiffer. submitList hands each new list to
 * the differ, which works out the changes and then notifies this adapter. getItemCount and
 * onBindViewHolder both read the differ's currentList, so the adapter keeps no list of its own.
 * Every row's click is passed to the shared listener property and then reported to Sensors
 * analytics.
 */
package com.nn.accelerator.adapter.personal_community

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.databinding.ItemConversationBinding
import com.nn.common.bean.MsgChannel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MessageListAdapter : RecyclerView.Adapter<MessageListAdapter.MessageListViewHolder>() {
    companion object {
        /**
         * Rows count as the same item when friendUid matches. A matched row is rebound only when
         * MsgChannel.equals reports a change.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MsgChannel>() {
            override fun areItemsTheSame(
                    oldItem: MsgChannel,
                    newItem: MsgChannel
            ): Boolean {
                return oldItem.friendUid == newItem.friendUid
            }

            override fun areContentsTheSame(
                    oldItem: MsgChannel,
                    newItem: MsgChannel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    var listener: View.OnClickListener? = null
    /**
     * The differ is given this adapter, so it sends the insert, remove and change notifications
     * itself once a submitted list has been diffed.
     */
    private val differ = AsyncListDiffer<MsgChannel>(this, DIFF_CALLBACK)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns the same view type, so all rows share one pool of holders.
        return 14
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): MessageListViewHolder {
        val binding = ItemConversationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return MessageListViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: MessageListViewHolder, position: Int) {
        val channelBean = differ.currentList[position]
        holder.bind(channelBean)
    }

    /**
     * Passing null clears the list. A new list only replaces currentList after the diff has
     * finished.
     */
    fun submitList(list: List<MsgChannel>?) {
        differ.submitList(list)
    }

    fun setOnClickListener(listener: View.OnClickListener) {
        this.listener = listener
    }

    inner class MessageListViewHolder(
            private val binding: ItemConversationBinding,
            context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // listener is read at click time, so a listener set after the holders were created
            // still receives clicks. The analytics call runs even when listener is null.
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listener?.onClick(v)

                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }

        fun bind(msgChannel: MsgChannel) {

        }
    }
}
