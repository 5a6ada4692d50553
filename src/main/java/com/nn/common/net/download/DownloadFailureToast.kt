/*
 * Runnable that shows the download-failure toast; DownloadManager posts it to the main looper when
 * a download fails.
 */
package com.nn.common.net.download

import com.nn.common.utils.ToastUtil

object DownloadFailureToast : Runnable {
    override fun run() {
        ToastUtil.show("游戏下载失败，请稍后再试")
    }
}
