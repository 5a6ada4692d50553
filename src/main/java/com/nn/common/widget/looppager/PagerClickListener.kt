package com.nn.common.widget.looppager

/**
 * 轮播页点击：position 为真实数据的下标
 */
interface PagerClickListener<T : LoopBean?> {
    fun onPagerClick(position: Int, data: T)
}
