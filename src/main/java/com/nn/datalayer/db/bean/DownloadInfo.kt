/*
 * A Room row in download_info, keyed by _id, that records one download: its source URL, target
 * file path, byte counts, state, package name and preformatted progress and speed text. createNew
 * builds a fresh IDLE record for a game. copyDownloadInfo copies another record's values into this
 * one.
 */
package com.nn.datalayer.db.bean

import android.content.Context
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.nn.datalayer.net.retroft.download.DownloadState
import java.io.File
import java.io.Serializable

@Entity(tableName = "download_info")
open class DownloadInfo (
    // download's unique id
    /**
     * Used to retrieve the instance that maps to download file
     */
    @PrimaryKey
    var _id: String = "",
    // full download url
    var _url: String? = null,
    var _targetUrl: String? = null,

    var _total: Long = 0,
    var _progress: Long = 0,
    var _fileName: String? = null,

    var _downloadState: DownloadState = DownloadState.IDLE,
    var _packageName: String?,
    var formatProgress: String?,
    var formatSpeed: String?):Serializable {

    /**
     * A no-argument constructor with the same defaults, leaving every nullable field null.
     */
    constructor() : this("", null, null, 0L, 0L, null, DownloadState.IDLE, null, null, null)

    /**
     * Copies every field except _id, changes this object in place and returns it so calls can be
     * chained.
     */
    fun copyDownloadInfo(other: DownloadInfo): DownloadInfo {
        this._url = other._url
        this._targetUrl = other._targetUrl

        this._total = other._total
        this._progress = other._progress
        this._fileName = other._fileName

        this._downloadState = other._downloadState

        this._packageName = other._packageName
        this.formatProgress = other.formatProgress
        this.formatSpeed = other.formatSpeed
        return this;
    }



    companion object {

        fun createNew(
            context: Context,
            gameId: String,
            downloadUrl: String,
            packageName: String?
        ): DownloadInfo {

            // Takes the text after the last '/'; with no '/', lastIndexOf returns -1 and the whole
            // URL is kept. For example, ".../x/a.apk" gives "a.apk".
            val downloadUrlFileName=downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1)

            // The game id is put in front, so game "42" gives "42_a.apk".
            val downloadFileName=gameId + "_" + downloadUrlFileName
            // The path lies under the app's external files directory.
            val apkFilePath =
                context.getExternalFilesDir(null)?.absolutePath + File.separator+downloadFileName
            // The game id becomes the primary key, so each game has one download row.
            return DownloadInfo(
                gameId,
                downloadUrl,
                apkFilePath,
                0L, 0L,
                downloadFileName,
                DownloadState.IDLE,
                packageName,
                null,
                null
            )
        }

    }


}
