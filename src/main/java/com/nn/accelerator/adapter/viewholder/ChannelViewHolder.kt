/*
 * Fills one channel row from a ChannelBean. The bean goes to the binding, and online avatars, a
 * count and a female-ratio bar are added when onlineInfo exists. Two tag texts are also set: the
 * owner's nickname and a label for the channel type. A click on the row only reports the view to
 * Sensors analytics.
 */
package com.nn.accelerator.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nn.accelerator.databinding.ItemChannelBinding
import com.nn.common.bean.ChannelBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ChannelViewHolder(
    private val binding: ItemChannelBinding,
    private val isChatRoom: Boolean,
    private val communityId: Long = 0
) : RecyclerView.ViewHolder(binding.root) {
    init {

        binding.root.setOnClickListener { view ->
            val context = binding.root.context

            SensorsDataAutoTrackHelper.trackViewOnClick(
                view
            )
        }
    }

    fun bind(channelBean: ChannelBean) {
        binding.setData(channelBean)

        channelBean.onlineInfo?.let {
            binding.columnImage.visibility = View.VISIBLE
            binding.columnImage.setUserList(it.userList)
            // Type 2 shows onlineNum through setNumber and type 4 through setOnline. Other types
            // show the avatars with no count.
            if (channelBean.channelTypeId == 2) {
                binding.columnImage.setNumber(it.onlineNum)
            } else if (channelBean.channelTypeId == 4) {
                binding.columnImage.setOnline(it.onlineNum)
            }

            // The ratio is the female share of the total, so 3 females out of 12 gives 0.25. A
            // zero total hides the bar instead of dividing by zero.
            val total = it.sexTotals.totals.toFloat()
            if (total != 0f) {
                val ratio = it.sexTotals.femaleTotals.toFloat() / total * 1f
                binding.sexRatio.setRatio(ratio)
                binding.sexRatio.visibility = View.VISIBLE
            } else {
                binding.sexRatio.visibility = View.GONE
            }
        } ?: run {
            binding.columnImage.visibility = View.GONE
            binding.sexRatio.visibility = View.GONE
        }

        // The nickname is null when userInfo is null.
        binding.setTag1(channelBean.userInfo?.nickName)

        // Types 1, 2 and 3 set a label through setTag2, and other types clear it.
        if (channelBean.channelTypeId == 1) {
            binding.setTag2("聊天群")
        } else if (channelBean.channelTypeId == 2) {
            binding.setTag2("语音大厅")
        } else if (channelBean.channelTypeId == 3) {
            binding.setTag2("电竞频道")
        } else {
            binding.setTag2(null)
        }
    }

}
