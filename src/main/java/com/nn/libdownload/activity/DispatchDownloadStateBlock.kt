/*
 * Reacts to a download state change: reloads the activity's data under its mutex, finds the game
 * for this download and installs it only if the file's MD5 matches, otherwise shows a toast; an
 * unknown game ends silently.
 */
package com.nn.libdownload.activity

import androidx.lifecycle.lifecycleScope
import com.nn.common.db.table.DownloadInfo
import com.nn.common.utils.FileUtils
import com.nn.common.utils.ToastUtil
import kotlinx.coroutines.sync.withLock

internal class DispatchDownloadStateBlock(
    private val activity: DownloadManagerActivity,
    private val downloadInfo: DownloadInfo
) {
    suspend fun execute() {
        activity.mutex.withLock {
            activity.reloadData()
        }
        val game = activity.mGameMap[downloadInfo.gameBaseId] ?: return
        val gameMD5 = game.game.md5
        //MD5校验
        val md5Ok = FileUtils.checkoutFileMD5(gameMD5, downloadInfo)
        if (md5Ok) {
            game.game.state = game.state
            // Install waits until the activity is resumed.
            activity.lifecycleScope.launchWhenResumed {
                activity.installGame(game.game)
            }
        } else {
            ToastUtil.show("文件MD5校验失败")
        }
    }
}
