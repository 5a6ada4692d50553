/*
 * Receives a DownloadInfo each time a backend dispatches a download state change.
 */
package com.nn.libdownload.proxy

import com.nn.common.db.table.DownloadInfo

interface DownloadStateListener {
    fun onDownloadStateChanged(downloadInfo: DownloadInfo)
}
