package com.nn.libdownload.activity

import kotlinx.coroutines.CoroutineScope

/**
 * 系统安装器返回后执行：检查安装结果并重新加载列表
 */
internal class ApkInstallReloadBlock(private val callback: ApkInstallResultCallback) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.activity.handleInstallResult()
    }
}
