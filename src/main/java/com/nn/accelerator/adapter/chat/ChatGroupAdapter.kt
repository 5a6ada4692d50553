package com.nn.accelerator.adapter.chat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.base.MyBaseNodeAdapter
import com.nn.accelerator.adapter.chat.base.MyBaseNodeProvider
import com.nn.common.bean.chat.SecondNode
import com.nn.common.db.table.ChatChannel

/**
 * 群组列表：“我创建的”“我加入的”“推荐”三个分组头，其下为群组
 */
class ChatGroupAdapter : MyBaseNodeAdapter<ChatChannel>() {

    init {
        addNodeProvider(FirstProvider(R.layout.item_first_node))
        addNodeProvider(GroupProvider(R.layout.item_chat_group))
    }

    class GroupProvider(layoutId: Int) : MyBaseNodeProvider<ChatChannel>(layoutId) {
        override fun convert(helper: BaseViewHolder, item: SecondNode<ChatChannel>) {
            ChatGroupSearchAdapter.bindGroup(helper, item.info)
        }
    }
}
