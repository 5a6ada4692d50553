/*
 * Exposes download-record reads and writes for game downloads by passing every call straight to
 * GameRepository, keeping no state of its own. All methods except gameDetailDownloadInfo are
 * suspend functions and must be called from a coroutine.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.nn.common.db.repository.GameRepository
import com.nn.common.db.table.DownloadInfo
import com.nn.common.db.table.GameBean

class DownloadTaskViewModel(
    private val repository: GameRepository,
) : ViewModel() {

    /**
     * Not suspend: it hands back the repository's LiveData, so callers observe this record for a
     * single gameBaseId instead of awaiting a value.
     */
    fun gameDetailDownloadInfo(gameBaseId: String): LiveData<DownloadInfo?> {
        return repository.gameDetailDownloadInfo(gameBaseId)
    }

    suspend fun loadRealGameByIds(gameIds: List<String>): List<GameBean>? {
        return repository.loadRealGameByIds(gameIds)
    }

    suspend fun loadDownloadInfoById(gameBaseId: String): DownloadInfo? {
        return repository.loadDownloadInfoById(gameBaseId)
    }

    suspend fun loadAllRecord(): List<DownloadInfo> {
        return repository.loadAllRecord()
    }

    suspend fun saveDownloadInfo(downloadInfo: DownloadInfo) {
        repository.saveDownloadInfo(downloadInfo)
    }

    suspend fun deleteDownloadInfo(gameBaseId: String) {
        repository.deleteDownloadInfo(gameBaseId)
    }

    /**
     * Batch form of deleteDownloadInfo that passes the whole list of ids to the repository in one
     * call.
     */
    suspend fun deleteDownloads(gameBaseIds: List<String>) {
        repository.deleteDownloads(gameBaseIds)
    }

    /**
     * 重置所有下载状态
     */
    suspend fun resetAllDownloadingState() {
        repository.resetAllDownloadingState()
    }
}
