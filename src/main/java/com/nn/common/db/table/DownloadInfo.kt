/*
 * Holds one game download's record: URL, target path, byte counts, percent, state, error and
 * preformatted progress and speed text. It is Serializable, and two volatile flags let one thread
 * signal cancellation or record deletion to another.
 */
package com.nn.common.db.table

import com.nn.common.bean.download.DownloadError
import com.nn.common.net.download.DownloadState
import java.io.Serializable

open class DownloadInfo(
    var recordTime: Long = System.currentTimeMillis(),
    var gameBaseId: String = "",
    var gameName: String = "",
    var downloadUrl: String? = null,
    var savedPath: String? = null,
    var fileLength: Long = 0L,
    var downloadedLength: Long = 0L,
    var percent: Int = 0,
    var versionCode: Long? = 0,
    var state: DownloadState = DownloadState.IDLE,
    var convertError: DownloadError? = null,
    var packageName: String? = null,
    var formatProgress: String? = null,
    var formatSpeed: String? = null,
) : Serializable {

    /**
     * Volatile, so a flag set by one thread is seen by the thread running the download without
     * further locking.
     */
    @Volatile
    var canceled = false

    @Volatile
    var needDeleteRecord = false

    /**
     * Omits gameName, percent and versionCode, and prints convertError under the label
     * errorMessage.
     */
    override fun toString(): String {
        return "DownloadInfo(recordTime=$recordTime, gameBaseId=$gameBaseId," +
                " downloadUrl=$downloadUrl, savedPath=$savedPath, fileLength=$fileLength," +
                " downloadedLength=$downloadedLength, state=$state, errorMessage=$convertError," +
                " packageName=$packageName, formatProgress=$formatProgress, formatSpeed=$formatSpeed)"
    }

    companion object {

        fun createNew(
            gameBaseId: String,
            name: String,
            downloadUrl : String?,
            packageName: String?,
            versionCode : Long?,
            savedPath: String?
        ): DownloadInfo {
            // Other fields keep their defaults: state IDLE, zero lengths and percent, recordTime
            // set to now.
            return DownloadInfo(
                gameBaseId = gameBaseId,
                gameName = name,
                downloadUrl = downloadUrl,
                savedPath = savedPath,
                versionCode = versionCode,
                packageName = packageName
            )
        }
    }
}
