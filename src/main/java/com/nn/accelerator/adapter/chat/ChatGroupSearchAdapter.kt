package com.nn.accelerator.adapter.chat

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.accelerator.R
import com.nn.common.db.table.ChatChannel
import com.nn.common.utils.GlideImageUtil

/**
 * 群组搜索结果
 */
class ChatGroupSearchAdapter(data: MutableList<ChatChannel>) :
    BaseQuickAdapter<ChatChannel, BaseViewHolder>(R.layout.item_chat_group, data) {

    private var mFilter = ""

    // 搜索关键字
    fun setFilter(filter: String) {
        mFilter = filter
    }

    override fun convert(holder: BaseViewHolder, item: ChatChannel) {
        bindGroup(holder, item)
        holder.setText(R.id.tv_chat_group_name, ChatConversationAdapter.highlight(item.channel.channelName, mFilter))
    }

    companion object {
        fun bindGroup(helper: BaseViewHolder, group: ChatChannel) {
            GlideImageUtil.loadImage(group.channel.channelImgUrl, helper.getView<ImageView>(R.id.civ_chat_group_icon))
            helper.setText(R.id.tv_chat_group_name, group.channel.channelName)
            helper.setText(R.id.tv_chat_group_info, "${group.channel.members}人")
        }
    }
}
