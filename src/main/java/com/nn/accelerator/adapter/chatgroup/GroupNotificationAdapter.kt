/*
 * Shows GroupNotificationBean items in a list, inflating each row from item_group_notification.
 * The list passed in becomes the adapter's data, and later edits appear once the adapter is
 * notified.
 */
package com.nn.accelerator.adapter.chatgroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.accelerator.R
import com.nn.common.bean.GroupNotificationBean

class GroupNotificationAdapter(datas: MutableList<GroupNotificationBean>) :
   BaseQuickAdapter<GroupNotificationBean, BaseViewHolder>(
            R.layout.item_group_notification,
        datas) {

        override fun convert(holder: BaseViewHolder, item: GroupNotificationBean) {

      }
}
