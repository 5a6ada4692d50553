/*
 * Callbacks for a download's state changes, each given the affected item.
 */
package com.nn.common.net.download

/**
 * 下载状态接口
 */
interface DownloadStateListener<in T> {
    fun onWaiting(game: T)
    fun onPause(game: T)
    fun onCancel(game: T)
    fun onProgress(game: T)
    fun onFinish(game: T)
    fun onFailure(errMsg: String, game: T)
}
