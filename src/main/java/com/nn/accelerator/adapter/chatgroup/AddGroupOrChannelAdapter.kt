/*
 * Shows GroupOrChannelBean items in a list, inflating each row from item_add_group. The list
 * passed in becomes the adapter's data, so later edits to it appear once the adapter is notified.
 */
package com.nn.accelerator.adapter.chatgroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.accelerator.R
import com.nn.common.bean.GroupOrChannelBean

class AddGroupOrChannelAdapter(datas : MutableList<GroupOrChannelBean>): BaseQuickAdapter<GroupOrChannelBean,BaseViewHolder>(
    R.layout.item_add_group,datas) {

    override fun convert(holder: BaseViewHolder, item: GroupOrChannelBean) {

    }
}
