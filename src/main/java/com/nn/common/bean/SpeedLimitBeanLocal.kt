package com.nn.common.bean

/**
 * 本地限速
 * @param playSpeed 播放限制
 * @param dataSpeed 数据限制
 */
data class SpeedLimitBeanLocal(var playSpeed: Long, var dataSpeed: Long)
