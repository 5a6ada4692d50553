package com.nn.common.bean.acc

/**
 * Game detail payload in which every field may be null.
 */
data class GameDetailBean(
    val isStar: Int?,
    val gameDetail: String?,
    val scrollImgs: String?,
    val backgroundImage: String?,
    val columnCodeList: List<String>?
)
