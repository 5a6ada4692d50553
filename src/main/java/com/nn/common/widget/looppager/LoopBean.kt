package com.nn.common.widget.looppager

/**
 * 轮播页的一项：显示的图片地址
 */
interface LoopBean {
    fun getImageUrl(): String?
}
