/*
 * Binds one message to a row (unread dot, title, publish date and digest) and wires the card click
 * to the listener plus analytics tracking.
 */
package com.nn.message.adapter.holder

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nn.common.bean.message.MessageItemBean
import com.nn.message.databinding.MessageItemMsgBinding
import com.nn.message.manager.OnMessageClickListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.text.SimpleDateFormat

@SuppressLint("SetTextI18n")
class MessageHolder(private val binding: MessageItemMsgBinding, private var listener: OnMessageClickListener) :
    RecyclerView.ViewHolder(binding.root) {

    fun setData(bean: MessageItemBean, position: Int, itemCount: Int) {
        binding.vIcon.visibility =
            if (bean.read == 1) View.GONE else View.VISIBLE
        // The dot is hidden at once on click only for items with a notice type; the listener is
        // notified either way.
        binding.cv.setOnClickListener { v ->
            if (bean.noticeType != null) {
                binding.vIcon.visibility = View.GONE
            }
            listener.onMessageClick(bean)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        binding.tvTitle.text = bean.title
        // publishTime is read as epoch milliseconds and formatted in the device's default time
        // zone and locale.
        binding.tvTime.text = SimpleDateFormat("yyyy-MM-dd").format(
            bean.publishTime.toLong()
        )
        binding.tvContent.text = bean.digest
    }
}
