/*
 * Immutable holder tying a game base id and download id to a state, total and progress.
 */
package com.nn.libdownload.sys

import com.nn.common.net.download.DownloadState

class DownloadQueryResult(val gameBaseId: String, val downloadId: Long,
                          val state: DownloadState, val total: Long, val progress: Long)
