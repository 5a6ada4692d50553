/*
 * Reconciles one game's download record with the installed games and the stored downloads, both
 * maps keyed by gameId. When needed it writes a corrected record through the download DAO, then
 * copies that record's fields onto the game for display. The branches run in order, so an
 * installed game is handled before any download check.
 */
package com.nn.common.utils

import com.nn.common.base.BaseApplication
import com.nn.common.bean.GameShowData
import com.nn.common.db.dao.AppDatabase
import com.nn.datalayer.db.bean.DownloadInfo
import com.nn.common.db.table.LocalGame
import com.nn.datalayer.net.retroft.download.DownloadState

import java.io.File

object GameUtils {

    fun checkState(
        database: AppDatabase,
        game: GameShowData,
        localGamesMap: Map<String, LocalGame>,
        downloadsMap: Map<String, DownloadInfo>
    ) {
        val localGame = localGamesMap[game.gameId]
        var download = downloadsMap[game.gameId]

        when {
            localGame != null && download != null && download._downloadState != DownloadState.INSTALLED -> {
                download._downloadState = DownloadState.INSTALLED
                // 本地有对应安装好的游戏,但是下载列表未标记已安装,直接把下载列表更新一下,标记已安装
                download._progress = download._total
                database.downloadDao().insertDownloads(download)
            }
            // Reached when the game is installed and there is either no record or a record that is
            // already INSTALLED; in both cases a fresh INSTALLED record replaces it.
            localGame != null -> {
                //本地有,直接写入一条已安装的记录
                download = DownloadInfo.createNew(
                    BaseApplication.appCtx,
                    game.gameId,
                    game.downloadUrl ?: "",
                    game.packName
                )
                download._downloadState = DownloadState.INSTALLED

                database.downloadDao().insertDownloads(download)
            }
            else -> {
                val targetUrl = download?._targetUrl
                // An existing record is kept only when both urls are set, the target file exists
                // and the url still equals the game's. A null game url never matches a stored one,
                // so it forces a new record with an empty url.
                if (download == null || download._url.isNullOrEmpty() ||
                    targetUrl.isNullOrEmpty() || !File(targetUrl).exists()
                    || game.downloadUrl != download._url
                ) {
                    //没有下载表,或者下载地址为空,或者目标地址为空或者文件不存在,或者下载地址和游戏列表的url不一致
                    //这时候重新创建一条记录写入,初始进度
                    download = DownloadInfo.createNew(
                        BaseApplication.appCtx,
                        game.gameId,
                        game.downloadUrl ?: "",
                        game.packName
                    )
                    database.downloadDao().insertDownloads(download)
                }
            }
        }
        // Every branch leaves download non-null, so the copy below always has a record.
        game._id = download!!._id
        game._url = download._url
        game._targetUrl = download._targetUrl
        game._total = download._total
        game._progress = download._progress
        game._fileName = download._fileName
        game._downloadState = download._downloadState
        game._packageName = download._packageName
        game.formatProgress = download.formatProgress
        game.formatSpeed = download.formatSpeed

    }
}
