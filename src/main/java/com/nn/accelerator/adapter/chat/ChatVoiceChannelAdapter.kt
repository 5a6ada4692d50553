/*
 * Shows voice channels in a two-level collapsible list: FirstProvider draws the group header rows
 * and VoiceChannelProvider draws each ChatChannel row beneath them. A channel row shows the
 * channel and server names, two online counters dimmed when empty, up to four member avatars, and
 * a female share passed to a RatioView. Taps on the channel icon are reported through the
 * adapter's child-click listener.
 */
package com.nn.accelerator.adapter.chat

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.base.MyBaseNodeAdapter
import com.nn.accelerator.adapter.chat.base.MyBaseNodeProvider
import com.nn.accelerator.widget.ColumnImageView
import com.nn.accelerator.widget.RatioView
import com.nn.common.bean.chat.SecondNode
import com.nn.common.db.table.ChatChannel
import org.jetbrains.anko.textColorResource

class ChatVoiceChannelAdapter : MyBaseNodeAdapter<ChatChannel>() {

    init {
        addNodeProvider(
            FirstProvider(
                R.layout.item_first_node,
            )
        )
        addNodeProvider(
            VoiceChannelProvider(
                R.layout.item_voice_channel,
            ).apply {
                addChildClickViewIds(R.id.iv_voice_channel_icon)
            }
        )
    }

    class VoiceChannelProvider(
        layoutId: Int,
    ) : MyBaseNodeProvider<ChatChannel>(layoutId) {

        override fun convert(helper: BaseViewHolder, item: SecondNode<ChatChannel>) {
            helper.setText(R.id.tv_voice_channel_name, item.info.channel.channelName)
                .setText(R.id.tv_voice_channel_game_tag, item.info.server.serverName)

            val memberOnlineCount = helper.getView<TextView>(R.id.tv_voice_channel_online_member_count)
            val memberTotalCount = helper.getView<TextView>(R.id.tv_voice_channel_all_member_count)
            val onlineInfo = item.info.channel.onlineInfo
            val onlineCount = onlineInfo?.onlineNum ?: 0
            val onlineListSize = onlineInfo?.userList?.size ?: 0
            // Both counters are dimmed if either value is zero, so onlineNum 3 with an empty or
            // missing userList still gets the dimmer colour.
            if (onlineCount == 0 || onlineListSize == 0) {
                memberOnlineCount.textColorResource = R.color.color_gray_72767d
                memberTotalCount.textColorResource = R.color.color_gray_72767d
            } else {
                memberOnlineCount.textColorResource = R.color.color_gray_dcddde
                memberTotalCount.textColorResource = R.color.color_gray_dcddde
            }
            memberOnlineCount.text = onlineCount.toString()
            // The second counter shows the size of onlineInfo.userList rather than a separate
            // total, so onlineNum 5 with 3 listed users reads 5 and 3.
            memberTotalCount.text = onlineListSize.toString()

            // Members are ordered by roldId ascending and those without userUrlNn are skipped;
            // when membersList is null the icon view is not touched in this bind.
            item.info.channel.membersList?.sortedBy {
                it.roldId
            }?.also { list ->
                val civ = helper.getView<ColumnImageView>(R.id.civ_voice_channel_icons)
                val urls = ArrayList<String>()
                list.forEach {
                    it.userUrlNn?.also { url ->
                        urls.add(url)
                    }
                }
                // Only the first four URLs after sorting are kept and then reversed, so URLs a to
                // f give d, c, b, a, and three URLs a, b, c give c, b, a.
                val listData = if (urls.size > 4) {
                    urls.subList(0, 4).reversed()
                } else {
                    urls.reversed()
                }
                civ.setSrcList(listData)
            }

            val rv = helper.getView<RatioView>(R.id.rv_voice_channel_gender_ratio)
            item.info.channel.sexTotals?.also {
                // The ratio is femaleTotals divided by totals as a Float, so 3 of 12 gives 0.25.
                rv.setRatio(it.femaleTotals.toFloat() / it.totals)
            }
        }
    }
}
