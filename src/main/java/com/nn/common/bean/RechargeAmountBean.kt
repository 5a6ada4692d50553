/*
 * Describes one recharge amount entry in a multi-type list, with flags for whether it is shown and
 * whether it is selected.
 */
package com.nn.common.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RechargeAmountBean(
    val amount: String,
    var type: Int = ITEM_TYPE_DEFAULT,
    var isShown: Boolean = true,
    var isSelected: Boolean = false
) : MultiItemEntity {
    companion object {
        const val ITEM_TYPE_DEFAULT = 0
        const val ITEM_TYPE_CUSTOM = 1
    }

    /**
     * Returns the mutable type field, so reassigning type changes the entry's view type.
     */
    override val itemType: Int
        get() = type
}
