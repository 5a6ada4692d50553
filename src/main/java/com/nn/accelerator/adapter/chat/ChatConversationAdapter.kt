package com.nn.accelerator.adapter.chat

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.accelerator.R
import com.nn.accelerator.widget.SwipeMenuLayout
import com.nn.common.db.table.ChatConversationBean
import com.nn.common.utils.DateUtils
import com.nn.common.utils.GlideImageUtil

/**
 * 会话列表适配器（会话tab与消息搜索结果共用），左滑露出置顶/删除
 */
class ChatConversationAdapter(data: ArrayList<ChatConversationBean>) :
    BaseQuickAdapter<ChatConversationBean, BaseViewHolder>(R.layout.item_chat_conversation, data) {

    private var mSwipeEnable = true
    private var mFilter = ""

    fun setSwipeEnable(enable: Boolean) {
        mSwipeEnable = enable
    }

    // 搜索关键字
    fun setFilter(filter: String) {
        mFilter = filter
    }

    override fun convert(holder: BaseViewHolder, item: ChatConversationBean) {
        (holder.itemView as SwipeMenuLayout).apply {
            isSwipeEnable = mSwipeEnable
            quickClose()
        }
        GlideImageUtil.loadImage(item.userUrlNn ?: item.channelImgUrl, holder.getView<ImageView>(R.id.civ_item_conversation_head))
        holder.setText(R.id.tv_item_conversation_name, if (item.conversationType == ChatConversationBean.TYPE_GROUP) item.channelName else item.getShowName())
        holder.setText(R.id.tv_item_conversation_content, highlight(item.lastMessageContent, mFilter))
        holder.setText(R.id.tv_item_conversation_time, DateUtils.showMsgTime(item.updateTime ?: item.createTime))
        val unread = item.unreadCount ?: 0
        holder.setText(R.id.tv_item_conversation_unread_count, if (unread > 99) "99+" else unread.toString())
        holder.setGone(R.id.tv_item_conversation_unread_count, unread <= 0)
        holder.setText(R.id.tv_item_conversation_top, if (item.isTop()) "取消置顶" else "置顶")
    }

    companion object {
        /**
         * 搜索关键字高亮（不区分大小写，只标第一处）；关键字为空或未命中时原样返回
         */
        fun highlight(text: String?, filter: String): CharSequence {
            val content = text ?: ""
            val start = if (filter.isEmpty()) -1 else content.indexOf(filter, ignoreCase = true)
            if (start < 0) return content
            return SpannableString(content).apply {
                setSpan(ForegroundColorSpan(Color.parseColor("#FF3399FF")), start, start + filter.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
