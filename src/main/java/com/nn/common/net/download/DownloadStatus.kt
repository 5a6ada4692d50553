package com.nn.common.net.download

import java.util.Locale

/**
 * 下载进度：总大小、已下载大小（字节）与速度（字节/秒）
 */
class DownloadStatus {
    var totalSize: Long = 0L
    var downloadSize: Long = 0L
    var downloadSpeed: Double = 0.0

    //速度，如 1.5MB/s
    val formatSpeed: String
        get() = formatSize(downloadSpeed.toLong()) + "/s"

    //进度，如 12.3MB/45.6MB
    val formatStatusString: String
        get() = formatSize(downloadSize) + "/" + formatSize(totalSize)

    private fun formatSize(size: Long): String {
        val kb = 1024.0
        val mb = kb * 1024
        val gb = mb * 1024
        return when {
            size >= gb -> String.format(Locale.US, "%.2fGB", size / gb)
            size >= mb -> String.format(Locale.US, "%.1fMB", size / mb)
            size >= kb -> String.format(Locale.US, "%.0fKB", size / kb)
            else -> "${size}B"
        }
    }
}
