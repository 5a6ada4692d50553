package com.nn.common.bean

/**
 * Good Deltail label bean
 */
data class RentGoodsLabelBean(
    val id: String,
    val title: String
)
