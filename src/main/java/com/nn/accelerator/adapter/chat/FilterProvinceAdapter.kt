/*
 * Lists provinces by name with a selection mark shown according to each Province's isSelected
 * flag.
 */
package com.nn.accelerator.adapter.chat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.accelerator.R
import com.nn.common.bean.chat.Province

class FilterProvinceAdapter(
    dataList: ArrayList<Province>
) : BaseQuickAdapter<Province, BaseViewHolder>(R.layout.item_filter, dataList) {

    override fun convert(holder: BaseViewHolder, item: Province) {
        holder.setText(R.id.tv_filter_name, item.provinceName)
        // The mark is hidden as INVISIBLE, keeping its space.
        holder.setVisible(R.id.iv_filter_selected, item.isSelected)
    }

}
