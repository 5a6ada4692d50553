/*
 * Lists ChatChannel search results in the voice-channel row layout, filling only the channel name
 * with the current filter text highlighted.
 */
package com.nn.accelerator.adapter.chat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.accelerator.R
import com.nn.common.db.table.ChatChannel
import com.nn.common.utils.ext.setTextHighlight

class ChatVoiceChannelSearchAdapter(
    chatChannels: ArrayList<ChatChannel>
) : BaseQuickAdapter<ChatChannel, BaseViewHolder>(R.layout.item_voice_channel, chatChannels) {

    /**
     * Assigning this does not redraw rows by itself; only rows bound afterwards use the new value.
     */
    var filter: String = ""

    override fun convert(holder: BaseViewHolder, item: ChatChannel) {
        holder.setText(
            R.id.tv_voice_channel_name,
            item.channel.channelName.setTextHighlight(context, filter)
        )
    }

}
