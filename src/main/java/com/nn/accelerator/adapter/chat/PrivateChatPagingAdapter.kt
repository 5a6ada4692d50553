/*
 * Pages a one-to-one chat's text messages into sent and received bubbles, split by whether fromUid
 * equals the myUserId passed to the constructor. getItemViewType picks the type,
 * onCreateViewHolder builds the matching holder through its from factory, and onBindViewHolder
 * decides whether a time header shows by comparing each message with its neighbour at position +
 * 1. Only the sent holder also gets the avatar URL kept in userUrlNn. Messages are diffed by
 * createTime alone, so two messages with the same createTime count as one item.
 */
package com.nn.accelerator.adapter.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.databinding.ItemChatTextReceiveBinding
import com.nn.accelerator.databinding.ItemChatTextSendBinding
import com.nn.common.bean.chat.MsgContentType
import com.nn.common.db.table.ChatMessage
import kotlin.math.abs

class PrivateChatPagingAdapter(private val myUserId: Int) :
    PagingDataAdapter<ChatMessage, RecyclerView.ViewHolder>(DiffCallbackMessages()) {

    /**
     * Set on each bind to the createTime of the older message next to the row (position + 1, shown
     * above it in the reversed list) before comparing; 0 means none is loaded.
     */
    private var lastMsgTime: Long = 0L

    /**
     * Only the text content type is accepted; a message with any other contentType throws, so
     * callers must keep non-text messages out of this list.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item != null) {
            when {
                // For example, with myUserId 7 a text message with fromUid 7 is a sent bubble and
                // one with fromUid 9 is a received bubble.
                item.fromUid == myUserId && item.contentType == MsgContentType.E_TEXT_MSGCONTENT_TYPE.type ->
                    TYPE_SENT_MESSAGE
                item.fromUid != myUserId && item.contentType == MsgContentType.E_TEXT_MSGCONTENT_TYPE.type ->
                    TYPE_RECEIVED_MESSAGE
                else -> throw IllegalArgumentException("Invalid ItemViewType")
            }
        } else return 0
    }

    /**
     * Any view type other than the two constants throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_SENT_MESSAGE -> SentMessageViewHolder.from(parent)
        TYPE_RECEIVED_MESSAGE -> ReceivedMessageViewHolder.from(parent)
        else -> throw IllegalArgumentException("Invalid view type")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            // Show the time when this is the first message or it is at least five minutes from the previous one
            var showTime = false
            // 300000 ms is five minutes. For example, with the older message at 1,000,000 a message
            // at 1,250,000 hides its time and one at 1,300,000 shows it. peek reads the neighbour
            // without triggering a load, so the result does not depend on bind order.
            lastMsgTime = if (position + 1 < itemCount) peek(position + 1)?.createTime ?: 0L else 0L
            // abs makes the check work whichever of the two messages is newer; a missing or
            // unloaded neighbour, including the last position, gives 0, so that row always shows
            // its time.
            if (lastMsgTime == 0L || abs(lastMsgTime - item.createTime) >= 300000) {
                showTime = true
            }
            lastMsgTime = item.createTime
            // The holder type decides which bind runs; the received bubble takes no avatar URL.
            when (holder) {
                is SentMessageViewHolder -> {
                    holder.bind(item, showTime, userUrlNn)
                }
                is ReceivedMessageViewHolder -> {
                    holder.bind(item, showTime)
                }
                else -> throw IllegalArgumentException("Invalid ViewHolder type")
            }
        }
    }

    interface MessageClickListener {
        fun onMessageClick(message: ChatMessage)
    }

    class DiffCallbackMessages : DiffUtil.ItemCallback<ChatMessage>() {

        /**
         * createTime alone is the identity key.
         */
        override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
            return (oldItem.createTime == newItem.createTime)
        }

        /**
         * For rows matched by createTime, full ChatMessage equality decides whether the row is
         * rebound.
         */
        override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
            return oldItem == newItem
        }
    }

    class SentMessageViewHolder(val binding: ItemChatTextSendBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): SentMessageViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemChatTextSendBinding.inflate(layoutInflater, parent, false)
                return SentMessageViewHolder(binding)
            }
        }

        /**
         * executePendingBindings applies the new variables at once, so the row is measured with
         * its final content instead of waiting for the next frame.
         */
        fun bind(item: ChatMessage?, showTime: Boolean, userUrlNn: String?) {
            with(binding) {
                message = item
                this.showTime = showTime
                this.userUrlNn = userUrlNn
                executePendingBindings()
            }
        }
    }

    class ReceivedMessageViewHolder(val binding: ItemChatTextReceiveBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): ReceivedMessageViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemChatTextReceiveBinding.inflate(layoutInflater, parent, false)
                return ReceivedMessageViewHolder(binding)
            }
        }

        fun bind(item: ChatMessage?, showTime: Boolean) {
            with(binding) {
                message = item
                this.showTime = showTime
                executePendingBindings()
            }
        }

    }

    /**
     * Shared by every sent row and read each time a sent row is bound.
     */
    private var userUrlNn: String? = null

    /**
     * The adapter is not notified here, so only rows bound after this call show the new URL.
     */
    fun updateUserAvatar(userUrlNn: String?) {
        this.userUrlNn = userUrlNn
    }

    companion object {
        private const val TYPE_SENT_MESSAGE = 0

        private const val TYPE_RECEIVED_MESSAGE = 1
    }
}
