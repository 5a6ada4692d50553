package com.nn.accelerator.ui.fragment.chat

import com.nn.common.struct.FunctionNoParamNoResult

/**
 * 收到私聊消息或发送回执（IMEventListener 在IO线程调用）后，在主线程重新拉取会话列表
 */
class PrivateChatFunction(private val fragment: ChatMainFragment, name: String) : FunctionNoParamNoResult(name) {
    override fun function() {
        fragment.activity?.runOnUiThread {
            if (fragment.isAdded) fragment.imConversationViewModel.getConversation()
        }
    }
}
