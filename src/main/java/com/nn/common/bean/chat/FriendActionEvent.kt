/*
 * Describes an action taken on a friend, with optional info text and a push flag.
 */
package com.nn.common.bean.chat

/**
 * Info defaults to empty and push to false, so callers may pass only the action.
 */
data class FriendActionEvent(val action: Action, val info: String = "" ,val push:Boolean =false){
    enum class Action{
        REMARK, NOT_DISTURB, BLOCK, DELETE
    }
}
