package com.nn.accelerator.adapter.chat

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.accelerator.R
import com.nn.common.db.table.Friend
import com.nn.common.utils.GlideImageUtil

/**
 * 好友搜索结果
 */
class ChatFriendSearchAdapter(data: MutableList<Friend>) :
    BaseQuickAdapter<Friend, BaseViewHolder>(R.layout.item_chat_friend, data) {

    private var mFilter = ""

    // 搜索关键字
    fun setFilter(filter: String) {
        mFilter = filter
    }

    override fun convert(holder: BaseViewHolder, item: Friend) {
        bindFriend(holder, item)
        holder.setText(R.id.tv_chat_friend_name, ChatConversationAdapter.highlight(item.getShowName(), mFilter))
    }

    companion object {
        fun bindFriend(helper: BaseViewHolder, friend: Friend) {
            GlideImageUtil.loadImage(friend.friendInfo.userUrlNn, helper.getView<ImageView>(R.id.civ_chat_friend_icon))
            helper.setText(R.id.tv_chat_friend_name, friend.getShowName())
            helper.setText(R.id.tv_chat_friend_info, if (friend.isOnline()) friend.getDeviceType() else "离线")
        }
    }
}
