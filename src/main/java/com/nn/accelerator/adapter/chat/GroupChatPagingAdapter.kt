package com.nn.accelerator.adapter.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.databinding.ItemGroupChatNotifyMessageBinding
import com.nn.accelerator.databinding.ItemGroupChatReceivedMessageBinding
import com.nn.common.bean.chat.ChannelMessage
import com.nn.common.bean.chat.MsgContentType
import com.nn.common.utils.Logger
import kotlin.math.abs

/**
 * Pages chat messages into three row kinds chosen by sender and content type. Rows are matched
 * across updates by createTime.
 */
class GroupChatPagingAdapter : PagingDataAdapter<ChannelMessage, RecyclerView.ViewHolder>(
    DiffCallbackMessages()
) {
    /**
     * Set on each bind to the createTime of the older message next to the row (position + 1, shown
     * above it in the reversed list), or 0 when none is loaded, so it does not depend on the order
     * in which rows are bound.
     */
    private var lastMsgTime = 0L

    companion object {
        private const val TYPE_SENT_MESSAGE = 0
        private const val TYPE_RECEIVED_MESSAGE = 1
        private const val TYPE_NOTIFY_MESSAGE = 6
    }

    interface MessageClickListener {
        fun onMessageClick(message: ChannelMessage)
    }
    /**
     * Compared with senderUid to tell the user's own messages from everyone else's.
     */
    private var myUserId = 0L

    /**
     * Own text goes to sent, others' text to received, any command to notify. Any other pair, or a
     * null item such as a placeholder, throws.
     */
    override fun getItemViewType(position: Int): Int {
        val chatMessage =  getItem(position)?: throw IllegalArgumentException("Invalid ItemViewType")
        Logger.e("fromUid: "+ chatMessage.senderUid + "  toUid: "+chatMessage.senderUid)

        return when {
            chatMessage.senderUid == myUserId && chatMessage.msgContType==MsgContentType.E_TEXT_MSGCONTENT_TYPE.type -> TYPE_SENT_MESSAGE
            chatMessage.senderUid != myUserId && chatMessage.msgContType==MsgContentType.E_TEXT_MSGCONTENT_TYPE.type -> TYPE_RECEIVED_MESSAGE
            chatMessage.msgContType==MsgContentType.E_CMD_IN_CHAT.type -> TYPE_NOTIFY_MESSAGE
            else -> throw IllegalArgumentException("Invalid ItemViewType")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SENT_MESSAGE -> SentMessageViewHolder.from(parent)
            TYPE_RECEIVED_MESSAGE -> ReceivedMessageViewHolder.from(parent)
            TYPE_NOTIFY_MESSAGE -> NotifyMessageViewHolder.from(parent)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = getItem(position)
            ?: throw NullPointerException("null cannot be cast to non-null type com.nn.common.bean.chat.ChannelMessage")
        val showTime: Boolean

        // peek reads the neighbour without triggering a load.
        lastMsgTime = if (position + 1 < itemCount) peek(position + 1)?.createTime ?: 0L else 0L
        // The oldest loaded row always shows its time.
        if (lastMsgTime == 0L) {
            lastMsgTime = message.createTime
            showTime = true
        } else {
            // The gap to the older neighbour. For example, 2 minutes apart is 120000 ms, under
            // 300000, so no time is shown; 6 minutes is 360000 ms, so the time is shown.
            val timeDiffInMillis = abs(lastMsgTime - message.createTime)
            showTime = if (timeDiffInMillis < 5 * 60 * 1000) { // 5 minutes = 300000 milliseconds
                lastMsgTime = message.createTime
                false
            } else {
                lastMsgTime = message.createTime
                true
            }
        }
        when (holder) {
            is SentMessageViewHolder -> holder.bind(message, showTime)
            is ReceivedMessageViewHolder -> holder.bind(message, showTime)
            is NotifyMessageViewHolder -> holder.bind(message, showTime)
            else -> throw IllegalArgumentException("Invalid ViewHolder type")
        }
    }

    class DiffCallbackMessages : DiffUtil.ItemCallback<ChannelMessage>() {
        /**
         * Two messages with the same createTime count as one item when the list is diffed.
         */
        override fun areItemsTheSame(oldItem: ChannelMessage, newItem: ChannelMessage): Boolean {
            // Compare the unique ID of each item, using createTime as the ID in this case
            return oldItem.createTime == newItem.createTime
        }

        override fun areContentsTheSame(oldItem: ChannelMessage, newItem: ChannelMessage): Boolean {
            // Compare the content of each item
            return oldItem == newItem
        }
    }
    /**
     * Inflates the same layout as received rows, so sent and received text rows differ only by
     * view type.
     */
    class SentMessageViewHolder(val binding: ItemGroupChatReceivedMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChannelMessage, showTime: Boolean) {
            binding.message = item
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): SentMessageViewHolder {
                val binding = ItemGroupChatReceivedMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return SentMessageViewHolder(binding)
            }
        }
    }

    class ReceivedMessageViewHolder(val binding: ItemGroupChatReceivedMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChannelMessage, showTime: Boolean) {
            binding.message = item
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ReceivedMessageViewHolder {
                val binding = ItemGroupChatReceivedMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ReceivedMessageViewHolder(binding)
            }
        }
    }

    class NotifyMessageViewHolder(val binding: ItemGroupChatNotifyMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChannelMessage, showTime: Boolean) {
            binding.message = item
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): NotifyMessageViewHolder {
                val binding = ItemGroupChatNotifyMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return NotifyMessageViewHolder(binding)
            }
        }
    }

}
