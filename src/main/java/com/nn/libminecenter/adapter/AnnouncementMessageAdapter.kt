/*
 * Binds announcement messages into list rows, each showing a formatted publish time, a highlighted
 * detail line, a timeline connector and a read dot. A full bind draws the whole row. A partial
 * bind with the REFRESH_READ payload only turns the dot gray, so an item can be marked read
 * without redrawing the row.
 */
package com.nn.libminecenter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.common.bean.AnnouncementMsgBean
import com.nn.common.utils.DateUtils
import com.nn.common.utils.ext.setTextHighlight
import com.nn.libminecenter.R

/**
 * 描述: 公告消息适配
 */
class AnnouncementMessageAdapter(data: ArrayList<AnnouncementMsgBean>) :
    BaseQuickAdapter<AnnouncementMsgBean, BaseViewHolder>(
        R.layout.item_announcement_message,
        data
    ) {

    companion object {
        /**
         * The payload value that the payloads overload of convert checks for before graying the
         * dot.
         */
        const val REFRESH_READ = 100
    }

    override fun convert(holder: BaseViewHolder, item: AnnouncementMsgBean) {
        val string = context.getString(R.string.string_look_up_detail, item.title)
        // The last four characters of the formatted string are colored, whatever the title length;
        // for a 20-character string the range is 16 to 20.
        val lookDetail = string.setTextHighlight(
            context,
            string.length - 4,
            string.length,
            R.color.common_20C5CE
        )
        holder.setText(
            R.id.tv_announcement_message_time,
            DateUtils.stampToDate(item.publishTime, DateUtils.DATE_TYPE.YMD_HMS_DOT)
        )
            .setText(R.id.tv_announcement_message_info, lookDetail)
        // Subtracting headerLayoutCount turns the row position into an index in data, so only the
        // final item hides the line; with one header, position 3 gives index 2, which equals
        // lastIndex for three items.
        holder.setVisible(
            R.id.v_time_line, holder.layoutPosition - headerLayoutCount != data.lastIndex
        )
        holder.setBackgroundResource(
            R.id.v_hint,
            if (item.read == 1) {
                R.drawable.common_bg_gray_dot
            } else {
                R.drawable.common_bg_red_dot
            }
        )
    }

    override fun convert(holder: BaseViewHolder, item: AnnouncementMsgBean, payloads: List<Any>) {
        // Only Int payloads equal to REFRESH_READ act, and the full convert is not called here, so
        // other payloads leave the row unchanged.
        payloads.forEach {
            if (it is Int) {
                if (it == REFRESH_READ) {
                    holder.setBackgroundResource(
                        R.id.v_hint,
                        R.drawable.common_bg_gray_dot
                    )
                }
            }
        }
    }
}
