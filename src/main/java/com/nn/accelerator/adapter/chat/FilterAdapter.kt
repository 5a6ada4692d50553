/*
 * Shows filter conditions as text chips whose background switches between two drawables according
 * to each item's isSelected flag.
 */
package com.nn.accelerator.adapter.chat

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.accelerator.R
import com.nn.common.bean.chat.FilterConditionBean
import org.jetbrains.anko.backgroundResource

class FilterAdapter(
    chatChannels: ArrayList<FilterConditionBean>
) : BaseQuickAdapter<FilterConditionBean, BaseViewHolder>(
    R.layout.item_filter_info_age,
    chatChannels
) {

    override fun convert(holder: BaseViewHolder, item: FilterConditionBean) {
        val tvInfo = holder.getView<TextView>(R.id.tv_filter_age)
        tvInfo.text = item.info
        // The background is set on every bind in both branches, so a recycled chip never keeps the
        // previous item's selected look.
        tvInfo.backgroundResource = if (item.isSelected) {
            R.drawable.bg_r_25_ff3b5c
        } else {
            R.drawable.bg_r_25_56595e
        }
    }

}
