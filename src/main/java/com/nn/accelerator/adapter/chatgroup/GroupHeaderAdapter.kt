/*
 * Shows GroupHeaderBean items in rows inflated from item_group_header, marking which headers are
 * checked.
 */
package com.nn.accelerator.adapter.chatgroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.accelerator.R
import com.nn.common.bean.GroupHeaderBean

class GroupHeaderAdapter(datas : MutableList<GroupHeaderBean>): BaseQuickAdapter<GroupHeaderBean,BaseViewHolder>(
    R.layout.item_group_header,datas){
    override fun convert(holder: BaseViewHolder, item: GroupHeaderBean) {
        // The selection mark shows only for checked items, and setVisible keeps its space when
        // hidden, so the row layout does not shift.
        holder.setVisible(R.id.iv_selected,item.isChecked)
    }

}
