package com.nn.libdownload.bynn

import com.nn.common.db.table.DownloadInfo

/**
 * 定义回调开放接口
 */
class GameDownloadListener(val progressListener: (DownloadInfo) -> Unit, val taskEndListener: (DownloadInfo)->Unit)
