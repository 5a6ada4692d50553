/*
 * Lists voice chat text messages from ListAdapter's currentList, each bound through a data-bound
 * layout. onBindViewHolder casts every item to GroupTextMessage, so the submitted list must hold
 * only that type, or binding throws ClassCastException. When a MessageClickListener is given, each
 * holder wraps it so that clicks report the holder's position at click time rather than the one
 * read at bind. DiffCallbackMessages matches messages by creation time and rebinds them when they
 * are not equal.
 */
package com.nn.accelerator.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.databinding.ItemVoiceChatMessageBinding
import com.nn.common.bean.chat.GroupTextMessage
import com.nn.common.bean.chat.Message

class VoiceChatMessageAdapter(
    private val context: Context,
    private val clickListener: MessageClickListener?
): ListAdapter<Message, VoiceChatMessageAdapter.MessageViewHolder>(
    DiffCallbackMessages()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        return MessageViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind(clickListener, getItem(position) as GroupTextMessage)
    }

    class MessageViewHolder(val binding: ItemVoiceChatMessageBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(clickListener: MessageClickListener?, item: GroupTextMessage?) {
            binding.message = item
            // With a null listener, the layout is given null instead of a wrapper.
            binding.clickListener = clickListener?.let { listener ->
                object : MessageClickListener {
                    override fun onMessageClick(position: Int, message: Message) {
                        // A detached holder reports NO_POSITION, so the position passed in by the
                        // layout is used instead.
                        val current = bindingAdapterPosition
                        listener.onMessageClick(if (current != RecyclerView.NO_POSITION) current else position, message)
                    }
                }
            }
            // The position is taken at bind time and passed to the layout; clicks report the holder's current position.
            binding.position = bindingAdapterPosition
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): MessageViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemVoiceChatMessageBinding.inflate(layoutInflater, parent, false)
                return MessageViewHolder(binding)
            }
        }

    }

    class DiffCallbackMessages: DiffUtil.ItemCallback<Message>() {
        override fun areItemsTheSame(
            oldItem: Message,
            newItem: Message
        ): Boolean {
            // Two messages with the same created_at value are treated as one row, so only a
            // contents change is reported between them.
            return oldItem.created_at == newItem.created_at
        }

        override fun areContentsTheSame(
            oldItem: Message,
            newItem: Message
        ): Boolean {
            return oldItem == newItem
        }

    }

    interface MessageClickListener {

        fun onMessageClick(position: Int, message: Message)

    }
}
