package com.nn.libinstall.installer2.base.model

import com.nn.libinstall.model.apksource.ApkSource

/**
 * 创建安装会话的参数
 */
class SaiPiSessionParams(private val apkSource: ApkSource) {
    fun apkSource(): ApkSource = apkSource
}
