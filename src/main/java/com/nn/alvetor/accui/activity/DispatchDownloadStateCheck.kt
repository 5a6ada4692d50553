/*
 * Checks a finished download against the game's MD5. On a mismatch it toasts and returns;
 * otherwise it records the download info as mGame's state before installing.
 */
package com.nn.alvetor.accui.activity

import androidx.lifecycle.lifecycleScope
import com.nn.common.db.table.DownloadInfo
import com.nn.common.utils.FileUtils
import com.nn.common.utils.ToastUtil

/**
 * 下载完成后校验文件MD5，校验通过后安装游戏
 */
internal suspend fun GameDetailActivity.dispatchDownloadStateCheck(downloadInfo: DownloadInfo) {
    val md5 = mGame!!.md5
    //文件验证
    if (!FileUtils.checkoutFileMD5(md5, downloadInfo) ) {
        ToastUtil.show("文件MD5校验失败")
        return
    }
    mGame!!.state = downloadInfo
    // launchWhenResumed holds off installGame until the activity is resumed, so it does not run
    // while the screen is in the background.
    lifecycleScope.launchWhenResumed {
        installGame(mGame)
    }
}
