package com.nn.accelerator.adapter.chat

import androidx.recyclerview.widget.DiffUtil
import com.nn.common.db.table.ChatConversationBean

/**
 * 会话列表差分：同一会话id为同一项，数据类相等（含未读数、最新消息）则内容相同；置顶时间不在构造参数中，单独比较
 */
class ConversationDiffCallback : DiffUtil.ItemCallback<ChatConversationBean>() {
    override fun areItemsTheSame(oldItem: ChatConversationBean, newItem: ChatConversationBean): Boolean =
        oldItem.conversationId == newItem.conversationId

    override fun areContentsTheSame(oldItem: ChatConversationBean, newItem: ChatConversationBean): Boolean =
        oldItem == newItem && oldItem.topTime == newItem.topTime
}
