/*
 * Each state pairs a numeric code with a message; FAILURE uses -1.
 */
package com.nn.im.enums

/**
 * 连接状态
 */
enum class ConnectState(val state: Int, val msg: String) {
    IDLE(0, "未连接"),
    CONNECTING(1, "连接中"),
    CONNECTED(2, "已连接"),
    DISCONNECTING(3, "断开连接中"),
    FAILURE(-1, "连接失败")
}
