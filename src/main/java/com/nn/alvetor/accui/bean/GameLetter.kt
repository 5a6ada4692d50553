package com.nn.alvetor.accui.bean

/**
 * 首字母
 */
data class GameLetter(
    // 首字符
    val letter: String,
    // 位置
    val position: Int,
)
