package com.nn.common.bean.app

/**
 *@ClassName: HeartBeatBean
 *@Description:  心跳检测请求回来的数据
 */
data class HeartBeatBean(
    val clientBeatInterval: Int, // 心跳的间隔
    val lightBeatEnabled: Boolean, //是否开启轻量心跳机制
    val reqChannel: Int, // 渠道号
    val userId: Int // 用户ID
)
