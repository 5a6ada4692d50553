package com.nn.common.net.download

/**
 * 下载状态
 */
enum class DownloadState {
    /**
     * 空闲
     */
    IDLE,

    /**
     * 等待
     */
    WAITING,

    /**
     * 正在下载
     */
    DOWNLOADING,

    /**
     * 暂停
     */
    PAUSE,

    /**
     * 失败
     */
    FAIL,

    /**
     * 完成
     */
    FINISH
}
