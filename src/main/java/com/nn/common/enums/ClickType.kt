package com.nn.common.enums

/**
 * @title 点击事件
 **/
object ClickType {

    /**
     * These what codes must stay distinct.
     */
    const val SINGLE_WHAT = 100 // 单击事件

    const val DOUBLE_WHAT = 101 // 双击事件
}
