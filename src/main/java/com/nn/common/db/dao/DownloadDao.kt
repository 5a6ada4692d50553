/*
 * Room queries for two download stores: table_download_info rows keyed by gameBaseId, read once,
 * as a list or as LiveData, and replaced or deleted by id; and DownloadRecord rows in the
 * downloads table, read from a coroutine or by package name, then inserted or updated.
 */
package com.nn.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.nn.common.db.table.DownloadInfo
import com.nn.datalayer.db.bean.DownloadInfo as DownloadRecord

@Dao
interface DownloadDao {
    @Query("select * from table_download_info")
    fun loadAllRecord(): List<DownloadInfo>

    @Query("select * from table_download_info where gameBaseId = :gameBaseId")
    fun loadDownloadInfoById(gameBaseId: String): DownloadInfo?

    @Query("select * from table_download_info where gameBaseId = :gameBaseId")
    fun getGameDownloadLiveData(gameBaseId: String): LiveData<DownloadInfo?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecord(downloadInfo: DownloadInfo)

    @Query("delete from table_download_info where gameBaseId = :gameBaseId")
    fun deleteRecord(gameBaseId: String)

    @Query("delete from table_download_info where gameBaseId in (:gameBaseIds)")
    fun deleteRecords(gameBaseIds: List<String>)

    /**
     * Rows already at 0 are untouched, so after this call no row is left with isDownloading set to
     * 1.
     */
    @Query("update table_download_info set isDownloading = 0 where isDownloading = 1")
    fun resetAllDownloadingState()

    /**
     * 下载列表记录（以游戏 id 为 _id），游戏列表据此显示下载、安装状态
     */
    @Query("select * from downloads")
    suspend fun suspendDownloads(): List<DownloadRecord>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDownloads(vararg downloads: DownloadRecord)

    @Update
    fun updateDownloadState(vararg downloads: DownloadRecord)

    /**
     * Returns a list because several records may share one package name.
     */
    @Query("select * from downloads where _packageName = :packageName")
    fun getDownloadStateByPkg(packageName: String): List<DownloadRecord>
}
