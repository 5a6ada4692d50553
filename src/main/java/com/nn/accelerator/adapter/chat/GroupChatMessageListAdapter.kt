/*
 * Renders a group chat as a list of messages, picking one of six row holders by two tests: whether
 * Message.from equals the signed-in user's id, and the numeric type code. ListAdapter computes
 * updates with DiffCallbackMessages, which matches rows by created_at. Each row goes through
 * getItemViewType, then onCreateViewHolder, then onBindViewHolder. onBindViewHolder casts the item
 * to the subclass that the holder expects, so the type code and the message's actual class must
 * agree. Sent holders share one layout and received holders share another, and only the sent file
 * and sent image holders pass the click listener and their position to the binding.
 */
package com.nn.accelerator.adapter.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nn.accelerator.application.App
import com.nn.accelerator.databinding.ItemGroupChatReceivedMessageBinding
import com.nn.accelerator.databinding.ItemGroupChatSentMessageBinding
import com.nn.common.bean.chat.FileMessage
import com.nn.common.bean.chat.GroupTextMessage
import com.nn.common.bean.chat.ImageMessage
import com.nn.common.bean.chat.Message
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.Logger

class GroupChatMessageListAdapter(
    private val context: Context?,
    private val clickListener: MessageClickListener
) : ListAdapter<Message, RecyclerView.ViewHolder>(DiffCallbackMessages()) {

    companion object {
        private const val TYPE_SENT_MESSAGE = 0
        private const val TYPE_RECEIVED_MESSAGE = 1
        private const val TYPE_SENT_IMAGE_MESSAGE = 2
        private const val TYPE_RECEIVED_IMAGE_MESSAGE = 3
        private const val TYPE_SENT_FILE_MESSAGE = 4
        private const val TYPE_RECEIVED_FILE_MESSAGE = 5

        /**
         * lateinit, so reading it before something assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var messageList: List<Message>
    }

    /**
     * The signed-in user's id, compared with Message.from to decide whether a row is sent or
     * received.
     */
    private val myUserId = InjectorUtils.getLoginRepository(App.appCtx).userId().toString()

    /**
     * viewType comes from getItemViewType, so the else branch is reached only if a code outside
     * 0–5 appears.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SENT_MESSAGE -> SentMessageViewHolder.from(parent)
            TYPE_RECEIVED_MESSAGE -> ReceivedMessageViewHolder.from(parent)
            TYPE_SENT_IMAGE_MESSAGE -> SentImageMessageViewHolder.from(parent)
            TYPE_RECEIVED_IMAGE_MESSAGE -> ReceivedImageMessageViewHolder.from(parent)
            TYPE_SENT_FILE_MESSAGE -> SentFileMessageViewHolder.from(parent)
            TYPE_RECEIVED_FILE_MESSAGE -> ReceivedFileMessageViewHolder.from(parent)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The casts depend on getItemViewType. For example, a message with type 1.0 gets a file holder
     * and is cast to FileMessage here, so a type-1.0 message of any other class throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Logger.e("onBindViewHolder position: $position")
        when (holder) {
            is SentMessageViewHolder -> holder.bind(clickListener, getItem(position) as GroupTextMessage)
            is ReceivedMessageViewHolder -> holder.bind(clickListener, getItem(position) as GroupTextMessage)
            is ReceivedFileMessageViewHolder -> holder.bind(clickListener, getItem(position) as FileMessage)
            is SentFileMessageViewHolder -> holder.bind(clickListener, getItem(position) as FileMessage)
            is SentImageMessageViewHolder -> holder.bind(clickListener, getItem(position) as ImageMessage)
            is ReceivedImageMessageViewHolder -> holder.bind(clickListener, getItem(position) as ImageMessage)
            else -> throw IllegalArgumentException("Invalid ViewHolder type")
        }
    }

    // Message type codes: 0.0 text, 1.0 file, 2.0 image
    override fun getItemViewType(position: Int): Int {
        // Worked cases: from equal to myUserId with type 2.0 gives TYPE_SENT_IMAGE_MESSAGE (2),
        // and another sender with type 1.0 gives TYPE_RECEIVED_FILE_MESSAGE (5). type is a Double
        // compared exactly, so a value such as 3.0 or 1.5 reaches else and throws.
        val message = getItem(position)
        return when {
            message.from == myUserId && message.type == 0.0 -> TYPE_SENT_MESSAGE
            message.from != myUserId && message.type == 0.0 -> TYPE_RECEIVED_MESSAGE
            message.from == myUserId && message.type == 1.0 -> TYPE_SENT_FILE_MESSAGE
            message.from != myUserId && message.type == 1.0 -> TYPE_RECEIVED_FILE_MESSAGE
            message.from == myUserId && message.type == 2.0 -> TYPE_SENT_IMAGE_MESSAGE
            message.from != myUserId && message.type == 2.0 -> TYPE_RECEIVED_IMAGE_MESSAGE
            else -> throw IllegalArgumentException("Invalid ItemViewType")
        }
    }

    /**
     * Uses the same ItemGroupChatSentMessageBinding layout as the sent file and sent image
     * holders. bind only flushes pending bindings and assigns nothing from the item.
     */
    class SentMessageViewHolder private constructor(val binding: ItemGroupChatSentMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): SentMessageViewHolder {
                val binding = ItemGroupChatSentMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return SentMessageViewHolder(binding)
            }
        }

        fun bind(clickListener: MessageClickListener, item: GroupTextMessage) {
            binding.executePendingBindings()
        }
    }

    /**
     * Uses the same ItemGroupChatReceivedMessageBinding layout as the received file and received
     * image holders.
     */
    class ReceivedMessageViewHolder private constructor(val binding: ItemGroupChatReceivedMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ReceivedMessageViewHolder {
                val binding = ItemGroupChatReceivedMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ReceivedMessageViewHolder(binding)
            }
        }

        fun bind(clickListener: MessageClickListener, item: GroupTextMessage) {
            binding.executePendingBindings()
        }
    }

    class SentFileMessageViewHolder private constructor(val binding: ItemGroupChatSentMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): SentFileMessageViewHolder {
                val binding = ItemGroupChatSentMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return SentFileMessageViewHolder(binding)
            }
        }

        /**
         * position holds adapterPosition as read during this bind, so the layout sees the row's
         * index from the last bind, and it is -1 if the holder has no adapter position at that
         * moment.
         */
        fun bind(clickListener: MessageClickListener, item: FileMessage) {
            binding.clickListener = clickListener
            binding.position = adapterPosition
            binding.executePendingBindings()
        }
    }

    class ReceivedFileMessageViewHolder private constructor(val binding: ItemGroupChatReceivedMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ReceivedFileMessageViewHolder {
                val binding = ItemGroupChatReceivedMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ReceivedFileMessageViewHolder(binding)
            }
        }

        /**
         * Unlike the sent variant, this gives the binding no listener or position.
         */
        fun bind(clickListener: MessageClickListener, item: FileMessage) {
            binding.executePendingBindings()
        }
    }

    class SentImageMessageViewHolder private constructor(val binding: ItemGroupChatSentMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): SentImageMessageViewHolder {
                val binding = ItemGroupChatSentMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return SentImageMessageViewHolder(binding)
            }
        }

        /**
         * Same wiring as the sent file holder: the listener and the position read at bind time go
         * to the layout.
         */
        fun bind(clickListener: MessageClickListener, item: ImageMessage) {
            binding.clickListener = clickListener
            binding.position = adapterPosition
            binding.executePendingBindings()
        }
    }

    class ReceivedImageMessageViewHolder private constructor(val binding: ItemGroupChatReceivedMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ReceivedImageMessageViewHolder {
                val binding = ItemGroupChatReceivedMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ReceivedImageMessageViewHolder(binding)
            }
        }

        /**
         * Like the other received holders, this only flushes pending bindings.
         */
        fun bind(clickListener: MessageClickListener, item: ImageMessage) {
            binding.executePendingBindings()
        }
    }

    /**
     * Two messages with the same created_at count as the same row, so one can be shown as an
     * in-place change of the other instead of a separate insertion.
     */
    class DiffCallbackMessages : DiffUtil.ItemCallback<Message>() {
        override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean {
            return oldItem.created_at == newItem.created_at
        }

        /**
         * Relies on Message equality: any field difference that equals detects causes a rebind of
         * that row.
         */
        override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Supplied through the adapter's constructor and handed unchanged to every holder's bind,
     * together with the row index and its message.
     */
    interface MessageClickListener {
        fun onMessageClick(position: Int, message: Message)
    }
}
