package com.nn.accelerator.adapter.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.databinding.ItemRobotMsgActionBinding
import com.nn.accelerator.databinding.ItemRobotMsgTextBinding
import com.nn.common.bean.RobotChatMessage
import com.nn.common.db.table.ChatMessage

/**
 * Paged list of robot chat messages that also decides, row by row, whether to show a timestamp.
 */
class RobotChatPagingAdapter(
    private val context: Context?,
    private val messageClickListener: MessageClickListener,
    private val actionClickListener: ActionClickListener?,
) : PagingDataAdapter<ChatMessage, RecyclerView.ViewHolder>(DiffCallbackMessages()) {
    /**
     * Set on each bind to the creation time of the older message next to the row (position + 1,
     * shown above it in the reversed list). 0 means none is loaded, so the oldest row always shows
     * its time.
     */
    private var lastMsgTime = 0L

    /**
     * The row type is the message's subType. A null item, such as a paging placeholder, throws
     * instead of getting a type.
     */
    override fun getItemViewType(position: Int): Int {
        val value = getItem(position)
        if (value != null){
            return value.subType
        }
        throw IllegalArgumentException("getItemViewType Invalid ItemViewType")
    }

    class DiffCallbackMessages : DiffUtil.ItemCallback<ChatMessage>() {
        /**
         * Rows are matched by tid. A message with the same tid but changed fields is rebound in
         * place rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
            return oldItem.tid == newItem.tid
        }

        override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * Requests that await an answer (add friend, enter channel) get the action layout with its
     * agree/refuse buttons; every other row is inflated with the text layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            RobotChatMessage.REQ_ADD_FRIEND, RobotChatMessage.REQ_ENTER_CHANNEL -> ActionMessageViewHolder.from(parent)
            else -> TextMessageViewHolder.from(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast fails on a null item, so every bound position must hold a loaded message.
        val item = getItem(position) as ChatMessage
        // The time is shown when the gap to the older neighbouring message is at least 5 minutes
        // (1000*60*5 = 300000 ms). For example, 1,000,000 then 1,299,999 hides it, and 1,000,000
        // then 1,300,000 shows it. peek reads the neighbour without triggering a load, so this
        // does not depend on bind order.
        lastMsgTime = if (position + 1 < itemCount) peek(position + 1)?.createTime ?: 0L else 0L
        var showTime = (lastMsgTime==0L)||(Math.abs(lastMsgTime-item.createTime) >= 1000*60*5)
        lastMsgTime = item.createTime
        if (holder is TextMessageViewHolder) {
            holder.bind(messageClickListener, item,showTime)
        } else if (holder is ActionMessageViewHolder) {
            holder.bind(messageClickListener, actionClickListener, item,showTime)
        }
    }

    interface MessageClickListener {
        fun onMessageClick(message: ChatMessage)
    }

    interface ActionClickListener {
        fun onActionClick(actionType: Int, message: ChatMessage)
    }

    class TextMessageViewHolder private constructor(val binding: ItemRobotMsgTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): TextMessageViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding: ItemRobotMsgTextBinding =
                    ItemRobotMsgTextBinding.inflate(inflater, parent, false)
                return TextMessageViewHolder(binding)
            }
        }

        fun bind(
            messageClickListener: MessageClickListener,
            item: ChatMessage,
            showTime : Boolean
        ) {
            binding.message = item
            binding.messageClickListener = messageClickListener
            binding.showTime = showTime
            // Applies the bindings at once so a recycled row never shows the previous message's
            // data.
            binding.executePendingBindings()
        }
    }

    class ActionMessageViewHolder private constructor(val binding: ItemRobotMsgActionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): ActionMessageViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding =
                    ItemRobotMsgActionBinding.inflate(inflater, parent, false)
                return ActionMessageViewHolder(binding)
            }
        }

        fun bind(
            messageClickListener: MessageClickListener,
            actionClickListener: ActionClickListener?,
            item: ChatMessage,
            showTime : Boolean
        ) {
            binding.message = item
            binding.messageClickListener = messageClickListener
            binding.actionClickListener = actionClickListener
            binding.showTime = showTime
            binding.executePendingBindings()
        }
    }

}
