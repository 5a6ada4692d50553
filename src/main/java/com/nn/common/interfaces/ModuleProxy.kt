package com.nn.common.interfaces

/**
 * 聊天页提供给输入面板的回调
 */
interface ModuleProxy {

    /** 输入面板展开（列表滚到底部） */
    fun onInputPanelExpand()

    /** 请求收起输入面板 */
    fun shouldCollapseInputPanel()

    /** 消息是否可长按 */
    fun isLongClickEnabled(): Boolean
}
