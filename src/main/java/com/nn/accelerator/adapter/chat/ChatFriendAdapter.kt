package com.nn.accelerator.adapter.chat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.base.MyBaseNodeAdapter
import com.nn.accelerator.adapter.chat.base.MyBaseNodeProvider
import com.nn.common.bean.chat.SecondNode
import com.nn.common.db.table.Friend

/**
 * 好友列表：“我的好友”“黑名单”两个分组头，其下为好友
 */
class ChatFriendAdapter : MyBaseNodeAdapter<Friend>() {

    init {
        addNodeProvider(FirstProvider(R.layout.item_first_node))
        addNodeProvider(FriendProvider(R.layout.item_chat_friend))
    }

    class FriendProvider(layoutId: Int) : MyBaseNodeProvider<Friend>(layoutId) {
        init {
            // 点击头像查看好友资料
            addChildClickViewIds(R.id.civ_chat_friend_icon)
        }

        override fun convert(helper: BaseViewHolder, item: SecondNode<Friend>) {
            ChatFriendSearchAdapter.bindFriend(helper, item.info)
        }
    }
}
