package com.nn.libdownload.activity

import kotlinx.coroutines.CoroutineScope

/**
 * 系统安装器返回后执行的协程块：检查安装结果并重新加载列表
 */
internal fun ApkInstallReloadBlock(callback: ApkInstallResultCallback): suspend CoroutineScope.() -> Unit = {
    callback.activity.handleInstallResult()
}
