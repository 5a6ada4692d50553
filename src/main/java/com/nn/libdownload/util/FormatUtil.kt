/*
 * Turns byte counts and speeds into readable strings, and download progress into percentages. The
 * speed and size formatters divide by 1024 repeatedly and pick the largest unit whose value is
 * above 1. getFormatSize joins two sizes with a slash.
 */
package com.nn.libdownload.util

import java.text.DecimalFormat
import java.text.NumberFormat

object FormatUtil {
    fun getFormatSpeed(downloadSpeed: Double): String {
        return formatSpeed(downloadSpeed)
    }

    /**
     * A unit is used only when its value is strictly above 1, so exactly 1024 bytes/s stays
     * "1024.0 B/s", while 1536 gives "1.5 KB/s".
     */
    fun formatSpeed(speed: Double): String {
        val kByte = speed / 1024.0
        val mByte = kByte / 1024.0
        val gByte = mByte / 1024.0
        val tByte = gByte / 1024.0
        val fformat = DecimalFormat("0.0")
        var resultSize = ""
        if (tByte > 1) {
            resultSize = fformat.format(tByte) + " TB/s"
        } else if (gByte > 1) {
            resultSize = fformat.format(gByte) + " GB/s"
        } else if (mByte > 1) {
            resultSize = fformat.format(mByte) + " MB/s"
        } else if (kByte > 1) {
            resultSize = fformat.format(kByte) + " KB/s"
        } else {
            resultSize = fformat.format(speed) + " B/s"
        }
        return resultSize
    }


    /**
     * 计算文件大小
     */
    private fun formatSize(size: Long): String {
        // Same unit ladder as formatSpeed but with two decimals, e.g. 5,242,880 becomes "5.00 MB".
        val fileSize = size.toDouble()
        val kByte = fileSize / 1024.0
        val mByte = kByte / 1024.0
        val gByte = mByte / 1024.0
        val tByte = gByte / 1024.0
        val fformat = DecimalFormat("0.00")
        var resultSize = ""
        if (tByte > 1) {
            resultSize = fformat.format(tByte) + " TB"
        } else if (gByte > 1) {
            resultSize = fformat.format(gByte) + " GB"
        } else if (mByte > 1) {
            resultSize = fformat.format(mByte) + " MB"
        } else if (kByte > 1) {
            resultSize = fformat.format(kByte) + " KB"
        } else {
            resultSize = fformat.format(fileSize) + " B"
        }
        return resultSize
    }

    /**
     * For 512 and 2048 this yields "512.00 B/2.00 KB".
     */
    fun getFormatSize(downloadedSize: Long, totalSize: Long): String {
        return "${formatSize(downloadedSize)}/${formatSize(totalSize)}"
    }

    /**
     * @param downloadedSize 当前的进度
     * @param totalSize 总的进度
     * @return 返回百分比
     */
    fun getPercent(downloadedSize: Long, totalSize: Long): String {
        val result: Double
        // A zero or negative total yields 0 instead of dividing by it.
        if (totalSize <= 0L) {
            result = 0.0
        } else {
            result = downloadedSize.toDouble() * 1.0 / totalSize
        }
        // The percent format multiplies by 100 and follows the default locale, so 0.4234 prints
        // like "42.34%".
        val nt = NumberFormat.getPercentInstance()
        nt.minimumFractionDigits = 2
        return nt.format(result)
    }

    fun getPercentNumber(downloadedSize: Long, totalSize: Long): Int {
        val result: Double
        if (totalSize <= 0L) {
            result = 0.0
        } else {
            result = downloadedSize.toDouble() * 1.0 / totalSize
        }
        // Truncates rather than rounds: 999 of 1000 gives 99.
        return (result*100).toInt()
    }
}
