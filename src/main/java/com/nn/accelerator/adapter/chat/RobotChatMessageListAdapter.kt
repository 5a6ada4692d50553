/*
 * Renders a robot message list with BaseMultiItemQuickAdapter. The init block registers one layout
 * per item type, and convert fills that layout's views based on msgType. Type 6 shows msgContent
 * as plain text. Types 23 and 27 parse msgContent with GsonUtils.getRobotMsgNotify and fill a
 * shared channel layout with the chatroom name, a fixed tag and action lines. Type 100 shows
 * msgTime formatted as month-day and hour:minute.
 */
package com.nn.accelerator.adapter.chat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.accelerator.R
import com.nn.accelerator.utils.GsonUtils
import com.nn.common.bean.RobotChatMessage
import com.nn.common.utils.TimeUtils

class RobotChatMessageListAdapter(data: ArrayList<RobotChatMessage>) :
    BaseMultiItemQuickAdapter<RobotChatMessage, BaseViewHolder>(data) {

    init {
        // Item types without a registration here have no layout to inflate.
        addItemType(100, R.layout.item_chat_msg_time)
        addItemType(2, R.layout.item_robot_msg_action)
        addItemType(6, R.layout.item_robot_msg_text)
        // Types 23 and 27 share one layout; convert decides which of its text views are filled.
        addItemType(23, R.layout.item_robot_msg_channel)
        addItemType(27, R.layout.item_robot_msg_channel)
    }

    override fun convert(holder: BaseViewHolder, msg: RobotChatMessage) {
        when (msg.msgType) {
            2 -> {
                GsonUtils.getRobotMsgNotify(msg.msgContent)
            }

            6 -> {
                holder.setText(R.id.tv_content, msg.msgContent)
            }

            23 -> {
                var robotMsgNotify = GsonUtils.getRobotMsgNotify(msg.msgContent)
                // robotMsgNotify is read directly, so the parse must return an object for every
                // type 23 message.
                holder.setText(R.id.tv_channel_name, robotMsgNotify.chatroomName)
                holder.setText(R.id.tv_channel_tag, "PUBG")
                holder.setText(R.id.tv_handle_msg_1, "拒绝让你加群")
            }

            27 -> {
                val robotMsgNotify = GsonUtils.getRobotMsgNotify(msg.msgContent)
                holder.setText(R.id.tv_channel_name, robotMsgNotify.chatroomName)
                holder.setText(R.id.tv_channel_tag, "PUBG")
                // This reads on[0], so a notify whose on list is empty throws
                // IndexOutOfBoundsException while binding.
                holder.setText(R.id.tv_handle_msg_1, "已将 ${robotMsgNotify.on[0].name} 移出群")
                holder.setText(R.id.tv_handle_msg_2, "处理人: ${robotMsgNotify.nickName}")
            }

            100 -> {
                GsonUtils.getRobotMsgNotify(msg.msgContent)
                holder.setText(R.id.tv_time, TimeUtils.getTimeString(msg.msgTime, "MM-dd HH:mm"))
            }

        }
    }
}
