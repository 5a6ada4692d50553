/*
 * Shows game tags in a two-level collapsible list: FirstProvider draws the header rows with the
 * filter header layout, and FilterNodeProvider draws each GameTag row with its label and a check
 * mark that follows isSelected.
 */
package com.nn.accelerator.adapter.chat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nn.accelerator.R
import com.nn.accelerator.adapter.chat.base.MyBaseNodeAdapter
import com.nn.accelerator.adapter.chat.base.MyBaseNodeProvider
import com.nn.common.bean.chat.GameTag
import com.nn.common.bean.chat.SecondNode

class FilterNodeAdapter : MyBaseNodeAdapter<GameTag>() {

    init {
        addNodeProvider(
            FirstProvider(
                R.layout.item_first_filter_node
            )
        )
        addNodeProvider(
            FilterNodeProvider(
                R.layout.item_city,
            )
        )
    }

    class FilterNodeProvider(
        layoutId: Int
    ) : MyBaseNodeProvider<GameTag>(layoutId) {

        override fun convert(helper: BaseViewHolder, item: SecondNode<GameTag>) {
            item.info.also {
                helper.setText(R.id.tv_city_name, it.gameLabel)
                // BaseViewHolder.setVisible switches between VISIBLE and INVISIBLE, so an
                // unselected row keeps the space of the check mark.
                helper.setVisible(R.id.iv_city_selected, it.isSelected)
            }
        }
    }
}
