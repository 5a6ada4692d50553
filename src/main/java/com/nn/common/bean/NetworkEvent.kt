/*
 * Carries a network-change event; isNetwork defaults to false and type to null.
 */
package com.nn.common.bean

/**
 * 网络事件数据类
 * */
data class NetworkEvent(
    var type: String? = null,//网络事件类型
    var isNetwork: Boolean = false,//是否有网
) {
    companion object {
        //网络未连接的网络事件
        const val TYPE_NOT_NETWORK: String = "type_not_network"
    }
}
